/*
 * Function reference that binds ResourceProvider.getString(int) to one provider instance, letting
 * tab titles look up strings by resource id.
 */
package presentation.productstabs;

import app.resources.ResourceProvider;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class StringResolver extends FunctionReferenceImpl implements Function1 {
    StringResolver(Object resourceProvider) {
        super(1, resourceProvider, ResourceProvider.class, "getString", "getString(I)Ljava/lang/String;", 0);
    }

    /**
     * Unboxes the argument through Number, so any numeric box is accepted; a non-number throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object num) {
        return getString(((Number) num).intValue());
    }

    public final String getString(int p0) {
        return ((ResourceProvider) this.receiver).getString(p0);
    }
}
