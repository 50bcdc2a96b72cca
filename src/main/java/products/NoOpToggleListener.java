package products;

import bt.z_2;

import qt.p;

/**
 * Default toggle handler. It unboxes the group id and the flag, so a null argument throws;
 * otherwise it does nothing.
 */
final class NoOpToggleListener extends p implements
    pt.p {
	public static final NoOpToggleListener INSTANCE = new NoOpToggleListener();

	NoOpToggleListener() {
		super(2);
	}

	public final void doNothing(int i, boolean z) {
	}

	@Override
	public Object p(Object obj, Object obj2) {
		doNothing(((Number) obj).intValue(), (Boolean) obj2);
		return z_2.a;
	}
}
