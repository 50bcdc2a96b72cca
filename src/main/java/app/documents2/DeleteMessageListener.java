package app.documents2;

import pt.a_2;

import ru.mellelor.android.sdk.Message;
import ru.mellelor.android.sdk.MessageStream;
import ru.mellelor.android.sdk.MellelorError;

/**
 * Adapts the SDK delete callback to two no-argument listeners. The id and the error details are
 * not passed on, so callers only learn which outcome occurred.
 */
public final class DeleteMessageListener implements MessageStream.DeleteMessageCallback {
    final a_2<bt.z_2> onSuccessListener;
    final a_2<bt.z_2> onErrorListener;

    DeleteMessageListener(a_2<bt.z_2> onSuccessListener, a_2<bt.z_2> onErrorListener) {
        this.onSuccessListener = onSuccessListener;
        this.onErrorListener = onErrorListener;
    }

    @Override
    public void onFailure(Message.Id_2 id, MellelorError<MessageStream.DeleteMessageCallback.DeleteMessageError> error) {
        qt.o_2.f(id, "id");
        qt.o_2.f(error, "error");
        onErrorListener.c();
    }

    @Override
    public void onSuccess(Message.Id_2 id) {
        qt.o_2.f(id, "id");
        onSuccessListener.c();
    }
}
