/*
 * Abstract subclass of ModelBase that can likewise be built only through a marker constructor; it
 * passes a null marker up the chain.
 */
package app.model.client2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SealedModelBase extends ModelBase {
    private SealedModelBase() {
        super((DefaultConstructorMarker) null);
    }

    public SealedModelBase(DefaultConstructorMarker marker) {
        this();
    }
}
