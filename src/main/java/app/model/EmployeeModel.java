/*
 * Immutable value object describing one employee: identity, name, optional occupation, role,
 * signing level, account status and four flags. Equality, hashing and toString cover all ten
 * fields, so two instances match only when every field matches.
 */
package app.model;

import app.document.model.AccountStatus;
import app.document.model.SigningLevel;
import app.model.enums.UserRole;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only occupation may be null. The other reference fields are checked at construction.
 */
public final class EmployeeModel {
    private final String fullName;
    /**
     * Nullable. equals uses Intrinsics.areEqual and hashCode adds 0 for null, so two employees
     * with null occupations can still be equal.
     */
    private final String occupation;
    private final UserRole role;
    private final AccountStatus loginStatus;
    private final long id;
    private final boolean hasObdeDex;
    private final boolean hasTordaRen;
    private final SigningLevel esStatus;
    private final boolean editable;
    private final boolean isOwner;

    /**
     * Ten positional arguments with booleans spread through the list. hasObdeDex and
     * hasTordaRen follow role, while editable and isOwner come last. Swapping any two of the
     * same type still compiles.
     */
    public EmployeeModel(long id, String fullName, String occupation, UserRole role, boolean hasObdeDex, boolean hasTordaRen, SigningLevel esStatus, AccountStatus loginStatus, boolean editable, boolean isOwner) {
        // Rejects null fullName, role, esStatus and loginStatus before any field is assigned. Each
        // failure raises an exception that names the parameter.
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(esStatus, "esStatus");
        Intrinsics.checkNotNullParameter(loginStatus, "loginStatus");
        this.id = id;
        this.fullName = fullName;
        this.occupation = occupation;
        this.role = role;
        this.hasObdeDex = hasObdeDex;
        this.hasTordaRen = hasTordaRen;
        this.esStatus = esStatus;
        this.loginStatus = loginStatus;
        this.editable = editable;
        this.isOwner = isOwner;
    }

    public final boolean isEditable() {
        return this.editable;
    }

    public final SigningLevel getEsStatus() {
        return this.esStatus;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final boolean hasObdeDex() {
        return this.hasObdeDex;
    }

    public final boolean hasTordaRen() {
        return this.hasTordaRen;
    }

    /**
     * Compares id first, then the strings, enums and flags in constructor order, and returns false
     * at the first mismatch.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmployeeModel)) return false;
        EmployeeModel that = (EmployeeModel) other;
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.fullName, that.fullName)) return false;
        if (!Intrinsics.areEqual(this.occupation, that.occupation)) return false;
        if (this.role != that.role) return false;
        if (this.hasObdeDex != that.hasObdeDex) return false;
        if (this.hasTordaRen != that.hasTordaRen) return false;
        if (this.esStatus != that.esStatus) return false;
        if (this.loginStatus != that.loginStatus) return false;
        if (this.editable != that.editable) return false;
        if (this.isOwner != that.isOwner) return false;
        return true;
    }

    public final long getId() {
        return this.id;
    }

    public final AccountStatus getLoginStatus() {
        return this.loginStatus;
    }

    public final String getOccupation() {
        return this.occupation;
    }

    /**
     * Builds the usual base-31 polynomial in constructor order. For example, id 2 contributes 2*31
     * = 62 before fullName is added.
     */
    public final int hashCode() {
        Long boxedId = this.id;
        int hash = boxedId.hashCode() * 31;
        hash = (hash + this.fullName.hashCode()) * 31;
        if (this.occupation == null) {
            hash = (hash + 0) * 31;
        } else {
            hash = (hash + this.occupation.hashCode()) * 31;
        }
        // Chains role, the two flags, esStatus, loginStatus and editable, each followed by a
        // multiply by 31. The enum terms use identity hash codes, so hash values are stable within
        // one run but not across runs.
        hash = (((((((((((hash + this.role.hashCode()) * 31) + Boolean.hashCode(this.hasObdeDex)) * 31) + Boolean.hashCode(this.hasTordaRen)) * 31) + this.esStatus.hashCode()) * 31) + this.loginStatus.hashCode()) * 31) + Boolean.hashCode(this.editable)) * 31;
        // Boxing yields the same value as Boolean.hashCode: 1231 for true and 1237 for false.
        Boolean isOwner = this.isOwner;
        return hash + isOwner.hashCode();
    }

    public final UserRole getRole() {
        return this.role;
    }

    public final boolean isOwner() {
        return this.isOwner;
    }

    /**
     * Fields appear in constructor order, and a null occupation prints as "null".
     */
    public final String toString() {
        long id = this.id;
        String fullName = this.fullName;
        String occupation = this.occupation;
        UserRole userRole = this.role;
        boolean hasObdeDex = this.hasObdeDex;
        boolean hasTordaRen = this.hasTordaRen;
        SigningLevel signingLevel = this.esStatus;
        AccountStatus accountStatus = this.loginStatus;
        boolean editable = this.editable;
        boolean isOwner = this.isOwner;
        StringBuilder sb = new StringBuilder("EmployeeModel(id=");
        sb.append(id);
        sb.append(", fullName=");
        sb.append(fullName);
        sb.append(", occupation=");
        sb.append(occupation);
        sb.append(", role=");
        sb.append(userRole);
        sb.append(", hasObdeDex=");
        sb.append(hasObdeDex);
        sb.append(", hasTordaRen=");
        sb.append(hasTordaRen);
        sb.append(", esStatus=");
        sb.append(signingLevel);
        sb.append(", loginStatus=");
        sb.append(accountStatus);
        sb.append(", editable=");
        sb.append(editable);
        sb.append(", isOwner=");
        sb.append(isOwner);
        return sb.append(")").toString();
    }
}
