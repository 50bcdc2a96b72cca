/*
 * Rewrites failures from network calls. Only an HTTP 500 is changed, and any other throwable is
 * returned as it is.
 */
package app.mapper4;

import app.errors.ErrorInfo;
import app.errors.ErrorResolver;
import app.errors.PlainException;
import app.failures.UnknownException;
import retrofit2.HttpException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class ErrorMapper {

    public final static ErrorMapper instance = new ErrorMapper();

    private ErrorMapper() {

    }

    public Throwable translate(Throwable t) {
        if (t instanceof HttpException) {
            if (((HttpException) t).code() == 500) {
                ErrorInfo info = ErrorResolver.INSTANCE.resolve(t);
                // A resolved message with the deviceNotFound prefix becomes a PlainException that
                // keeps the original as its cause. For example, "app.components.deviceNotFound: No
                // device" yields "No device".
                if (info != null && StringsKt.startsWith(info.getMessage(), "app.components.deviceNotFound:", false)) {
                    // the text after the first ':' is shown as the error message
                    return new PlainException(StringsKt.trim(StringsKt.substringAfter(info.getMessage(), ":", info.getMessage())).toString(), t);
                } else {
                    // Any other 500, including one that resolve returns null for, becomes an
                    // UnknownException built with mask 1, so its first parameter keeps its
                    // declared default.
                    t = new UnknownException((Throwable) null, 1, (DefaultConstructorMarker) null);
                }
            }
        }
        return t;
    }

}
