/*
 * Holds one picker row, which is a bank branch with an optional department name and that
 * department's mailboxes. It answers the ActiveAccount getters with the branch id as id, the BIC
 * as code, and the department name or an empty string as the secondary field. Rows pass between
 * Android components as Parcelables: writeToParcel flattens four strings, a member count and each
 * Member in turn, and Creator reads them back in that same order. id() and getSortKey join branch
 * and department with a newline, so several rows of one bank stay distinct and grouped. equals and
 * hashCode cover all five fields, and content() exposes that hash.
 */
package app.departments;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.bankmailbox.ActiveAccount;

/**
 * A row of the bank-with-mailboxes picker: a bank (branch) and, optionally, one department of it
 * with the mailboxes of that department. The row's id is the bank id, its code the BIC and its
 * secondary text the department name.
 */
public final class Department implements ActiveAccount {

    /**
     * Android finds this field by name to rebuild rows from a Parcel, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<Department> CREATOR = new Creator();

    private final String branchId;
    private final String branchName;
    private final String departmentName;
    private final String branchBic;
    /**
     * Along with branchId, branchName and branchBic this must be non-null, while departmentName
     * may be null and then reads as an empty secondary field.
     */
    private final List<Member> members;

    public Department(String branchId, String branchName, String departmentName, String branchBic, List<Member> members) {
        Intrinsics.checkNotNullParameter(branchId, "branchId");
        Intrinsics.checkNotNullParameter(branchName, "branchName");
        Intrinsics.checkNotNullParameter(branchBic, "branchBic");
        Intrinsics.checkNotNullParameter(members, "members");
        this.branchId = branchId;
        this.branchName = branchName;
        this.departmentName = departmentName;
        this.branchBic = branchBic;
        this.members = members;
    }

    /**
     * Bit 2 of the mask leaves the department name out (null).
     */
    public Department(String branchId, String branchName, String departmentName, String branchBic, List<Member> members, int mask, DefaultConstructorMarker marker) {
        // When (mask & 4) is set, the given department name is ignored and null is passed on; mask
        // 4 yields a bank-only row, and mask 0 keeps the name.
        this(branchId, branchName, (mask & 4) != 0 ? null : departmentName, branchBic, members);
    }

    public final String getBranchId() {
        return this.branchId;
    }

    public final String getBranchName() {
        return this.branchName;
    }

    public final String getDepartmentName() {
        return this.departmentName;
    }

    public final String getBranchBic() {
        return this.branchBic;
    }

    /**
     * The bank's name, under the name the letter screens ask it.
     */
    public final String getBankName() {
        return getBranchName();
    }

    /**
     * The bank's mailboxes (the members), under the name the letter screens ask them.
     */
    public final List<Member> getMailboxes() {
        return getMembers();
    }

    public final List<Member> getMembers() {
        return this.members;
    }

    /**
     * Rows sort by bank name, then by department name; a bank's bare row comes before its
     * departments.
     */
    public final String getSortKey() {
        // A missing department counts as empty, so a bank's own row gets the key name plus
        // newline, which is a prefix of each of its department keys and so sorts first.
        String department = this.departmentName;
        if (department == null) {
            department = "";
        }
        // The newline sorts below every printable character, so for bank "Bank" the key Bank,
        // newline, A sorts before "BankA" and one bank's rows stay together.
        return this.branchName + '\n' + department;
    }

    @Override
    public String getId() {
        return this.branchId;
    }

    @Override
    public String getName() {
        return this.branchName;
    }

    @Override
    public String getCode() {
        return this.branchBic;
    }

    @Override
    public String getSecondaryField() {
        String department = this.departmentName;
        return department == null ? "" : department;
    }

    @Override
    public Object id() {
        // Two rows of one bank differ only by department, so the department is part of the id:
        // branch 7 with no department gives 7 plus newline, and with department Sales gives 7,
        // newline, Sales.
        return this.branchId + '\n' + getSecondaryField();
    }

