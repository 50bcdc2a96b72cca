/*
 * Immutable generic holder for six values of independent types, any of which may be null. It
 * provides getters plus equals, hashCode and toString computed from all six fields in order.
 * Unlike Quadruple, it declares no componentN accessors.
 */
package tuples;

import kotlin.jvm.internal.Intrinsics;

public final class Sextuple<T1, T2, T3, T4, T5, T6> {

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

    /**
     * Returns the fifth value.
     */
    private final T5 fifth;

    /**
     * Returns the sixth value.
     */
    private final T6 sixth;

    /**
     * Arguments are stored in the order given and never checked, so null is allowed in any
     * position.
     */
    public Sextuple(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6) {
        this.first = t1;
        this.second = t2;
        this.third = t3;
        this.fourth = t4;
        this.fifth = t5;
        this.sixth = t6;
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

    public final T5 getFifth() {
        return fifth;
    }

    public final T6 getSixth() {
        return sixth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The raw-type instanceof check ignores type parameters, so only the six values decide
        // equality.
        if (!(other instanceof Sextuple)) return false;
        Sextuple that = (Sextuple) other;

        // Fields are compared in order and the method returns at the first mismatch;
        // Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.first, that.first)) return false;
        if (!Intrinsics.areEqual(this.second, that.second)) return false;
        if (!Intrinsics.areEqual(this.third, that.third)) return false;
        if (!Intrinsics.areEqual(this.fourth, that.fourth)) return false;
        if (!Intrinsics.areEqual(this.fifth, that.fifth)) return false;
        if (!Intrinsics.areEqual(this.sixth, that.sixth)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next hash, with null counting as 0; for Integers
        // 1 to 6 this gives 31810, then 986115, then 30569571.
        int result = first == null ? 0 : first.hashCode();
        result = 31 * result + (second == null ? 0 : second.hashCode());
        result = 31 * result + (third == null ? 0 : third.hashCode());
        result = 31 * result + (fourth == null ? 0 : fourth.hashCode());
        result = 31 * result + (fifth == null ? 0 : fifth.hashCode());
        // Equal sextuples produce equal results because every field that equals compares is
        // included here.
        result = 31 * result + (sixth == null ? 0 : sixth.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Values are labelled t1 to t6, not by the getter names; a sextuple of six nulls prints
        // Sextuple(t1=null, t2=null, t3=null, t4=null, t5=null, t6=null).
        return "Sextuple(t1=" + first + ", t2=" + second + ", t3=" + third + ", t4=" + fourth
                + ", t5=" + fifth + ", t6=" + sixth + ")";
    }
}
