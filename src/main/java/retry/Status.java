/*
 * Exposes the int constants one, two and four through static getters; code returns its argument
 * unchanged, and isEqual compares two ints with ==.
 */
package retry;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Status {

	public static final class Accessor {
		public Accessor(DefaultConstructorMarker marker) {
			this();
		}

		private Accessor() {
		}

		public final int getOne() {
			return Status.getOne();
		}

		public final int getTwo() {
			return Status.getTwo();
		}

		public final int getFour() {
			return Status.getFour();
		}
	}

	/**
	 * The shared Accessor, built through the marker constructor with null; its getters return the
	 * same values as the static ones.
	 */
	public static final Accessor ACCESSOR = new Accessor(null);

	private static final int ONE = 1;

	public static final int getOne() {
		return ONE;
	}

	private static final int TWO = 2;

	public static final int getTwo() {
		return TWO;
	}

	private static final int THREE = 3;

	public static int code(int value) {
		return value;
	}

	private static final int FOUR = 4;

	public static final int getFour() {
		return FOUR;
	}

	public static final boolean isEqual(int value, int other) {
		return value == other;
	}
}
