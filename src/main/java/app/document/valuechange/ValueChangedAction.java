/*
 * Pairs a new value with whether it came from the view. getValue and getNewValue return the same
 * value, and isUserChange, isChangedFromView and getChangedFromView return the same flag; two
 * actions are equal only when both parts are equal.
 */
package app.document.valuechange;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ValueChangedAction<T> {

    private final T value;
    private final boolean changedFromView;

    public ValueChangedAction(@NotNull final T newValue,
                              final boolean changedFromView) {
        this.value = newValue;
        this.changedFromView = changedFromView;
    }

    /**
     * True when the user typed the value, false when the program set it.
     */
    public boolean isUserChange() {
        return this.changedFromView;
    }

    public boolean isChangedFromView() {
        return changedFromView;
    }

    public boolean getChangedFromView() {
        return changedFromView;
    }

    public T getValue() {
        return value;
    }

    public T getNewValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValueChangedAction)) return false;

        ValueChangedAction that = (ValueChangedAction) other;

        if (!Intrinsics.areEqual(value, that.value)) return false;
        return changedFromView == that.changedFromView;
    }

    @Override
    public int hashCode() {
        // value must be non-null, since value.hashCode() is called directly. For value "a" and a
        // view change the hash is 97 * 31 + 1231 = 4238.
        return value.hashCode() * 31 + Boolean.hashCode(changedFromView);
    }

    @NotNull
    @Override
    public String toString() {
        return "ValueChangedAction(newValue=" + value + ", changedFromView=" + changedFromView + ")";
    }
}
