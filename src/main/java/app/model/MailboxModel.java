/*
 * Immutable record of an id and a name tied to a branch id, a department id and a department name,
 * plus a CardStatus2 status; all six fields are required non-null. status has no getter, so it is
 * seen only through equals, hashCode and toString.
 */
package app.model;

import app.model.enums.CardStatus2;
import kotlin.jvm.internal.Intrinsics;

public final class MailboxModel {
    private final String id;
    private final String name;
    private final String branchId;
    private final String departmentId;
    private final String departmentName;
    private final CardStatus2 status;

    public MailboxModel(String id, String name, String branchId, String departmentId, String departmentName, CardStatus2 status) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(branchId, "branchId");
        Intrinsics.checkNotNullParameter(departmentId, "departmentId");
        Intrinsics.checkNotNullParameter(departmentName, "departmentName");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.name = name;
        this.branchId = branchId;
        this.departmentId = departmentId;
        this.departmentName = departmentName;
        this.status = status;
    }

public final String getBranchId() {
        return this.branchId;
    }

public final String getDepartmentId() {
        return this.departmentId;
    }

public final String getDepartmentName() {
        return this.departmentName;
    }

public final String getId() {
        return this.id;
    }

public final String getName() {
        return this.name;
    }

public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MailboxModel)) {
            return false;
        }
        MailboxModel mailboxModel = (MailboxModel) other;
        if (!Intrinsics.areEqual(this.id, mailboxModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, mailboxModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchId, mailboxModel.branchId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departmentId, mailboxModel.departmentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departmentName, mailboxModel.departmentName)) {
            return false;
        }
        // status is compared by reference, so two models match only when both hold the same
        // CardStatus2 instance.
        return this.status == mailboxModel.status;
    }

public int hashCode() {
        // No null guards are needed because the constructor rejects nulls. For example, if each of
        // the six fields hashed to 1, the steps would give 32, 993, 30784, 954305 and finally
        // 29583456.
        return (((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.branchId.hashCode()) * 31) + this.departmentId.hashCode()) * 31) + this.departmentName.hashCode()) * 31) + this.status.hashCode();
    }

public String toString() {
        return "MailboxModel(id=" + this.id + ", name=" + this.name + ", branchId=" + this.branchId + ", departmentId=" + this.departmentId + ", departmentName=" + this.departmentName + ", status=" + this.status + ')';
    }
}
