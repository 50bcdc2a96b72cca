/*
 * Abstract base class whose only usable constructor takes a marker and ignores it.
 */
package app.model.client2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ModelBase {
    private ModelBase() {
    }

    public ModelBase(DefaultConstructorMarker marker) {
        this();
    }
}
