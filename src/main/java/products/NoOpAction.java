package products;

import bt.z_2;

import pt.a_2;

import qt.p;

/**
 * Default click handler used until a real one is set; it does nothing.
 */
final class NoOpAction extends p implements a_2 {
	public static final NoOpAction INSTANCE = new NoOpAction();

	NoOpAction() {
		super(0);
	}

	public final void doNothing() {
	}

	@Override
	public Object c() {
		doNothing();
		return z_2.a;
	}
}