    @Override
    public Object content() {
        // The content value is the row's hashCode, so a change in any of the five fields, members
        // included, usually changes it, and equal rows always give equal values.
        return Integer.valueOf(hashCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This write order is the read order in Creator.createFromParcel, so adding or reordering
        // a field means changing both.
        out.writeString(this.branchId);
        out.writeString(this.branchName);
        out.writeString(this.departmentName);
        out.writeString(this.branchBic);
        // The count is written first so Creator knows how many Member records follow, and each
        // member then writes its own four strings inline.
        out.writeInt(this.members.size());
        for (Member member : this.members) {
            member.writeToParcel(out, flags);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Department)) {
            return false;
        }
        Department that = (Department) other;
        return Intrinsics.areEqual(this.branchId, that.branchId)
                && Intrinsics.areEqual(this.branchName, that.branchName)
                && Intrinsics.areEqual(this.departmentName, that.departmentName)
                && Intrinsics.areEqual(this.branchBic, that.branchBic)
                && Intrinsics.areEqual(this.members, that.members);
    }

    @Override
    public int hashCode() {
        // Combines the same five fields that equals compares, multiplying by 31 at each step, with
        // a null department counted as 0, so equal rows hash equal.
        int result = (this.branchId.hashCode() * 31) + this.branchName.hashCode();
        result = (result * 31) + (this.departmentName == null ? 0 : this.departmentName.hashCode());
        result = (result * 31) + this.branchBic.hashCode();
        return (result * 31) + this.members.hashCode();
    }

    @Override
    public String toString() {
        return "Department(branchId=" + this.branchId + ", branchName=" + this.branchName + ", departmentName=" + this.departmentName + ", branchBic=" + this.branchBic + ", members=" + this.members + ")";
    }

    /**
     * A mailbox of the department.
     */
    public static final class Member implements Parcelable {

        /**
         * Department.Creator also calls this creator directly for each nested member.
         */
        public static final Parcelable.Creator<Member> CREATOR = new MemberCreator();

        private final String id;
        private final String name;
        private final String departmentName;
        private final String departmentId;

        /**
         * Only id and name are required; departmentName and departmentId may be null, and they go
         * through the parcel as null.
         */
        public Member(String id, String name, String departmentName, String departmentId) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.name = name;
            this.departmentName = departmentName;
            this.departmentId = departmentId;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getDepartmentName() {
            return this.departmentName;
        }

        public final String getDepartmentId() {
            return this.departmentId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.id);
            out.writeString(this.name);
            out.writeString(this.departmentName);
            out.writeString(this.departmentId);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Member)) {
                return false;
            }
            Member that = (Member) other;
            return Intrinsics.areEqual(this.id, that.id)
                    && Intrinsics.areEqual(this.name, that.name)
                    && Intrinsics.areEqual(this.departmentName, that.departmentName)
                    && Intrinsics.areEqual(this.departmentId, that.departmentId);
        }

        @Override
        public int hashCode() {
            int result = (this.id.hashCode() * 31) + this.name.hashCode();
            result = (result * 31) + (this.departmentName == null ? 0 : this.departmentName.hashCode());
            return (result * 31) + (this.departmentId == null ? 0 : this.departmentId.hashCode());
        }

        @Override
        public String toString() {
            return "Member(id=" + this.id + ", name=" + this.name + ", departmentName=" + this.departmentName + ", departmentId=" + this.departmentId + ")";
        }
    }

    public static final class Creator implements Parcelable.Creator<Department> {
        @Override
        public final Department createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back in writeToParcel's order; a null string read for branchId, branchName or
            // branchBic makes the Department constructor's null check throw.
            String branchId = parcel.readString();
            String branchName = parcel.readString();
            String departmentName = parcel.readString();
            String branchBic = parcel.readString();
            int size = parcel.readInt();
            // The list is sized to the count read, and members are read one after another from the
            // current parcel position, which relies on Member's fixed four-string layout.
            List<Member> members = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                members.add(Member.CREATOR.createFromParcel(parcel));
            }
            return new Department(branchId, branchName, departmentName, branchBic, members);
        }

        @Override
        public final Department[] newArray(int size) {
            return new Department[size];
        }
    }

    public static final class MemberCreator implements Parcelable.Creator<Member> {
        @Override
        public final Member createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the four reads fill id, name,
            // departmentName and departmentId in write order; a null id or name fails the
            // constructor's check.
            return new Member(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Member[] newArray(int size) {
            return new Member[size];
        }
    }
}
