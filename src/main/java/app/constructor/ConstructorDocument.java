package app.constructor;

import kotlin.jvm.internal.Intrinsics;

/**
 * A document type of the document constructor as the events feed needs it: its code (the type as
 * the feed's events name it), the code of its signing scenario and whether its documents may be
 * worked with (printed) in the feed.
 */
public final class ConstructorDocument {
    private final String code;
    private final String scenarioCode;
    private final boolean isAllowed;

    public ConstructorDocument(String code, String scenarioCode, boolean isAllowed) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.scenarioCode = scenarioCode;
        this.isAllowed = isAllowed;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getScenarioCode() {
        return this.scenarioCode;
    }

    public final boolean isAllowed() {
        return this.isAllowed;
    }

    @Override
    public String toString() {
        return "ConstructorDocument(code=" + this.code + ", scenarioCode=" + this.scenarioCode + ", isAllowed=" + this.isAllowed + ')';
    }
}
