package bravizo.errors;

import app.errors.AppException;
import app.errors.PlainException;

import bravizo.exceptions.BravizoException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a token error into the AppException the screens show: the token's own text. An error
 * without text gives null, and the caller falls back to its generic message.
 */
public final class BravizoErrorMapper {
    public final AppException map(BravizoException e) {
        Intrinsics.checkNotNullParameter(e, "e");
        String message = e.getMessage();
        if (message == null || message.length() == 0) {
            return null;
        }
        return new PlainException(message, e);
    }
}
