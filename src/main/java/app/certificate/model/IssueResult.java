package app.certificate.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * The state of a signature key or certificate request as the screens show it: its status text,
 * status code and the colour of the text.
 */
public abstract class IssueResult {
    private final String name;
    private final Integer code;
    private final int color;

    protected IssueResult(String name, Integer code, int color) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.code = code;
        this.color = color;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getCode() {
        return this.code;
    }

    public final int getColor() {
        return this.color;
    }
}
