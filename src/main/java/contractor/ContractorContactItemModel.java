/*
 * Immutable value holder for one contractor contact: a numeric id plus four optional strings, with
 * field-by-field equality and hashing. As a ContentItem, id() gives the numeric id and content()
 * gives the hash code. Two instances with the same id but different fields therefore keep one
 * identity while normally differing in content.
 */
package contractor;

import app.keys.ContentItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ContractorContactItemModel implements ContentItem {
    private final long id;
    @Nullable
    private final String email;
    @Nullable
    private final String fio;
    @Nullable
    private final String phone;
    @Nullable
    private final String position;

    public ContractorContactItemModel(long id, @Nullable String email, @Nullable String fio, @Nullable String phone, @Nullable String position) {
        this.id = id;
        this.email = email;
        this.fio = fio;
        this.phone = phone;
        this.position = position;
    }

    @Nullable
    public final String getEmail() {
        return this.email;
    }

    @Nullable
    public final String getFio() {
        return this.fio;
    }

    public final long getId() {
        return this.id;
    }

    @Nullable
    public final String getPhone() {
        return this.phone;
    }

    @Nullable
    public final String getPosition() {
        return this.position;
    }

    /**
     * Checks the id first, then each nullable string in declaration order with
     * Intrinsics.areEqual, which counts two nulls as equal; the first mismatch returns false.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContractorContactItemModel)) {
            return false;
        } else {
            ContractorContactItemModel model = (ContractorContactItemModel) other;
            if (this.id != model.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, model.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fio, model.fio)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phone, model.phone)) {
                return false;
            } else if (!Intrinsics.areEqual(this.position, model.position)) {
                return false;
            }

            return true;
        }
    }

    /**
     * Folds id, email, fio, phone and position in that order with a multiplier of 31, and a null
     * field adds 0. For id 1 with all strings null: 31, then 961, 29791, 923521, and the result is
     * 923521, which is 31 to the fourth.
     */
    @Override
    public int hashCode() {
        int idHash = Long.hashCode(this.id);
        int result = idHash * 31;
        String value = this.email;
        int zero = 0;
        int valueHash;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }

        int hash = (result + valueHash) * 31;
        value = this.fio;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }

        hash = (hash + valueHash) * 31;
        value = this.phone;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }

        hash = (hash + valueHash) * 31;
        value = this.position;
        // Starts from zero so a null position adds nothing to the final sum.
        int lastHash = zero;
        if (value != null) {
            lastHash = value.hashCode();
        }

        return hash + lastHash;
    }

    @NotNull
    @Override
    public String toString() {
        return "ContractorContactItemModel(id=" + this.id + ", email=" + this.email + ", fio=" + this.fio + ", phone=" + this.phone + ", position=" + this.position + ")";
    }

    /**
     * Boxes the primitive id to satisfy the ContentItem contract.
     */
    @Override
    public Long id() {
        return this.id;
    }

    /**
     * Equal models share this value, but unequal ones may still collide, because it is only the
     * 32-bit hash.
     */
    @Override
    public Integer content() {
        return this.hashCode();
    }
}
