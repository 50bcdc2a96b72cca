package app.docsign2;

import app.errors.AppException;

import errorhandling.ErrorDescriber;

import pt.l_2;

import qt.o_2;
import qt.p;

// Replaces a throwable with its AppException form when one is known.
final class ErrorMapper extends p<Throwable> implements l_2<Throwable, Throwable> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    ErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable i(Throwable it) {
        o_2.f(it, "it");
        AppException appException = ErrorDescriber.INSTANCE.toAppException(it);
        // Falls back to the original throwable when ErrorDescriber gives no AppException, so an
        // error is never replaced by null.
        return appException == null ? it : appException;
    }
}
