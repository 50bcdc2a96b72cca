/*
 * Adapts the chat SDK's delete-message callback to two no-argument Kotlin functions. Success runs
 * the first, and a failure runs the second. The error detail and message id are not passed on.
 */
package app.documents2;

import kotlin.jvm.functions.Function0;

import ru.mellelor.android.sdk.Message;
import ru.mellelor.android.sdk.MessageStream;
import ru.mellelor.android.sdk.MellelorError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DeleteMessageListener implements MessageStream.DeleteMessageCallback {
    final Function0<Unit> onSuccessListener;
    final Function0<Unit> onErrorListener;

    DeleteMessageListener(Function0<Unit> onSuccessListener, Function0<Unit> onErrorListener) {
        this.onSuccessListener = onSuccessListener;
        this.onErrorListener = onErrorListener;
    }

    /**
     * Both id and error are checked for null first. A null either way throws before
     * onErrorListener can run.
     */
    @Override
    public void onFailure(Message.Id id, MellelorError<MessageStream.DeleteMessageCallback.DeleteMessageError> error) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(error, "error");
        onErrorListener.invoke();
    }

    @Override
    public void onSuccess(Message.Id id) {
        Intrinsics.checkNotNullParameter(id, "id");
        onSuccessListener.invoke();
    }
}
