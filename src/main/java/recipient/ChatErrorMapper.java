/*
 * Single stateless error function for RecipientPresenter's DocumentId send. ErrorMapper turns the
 * throwable into an AppException where it can; a null result leaves the original throwable
 * unchanged.
 */
package recipient;

import app.errors.AppException;
import errormapping.ErrorMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ChatErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ChatErrorMapper INSTANCE = new ChatErrorMapper();

    ChatErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        AppException appException = ErrorMapper.INSTANCE.map(it);
        return appException != null ? appException : it;
    }
}
