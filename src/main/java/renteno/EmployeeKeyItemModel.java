/*
 * Immutable list item for one employee key: its id, status result, EsType, alias and whether its
 * password can be changed. All five fields take part in equality, the hash and the string form.
 * content() returns the hash, so a change in any field, such as a new status, changes the content
 * value while id() stays fixed.
 */
package renteno;

import app.model.enums.EsType;

import app.certificate.model.IssueResult;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class EmployeeKeyItemModel extends ItemModel {
    private final String id;
    private final IssueResult statusParam;
    private final EsType esType;
    private final String alias;
    private final boolean canChangePassword;

    public EmployeeKeyItemModel(String id, IssueResult statusParam, EsType esType, String alias, boolean canChangePassword) {
        // The superclass stores the same id; the null marker only selects its public constructor.
        super(id, null);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(statusParam, "statusParam");
        Intrinsics.checkNotNullParameter(esType, "esType");
        Intrinsics.checkNotNullParameter(alias, "alias");
        this.id = id;
        this.statusParam = statusParam;
        this.esType = esType;
        this.alias = alias;
        this.canChangePassword = canChangePassword;
    }

    /**
     * Boxes the hash code, so items with equal fields give equal content values; equal values do
     * not prove the fields are equal.
     */
    @Override
    public Integer content() {
        return hashCode();
    }

    public final String getAlias() {
        return this.alias;
    }

    public final boolean canChangePassword() {
        return this.canChangePassword;
    }

    public final EsType getEsType() {
        return this.esType;
    }

    public String getId() {
        return this.id;
    }

    public final IssueResult getStatusParam() {
        return this.statusParam;
    }

    /** The key's status, under the name the employee screen reads it by. */
    public final IssueResult getStatus() {
        return this.statusParam;
    }

    /**
     * Compares every field; the status objects are compared through their own equals and the enum
     * by reference.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmployeeKeyItemModel)) {
            return false;
        }
        EmployeeKeyItemModel employeeKeyItemModel = (EmployeeKeyItemModel) other;
        return Intrinsics.areEqual(this.id, employeeKeyItemModel.id) && Intrinsics.areEqual(this.statusParam, employeeKeyItemModel.statusParam) && this.esType == employeeKeyItemModel.esType && Intrinsics.areEqual(this.alias, employeeKeyItemModel.alias) && this.canChangePassword == employeeKeyItemModel.canChangePassword;
    }

    /**
     * Combines the field hashes in declaration order with multiplier 31; int overflow wraps as
     * Java arithmetic always does.
     */
    public int hashCode() {
        return (((((((this.id.hashCode() * 31) + this.statusParam.hashCode()) * 31) + this.esType.hashCode()) * 31) + this.alias.hashCode()) * 31) + Boolean.hashCode(this.canChangePassword);
    }

    public String toString() {
        String id = this.id;
        IssueResult issueResult = this.statusParam;
        EsType esType = this.esType;
        String alias = this.alias;
        boolean canChange = this.canChangePassword;
        return "EmployeeKeyItemModel(id=" + id + ", statusParam=" + issueResult + ", esType=" + esType + ", alias=" + alias + ", canChangePassword=" + canChange + ")";
    }

    /**
     * Identity comes from the id alone, unlike content, which covers every field.
     */
    @Override
    public String id() {
        return getId();
    }
}
