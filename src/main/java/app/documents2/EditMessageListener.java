/*
 * Adapts the chat SDK's edit-message callback to two no-argument Kotlin functions. The caller
 * learns only whether the edit succeeded. The error and the edited text are not passed on.
 */
package app.documents2;

import kotlin.jvm.functions.Function0;

import ru.mellelor.android.sdk.Message;
import ru.mellelor.android.sdk.MessageStream;
import ru.mellelor.android.sdk.MellelorError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class EditMessageListener implements MessageStream.EditMessageCallback {
    final Function0<Unit> onSuccessListener;
    final Function0<Unit> onErrorListener;

    EditMessageListener(Function0<Unit> onSuccessListener, Function0<Unit> onErrorListener) {
        this.onSuccessListener = onSuccessListener;
        this.onErrorListener = onErrorListener;
    }

    @Override
    public void onFailure(Message.Id id, MellelorError<MessageStream.EditMessageCallback.EditMessageError> error) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(error, "error");
        onErrorListener.invoke();
    }

    /**
     * The edited text is checked for null but otherwise ignored. A null text throws before
     * onSuccessListener runs.
     */
    @Override
    public void onSuccess(Message.Id id, String text) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        onSuccessListener.invoke();
    }
}
