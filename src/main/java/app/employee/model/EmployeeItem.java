/*
 * Holds one employee row as an immutable value that a list compares through the ContentItem
 * methods: id() gives the row's identity and content() a fingerprint of all its fields. Equality
 * and hashing cover the same six fields, so a change to the name, status, level or flag makes
 * content() differ while id() stays the same. Only the name is checked for null; the other
 * references may be null.
 */
package app.employee.model;

import app.document.model.AccountStatus;
import app.document.model.SigningLevel;
import app.keys.ContentItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the employee list: the employee's id (its list key), name, alternative name (the
 * occupation), access status, signing level and whether a salary project is attached.
 */
public final class EmployeeItem implements ContentItem {
    private final long id;
    private final String name;
    private final String alternativeName;
    private final AccountStatus accessStatus;
    private final SigningLevel signingLevel;
    private final boolean hasTordaRen;

    public EmployeeItem(long id, String name, String alternativeName, AccountStatus accessStatus, SigningLevel signingLevel, boolean hasTordaRen) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.alternativeName = alternativeName;
        this.accessStatus = accessStatus;
        this.signingLevel = signingLevel;
        this.hasTordaRen = hasTordaRen;
    }

    @Override
    public Object id() {
        // The long is boxed to a Long here, so two rows with the same number have equal
        // identities.
        return this.id;
    }

    @Override
    public Object content() {
        // The hash of all six fields stands in for the content, so a row counts as changed when
        // any of them changes.
        return Integer.valueOf(hashCode());
    }

    public final long getId() {
        return this.id;
    }

    public final long getKey() {
        return this.id;
    }

    /** The occupation (the alternative name). */
    public final String getPosition() {
        return this.alternativeName;
    }

    public final String getName() {
        return this.name;
    }

    public final String getAlternativeName() {
        return this.alternativeName;
    }

    public final AccountStatus getAccessStatus() {
        return this.accessStatus;
    }

    public final SigningLevel getSigningLevel() {
        return this.signingLevel;
    }

    public final boolean hasTordaRen() {
        return this.hasTordaRen;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmployeeItem)) {
            return false;
        }
        EmployeeItem that = (EmployeeItem) other;
        // Compares the status and level by reference with ==, and the nullable alternative name
        // through areEqual, which treats two nulls as equal.
        return this.id == that.id && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.alternativeName, that.alternativeName)
                && this.accessStatus == that.accessStatus && this.signingLevel == that.signingLevel
                && this.hasTordaRen == that.hasTordaRen;
    }

    @Override
    public int hashCode() {
        // Null references add 0 and the flag adds 1 or 0. For example, id 5 with name n starts as
        // 5 * 31 + n.hashCode().
        int result = Long.hashCode(this.id) * 31 + this.name.hashCode();
        result = result * 31 + (this.alternativeName == null ? 0 : this.alternativeName.hashCode());
        result = result * 31 + (this.accessStatus == null ? 0 : this.accessStatus.hashCode());
        result = result * 31 + (this.signingLevel == null ? 0 : this.signingLevel.hashCode());
        return result * 31 + (this.hasTordaRen ? 1 : 0);
    }

    @Override
    public String toString() {
        return "EmployeeItem(id=" + this.id + ", name=" + this.name + ", alternativeName=" + this.alternativeName
                + ", accessStatus=" + this.accessStatus + ", signingLevel=" + this.signingLevel + ", hasTordaRen=" + this.hasTordaRen + ")";
    }
}
