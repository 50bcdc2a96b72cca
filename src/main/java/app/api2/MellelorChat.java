/*
 * Bridges a chat SDK to the app: lifecycle hooks, message sending with success and failure
 * callbacks, paging, file upload and an Observable history. It mixes RxJava types with Kotlin
 * function callbacks.
 */
package app.api2;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

import app.documents6.AttachmentBundle;
import app.model.ChatMellelorMessage;
import base.BaseService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ru.mellelor.android.sdk.FatalErrorHandler;
import ru.mellelor.android.sdk.Message;
import ru.mellelor.android.sdk.MessageStream;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

public interface MellelorChat extends BaseService {
    void onStart();

    void onStop();

    void onResume();

    Completable setErrorHandler(FatalErrorHandler handler);

    /**
     * onSuccess and onError are Kotlin Function0 callbacks returning Unit, so Java lambdas passed
     * here must return Unit.INSTANCE.
     */
    void sendMessage(Message message, String text, Function0<Unit> onSuccess, Function0<Unit> onError);

    void clearChat();

    void resendMessage(Message message, Function0<Unit> onSuccess, Function0<Unit> onError);

    void loadMore(Function0<Unit> callback);

    void reportError(String type, String message);

    void markRead(Function0<Unit> callback);

    /**
     * Turns an Android Intent into an AttachmentBundle asynchronously.
     */
    Single<AttachmentBundle> parseIntent(Intent intent);

    MessageStream stream();

    /**
     * The listener receives two Strings and the callback a Boolean, and both must return Unit.
     */
    void setTypingListener(Function2<? super String, ? super String, Unit> listener, Function1<? super Boolean, Unit> callback);

    void uploadFile(Uri uri, Function1<? super String, Unit> callback);

    /**
     * Returns Observable rather than Single, unlike every other list call here, so callers cannot treat it
     * the same way.
     */
    Observable<List<ChatMellelorMessage>> getChatHistory();
}
