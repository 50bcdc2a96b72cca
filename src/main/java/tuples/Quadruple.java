/*
 * Immutable generic holder for four values of independent types, any of which may be null. It
 * offers getters, componentN accessors, and value-based equals, hashCode and toString over all
 * four fields.
 */
package tuples;

import kotlin.jvm.internal.Intrinsics;

public final class Quadruple<T1, T2, T3, T4> {

    /**
     * Returns the first value.
     */
    private final T1 first;

    /**
     * Returns the second value.
     */
    private final T2 second;

    /**
     * Returns the third value.
     */
    private final T3 third;

    /**
     * Returns the fourth value.
     */
    private final T4 fourth;

    public Quadruple(T1 t1, T2 t2, T3 t3, T4 t4) {
        this.first = t1;
        this.second = t2;
        this.third = t3;
        this.fourth = t4;
    }

    public final T1 getFirst() {
        return first;
    }

    public final T2 getSecond() {
        return second;
    }

    public final T3 getThird() {
        return third;
    }

    public final T4 getFourth() {
        return fourth;
    }

    /** The first value, as destructuring reads it. */
    public final T1 component1() {
        return first;
    }

    /**
     * Second destructuring accessor; returns the same value as getSecond.
     */
    public final T2 component2() {
        return second;
    }

    /**
     * Third destructuring accessor, the same as getThird.
     */
    public final T3 component3() {
        return third;
    }

    /**
     * Fourth destructuring accessor, the same as getFourth.
     */
    public final T4 component4() {
        return fourth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof check uses the raw type, so type parameters are not compared; two
        // quadruples with equal values are equal whatever their declared types.
        if (!(other instanceof Quadruple)) return false;
        Quadruple that = (Quadruple) other;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        if (!Intrinsics.areEqual(this.first, that.first)) return false;
        if (!Intrinsics.areEqual(this.second, that.second)) return false;
        if (!Intrinsics.areEqual(this.third, that.third)) return false;
        if (!Intrinsics.areEqual(this.fourth, that.fourth)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Null counts as 0 and each step multiplies by 31; for Integers 1, 2, 3, 4 the result is
        // ((1*31+2)*31+3)*31+4 = 31810.
        int result = first == null ? 0 : first.hashCode();
        result = 31 * result + (second == null ? 0 : second.hashCode());
        result = 31 * result + (third == null ? 0 : third.hashCode());
        result = 31 * result + (fourth == null ? 0 : fourth.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Values appear under t1 to t4, so for (1, null, "a", 2) this gives Quadruple(t1=1,
        // t2=null, t3=a, t4=2).
        return "Quadruple(t1=" + first + ", t2=" + second + ", t3=" + third + ", t4=" + fourth
                + ")";
    }
}
