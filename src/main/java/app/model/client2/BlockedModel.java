package app.model.client2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The client or its authority is blocked; the warning can only be taken note of.
 */
public final class BlockedModel extends ModelBase {
    public static final BlockedModel INSTANCE = new BlockedModel();

    private BlockedModel() {
        super((DefaultConstructorMarker) null);
    }
}
