package app.model.client2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The user accepted the notice that a signing key or authority is ending.
 */
public final class AcceptedEnding extends SealedModelBase {
    public static final AcceptedEnding INSTANCE = new AcceptedEnding();

    private AcceptedEnding() {
        super((DefaultConstructorMarker) null);
    }
}
