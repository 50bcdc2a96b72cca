/*
 * Default toggle listener for GroupedProductItemAdapter; it takes an int and a boolean, does
 * nothing, and returns Unit.
 */
package products;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class NoOpToggleListener extends Lambda implements
    kotlin.jvm.functions.Function2 {
	public static final NoOpToggleListener INSTANCE = new NoOpToggleListener();

	NoOpToggleListener() {
		super(2);
	}

	public final void doNothing(int i, boolean z) {
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		// Unboxing throws on null arguments.
		doNothing(((Number) obj).intValue(), (Boolean) obj2);
		return Unit.INSTANCE;
	}
}
