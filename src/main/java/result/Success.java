/*
 * Wraps one value, which may be null, as the successful outcome. getValue, getData and getResult
 * all return that same value.
 */
package result;

import kotlin.jvm.internal.Intrinsics;

/**
 * A lookup that gave its value.
 */
public final class Success<T> extends app.common.result.Result<T> {
    private final T value;

    public Success(T value) {
        this.value = value;
    }

    public final T getValue() {
        return this.value;
    }

    public final T getData() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // Two successes are equal when their values are equal or both null. hashCode gives 0 for a
        // null value to stay consistent with this.
        return this == other || (other instanceof Success && Intrinsics.areEqual(this.value, ((Success<?>) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    public final T getResult() {
        return this.value;
    }
}
