/*
 * One-argument function bound to a ResourceProvider. invoke unboxes a Number into an int resource
 * id and returns the provider's string for it, and a non-Number argument throws
 * ClassCastException.
 */
package tabs;

import app.resources.ResourceProvider;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

final class TabTitleFunction extends FunctionReferenceImpl implements Function1 {
    TabTitleFunction(Object receiver) {
        super(1, receiver, ResourceProvider.class, "getString", "getString(I)Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke(Object p1) {
        return getTitle(((Number) p1).intValue());
    }

    public final String getTitle(int p1) {
        return ((ResourceProvider) this.receiver).getString(p1);
    }
}
