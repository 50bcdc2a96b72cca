package app.model.client2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The user put off the notice that a signing key or authority is ending; signing goes on without it.
 */
public final class DeclinedEnding extends SealedModelBase {
    public static final DeclinedEnding INSTANCE = new DeclinedEnding();

    private DeclinedEnding() {
        super((DefaultConstructorMarker) null);
    }
}
