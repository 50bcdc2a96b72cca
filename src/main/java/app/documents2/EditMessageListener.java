package app.documents2;

import pt.a_2;

import ru.mellelor.android.sdk.Message;
import ru.mellelor.android.sdk.MessageStream;
import ru.mellelor.android.sdk.MellelorError;

/**
 * Adapts the SDK edit callback to two no-argument listeners. The id, the new text and the error
 * details are dropped, so callers only learn which outcome occurred.
 */
public final class EditMessageListener implements MessageStream.EditMessageCallback {
    final a_2<bt.z_2> onSuccessListener;
    final a_2<bt.z_2> onErrorListener;

    EditMessageListener(a_2<bt.z_2> onSuccessListener, a_2<bt.z_2> onErrorListener) {
        this.onSuccessListener = onSuccessListener;
        this.onErrorListener = onErrorListener;
    }

    @Override
    public void onFailure(Message.Id_2 id, MellelorError<MessageStream.EditMessageCallback.EditMessageError> error) {
        qt.o_2.f(id, "id");
        qt.o_2.f(error, "error");
        onErrorListener.c();
    }

    @Override
    public void onSuccess(Message.Id_2 id, String text) {
        qt.o_2.f(id, "id");
        qt.o_2.f(text, "text");
        onSuccessListener.c();
    }
}
