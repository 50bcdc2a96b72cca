package app.certificate.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * A state that comes with an instruction for the user ("" when there is none).
 */
public final class IssueResultWithMessage extends IssueResult {
    private final String message;

    public IssueResultWithMessage(String name, Integer code, int color, String message) {
        super(name, code, color);
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }
}
