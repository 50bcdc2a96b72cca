package app.paymethod;

import kotlin.jvm.internal.Intrinsics;

/**
 * A way of paying the salary, as offered in the pay method dropdown: its id and shown name. Two are
 * the same method by id (the dropdown finds the stored method by an id with an empty name).
 */
public final class PayMethod {
    private final String id;
    private final String name;

    public PayMethod(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PayMethod)) {
            return false;
        }
        PayMethod payMethod = (PayMethod) other;
        return Intrinsics.areEqual(this.id, payMethod.id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "PayMethod(id=" + this.id + ", name=" + this.name + ")";
    }
}
