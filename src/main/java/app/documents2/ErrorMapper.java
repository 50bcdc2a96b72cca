/*
 * Error-mapping functions for Rx chains. The outer singleton asks the shared
 * errormapping.ErrorMapper for an AppException and falls back to the original throwable when that
 * returns null. The nested Login delegates straight to ErrorTranslator's translate.
 */
package app.documents2;

import app.errors.AppException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.errors.ErrorTranslator;

final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    ErrorMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Throwable invoke(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        AppException thMap = errormapping.ErrorMapper.INSTANCE.map(error);
        // Returning the input when no mapping exists means this function never hands null back to
        // the Rx error mapping.
        return thMap == null ? error : thMap;
    }

    static final class Login extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
        public static final Login INSTANCE = new Login();

        Login() {
            super(1);
        }

        @Override
        public final Throwable invoke(Throwable th) {
            Intrinsics.checkNotNullParameter(th, "it");
            return ErrorTranslator.instance.translate(th);
        }
    }
}
