/*
 * Models an employee as an immutable value that Android components can pass to each other as a
 * Parcelable. Employee holds the personal fields and flags, and it nests a TordaRen for salary
 * project data and an Access, which may hold Credentials for login data. Derived checks such as
 * isActive and getLogin read through these nested objects. Each nested object writes itself inline
 * into the same parcel in a fixed order, and the CREATORs must read the fields back in exactly
 * that order. Changes produce new objects through copy and the copy$default helpers, whose bit
 * masks choose which fields keep their current values.
 */
package employee;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.enums.LoginStatus;
import app.model.enums.UserRole;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * An employee as the employee screens show and edit it: personal data, role, salary project data
 * (TordaRen) and access (whether the employee may log in, the signing keys, the login data).
 * Immutable; edits go through copy.
 */
public final class Employee implements Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them: id, five strings, the role flag
     * and name, TordaRen, Access, then the five flags. Reordering either side shifts every later
     * read.
     */
    public static final Parcelable.Creator<Employee> CREATOR = new Parcelable.Creator<Employee>() {
        @Override
        public Employee createFromParcel(Parcel parcel) {
            // Throws at once on a null parcel, before anything is read.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long id = parcel.readLong();
            String lastName = parcel.readString();
            String firstName = parcel.readString();
            String middleName = parcel.readString();
            String position = parcel.readString();
            String snils = parcel.readString();
            // A 0 flag means no role was written, so no name follows. A 1 means the next string is
            // the enum name, and valueOf throws if that name is not a UserRole constant.
            UserRole role = parcel.readInt() == 0 ? null : UserRole.valueOf(parcel.readString());
            // The nested objects read their own parts from the current parcel position, so they
            // must come after the role and before the flags, as written.
            TordaRen tordaRen = TordaRen.CREATOR.createFromParcel(parcel);
            Access access = Access.CREATOR.createFromParcel(parcel);
            // Java evaluates arguments left to right, so the five int reads land in editable,
            // fromEsia, noMiddleName, secure, fromIntranet order; any nonzero int reads as true. A
            // null string read above fails the constructor's non-null checks.
            return new Employee(id, lastName, firstName, middleName, position, snils, role, tordaRen, access, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public Employee[] newArray(int size) {
            return new Employee[size];
        }
    };

    private final long id;
    private final String lastName;
    private final String firstName;
    private final String middleName;
    private final String position;
    private final String snils;
    /**
     * May be null. Unlike the name fields, tordaRen and access, it is not checked in the
     * constructor, and the parcel code, equals, hashCode and getAdministrator each handle the null
     * case.
     */
    private final UserRole role;
    private final TordaRen tordaRen;
    private final Access access;
    private final boolean editable;
    private final boolean fromEsia;
    private final boolean noMiddleName;
    private final boolean secure;
    private final boolean fromIntranet;

    /**
     * Rejects null for the five strings, tordaRen and access, so the getters and hashCode can use
     * them without null checks; role may be null.
     */
    public Employee(long id, String lastName, String firstName, String middleName, String position, String snils, UserRole role, TordaRen tordaRen, Access access, boolean editable, boolean fromEsia, boolean noMiddleName, boolean secure, boolean fromIntranet) {
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(middleName, "middleName");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(snils, "snils");
        Intrinsics.checkNotNullParameter(tordaRen, "tordaRen");
        Intrinsics.checkNotNullParameter(access, "access");
        this.id = id;
        this.lastName = lastName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.position = position;
        this.snils = snils;
        this.role = role;
        this.tordaRen = tordaRen;
        this.access = access;
        this.editable = editable;
        this.fromEsia = fromEsia;
        this.noMiddleName = noMiddleName;
        this.secure = secure;
        this.fromIntranet = fromIntranet;
    }

    /**
     * Each set bit of mask takes that argument's default: bit 12 (4096) leaves secure false.
     */
    public Employee(long id, String lastName, String firstName, String middleName, String position, String snils, UserRole role, TordaRen tordaRen, Access access, boolean editable, boolean fromEsia, boolean noMiddleName, boolean secure, boolean fromIntranet, int mask, DefaultConstructorMarker marker) {
        // Only bit 4096 is looked at; every other argument is passed through as given whatever the
        // mask, and marker is not read.
        this(id, lastName, firstName, middleName, position, snils, role, tordaRen, access, editable, fromEsia, noMiddleName, (mask & 4096) != 0 ? false : secure, fromIntranet);
    }

    /**
     * Each set bit keeps this employee's value for that argument instead of the one passed; bit
     * value 1 is id, and each later argument takes the next power of two. Example: mask 16127 is
     * all fourteen bits (16383) minus 256, so only access is replaced and everything else is kept.
     * marker is not read.
     */
    public static Employee copy$default(Employee employee, long id, String lastName, String firstName, String middleName, String position, String snils, UserRole role, TordaRen tordaRen, Access access, boolean editable, boolean fromEsia, boolean noMiddleName, boolean secure, boolean fromIntranet, int mask, Object marker) {
        return employee.copy((mask & 1) != 0 ? employee.id : id,
                (mask & 2) != 0 ? employee.lastName : lastName,
                (mask & 4) != 0 ? employee.firstName : firstName,
                (mask & 8) != 0 ? employee.middleName : middleName,
                (mask & 16) != 0 ? employee.position : position,
                (mask & 32) != 0 ? employee.snils : snils,
                (mask & 64) != 0 ? employee.role : role,
                (mask & 128) != 0 ? employee.tordaRen : tordaRen,
                (mask & 256) != 0 ? employee.access : access,
                (mask & 512) != 0 ? employee.editable : editable,
                (mask & 1024) != 0 ? employee.fromEsia : fromEsia,
                (mask & 2048) != 0 ? employee.noMiddleName : noMiddleName,
                (mask & 4096) != 0 ? employee.secure : secure,
                (mask & 8192) != 0 ? employee.fromIntranet : fromIntranet);
    }

    public final Employee copy(long id, String lastName, String firstName, String middleName, String position, String snils, UserRole role, TordaRen tordaRen, Access access, boolean editable, boolean fromEsia, boolean noMiddleName, boolean secure, boolean fromIntranet) {
        // Goes through the main constructor, so the same non-null checks apply; the original
        // object is left unchanged.
        return new Employee(id, lastName, firstName, middleName, position, snils, role, tordaRen, access, editable, fromEsia, noMiddleName, secure, fromIntranet);
    }

    public final long getId() {
        return this.id;
    }

    /**
     * The id as text, as employee requests and the session compare it.
     */
    public final String getEmployeeId() {
        // String.valueOf gives the decimal form, so id 42 becomes the text 42.
        return String.valueOf(this.id);
    }

    /**
     * The employee's role as the access screen passes it to the login lock check (an
     * administrator may not change a boss's login).
     */
    public final UserRole getExternalId() {
        return this.role;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final String getPosition() {
        return this.position;
    }

    public final String getSnils() {
        return this.snils;
    }

    public final UserRole getRole() {
        return this.role;
    }

    public final boolean getAdministrator() {
        // False when role is null, since null never equals the constant.
        return this.role == UserRole.ADMINISTRATOR;
    }

    public final TordaRen getTordaRen() {
        return this.tordaRen;
    }

    /**
     * Same object as getTordaRen; both names return the one field.
     */
    public final TordaRen getSalaryInfo() {
        return this.tordaRen;
    }

    public final Access getAccess() {
        return this.access;
    }

    /**
     * Same object as getAccess.
     */
    public final Access getAuthData() {
        return this.access;
    }

    public final boolean isEditable() {
        return this.editable;
    }

    public final boolean getFromEsia() {
        return this.fromEsia;
    }

    public final boolean getNoMiddleName() {
        return this.noMiddleName;
    }

    public final boolean isSecure() {
        return this.secure;
    }

    public final boolean getFromIntranet() {
        return this.fromIntranet;
    }

    /**
     * The employee may use the bank's system.
     */
    public final boolean isActive() {
        // enabled is a Boolean that may be null; comparing with TRUE through areEqual counts null
        // as inactive, so only an explicit true gives true.
        return Intrinsics.areEqual(this.access.getEnabled(), Boolean.TRUE);
    }

    public final boolean hasSignature() {
        // A null hasSignKey reads as no signature, the same way isActive treats null.
        return Intrinsics.areEqual(this.access.getHasSignKey(), Boolean.TRUE);
    }

    public final boolean isSignAllowed() {
        // Signing is allowed exactly when the employee has a signing key; no other field is
        // consulted.
        return hasSignature();
    }

    public final boolean hasCertificate() {
        // Reads the cloud signing key flag, not hasSignKey; null counts as false.
        return Intrinsics.areEqual(this.access.getHasCloudSignKey(), Boolean.TRUE);
    }

    public final String getEmail() {
        Credentials credentials = this.access.getCredentials();
        // credentials may be null in Access, so the e-mail is null when there is no login data.
        if (credentials != null) {
            return credentials.getEmail();
        }
        return null;
    }

    /**
     * The login is the e-mail, or the phone number when there is no e-mail.
     */
    public final String getLogin() {
        Credentials credentials = this.access.getCredentials();
        // Missing login data gives an empty string rather than null, so callers can show or
        // compare it directly.
        if (credentials == null) {
            return "";
        }
        String email = credentials.getEmail();
        // An empty e-mail counts as missing. With an empty e-mail and a phone set, the phone is
        // returned; with both null, the result is an empty string.
        if (email != null && email.length() > 0) {
            return email;
        }
        String phone = credentials.getPhoneNumber();
        return phone == null ? "" : phone;
    }

    /**
     * Employees log in with a one-time code sent to the login, so no password is kept here.
     */
    public final String getPassword() {
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.id);
        out.writeString(this.lastName);
        out.writeString(this.firstName);
        out.writeString(this.middleName);
        out.writeString(this.position);
        out.writeString(this.snils);
        // The 0/1 flag tells createFromParcel whether a name string follows.
        if (this.role == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The enum name is written, so reading it back depends on UserRole still having a
            // constant of that name.
            out.writeString(this.role.name());
        }
        // Nested objects write inline into the same parcel, so their field order is part of
        // Employee's own layout.
        this.tordaRen.writeToParcel(out, flags);
        this.access.writeToParcel(out, flags);
        // Booleans go as 1 or 0, in the order the CREATOR reads them.
        out.writeInt(this.editable ? 1 : 0);
        out.writeInt(this.fromEsia ? 1 : 0);
        out.writeInt(this.noMiddleName ? 1 : 0);
        out.writeInt(this.secure ? 1 : 0);
        out.writeInt(this.fromIntranet ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Compares all fourteen fields: role by identity, since enum constants are unique, and
        // strings and nested objects by value through areEqual, which also treats two nulls as
        // equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Employee)) {
            return false;
        }
        Employee that = (Employee) other;
        return this.id == that.id && Intrinsics.areEqual(this.lastName, that.lastName) && Intrinsics.areEqual(this.firstName, that.firstName)
                && Intrinsics.areEqual(this.middleName, that.middleName) && Intrinsics.areEqual(this.position, that.position)
                && Intrinsics.areEqual(this.snils, that.snils) && this.role == that.role && Intrinsics.areEqual(this.tordaRen, that.tordaRen)
                && Intrinsics.areEqual(this.access, that.access) && this.editable == that.editable && this.fromEsia == that.fromEsia
                && this.noMiddleName == that.noMiddleName && this.secure == that.secure && this.fromIntranet == that.fromIntranet;
    }

    @Override
    public int hashCode() {
        // Combines the same fourteen fields that equals compares, each step being result times 31
        // plus the field's hash, so equal employees get equal hashes. Only role can be null here,
        // and it then adds 0.
        int result = Long.hashCode(this.id);
        result = result * 31 + this.lastName.hashCode();
        result = result * 31 + this.firstName.hashCode();
        result = result * 31 + this.middleName.hashCode();
        result = result * 31 + this.position.hashCode();
        result = result * 31 + this.snils.hashCode();
        result = result * 31 + (this.role == null ? 0 : this.role.hashCode());
        result = result * 31 + this.tordaRen.hashCode();
        result = result * 31 + this.access.hashCode();
        result = result * 31 + Boolean.hashCode(this.editable);
        result = result * 31 + Boolean.hashCode(this.fromEsia);
        result = result * 31 + Boolean.hashCode(this.noMiddleName);
        result = result * 31 + Boolean.hashCode(this.secure);
        return result * 31 + Boolean.hashCode(this.fromIntranet);
    }

    @Override
    public String toString() {
        // snils, secure and fromIntranet are not part of this text; nested objects print through
        // their own toString.
        return "Employee(id=" + this.id + ", lastName=" + this.lastName + ", firstName=" + this.firstName + ", middleName=" + this.middleName
                + ", position=" + this.position + ", role=" + this.role + ", tordaRen=" + this.tordaRen + ", access=" + this.access
                + ", editable=" + this.editable + ", fromEsia=" + this.fromEsia + ", noMiddleName=" + this.noMiddleName + ")";
    }

    /**
     * Salary project data: pay method, the bank (BIC and name) and account the salary goes to,
     * the salary, the personal income tax (НДФЛ) rate and whether the salary is filled in
     * automatically.
     */
    public static final class TordaRen implements Parcelable {
        /**
         * Reads the five strings, then the rate and the auto-fill flag through readValue, matching
         * writeToParcel's order. readValue returns null where null was written, so every field may
         * come back null.
         */
        public static final Parcelable.Creator<TordaRen> CREATOR = new Parcelable.Creator<TordaRen>() {
            @Override
            public TordaRen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TordaRen(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        (Integer) parcel.readValue(Integer.class.getClassLoader()), (Boolean) parcel.readValue(Boolean.class.getClassLoader()));
            }

            @Override
            public TordaRen[] newArray(int size) {
                return new TordaRen[size];
            }
        };

        private final String payMethodId;
        private final String bankBic;
        private final String bankName;
        private final String account;
        private final String salary;
        private final Integer ndflRateId;
        private final Boolean autoFill;

        /**
         * A single shared instance; callers reach empty() through it.
         */
        public static final Companion Companion = new Companion();

        /** Makes the salary project of an employee who has none yet. */
        public static final class Companion {
            private Companion() {
            }

            /** A project with no field filled in. */
            public final TordaRen empty() {
                return new TordaRen(null, null, null, null, null, null, null);
            }
        }

        /**
         * No argument is checked, so every field may be null, which empty() relies on.
         */
        public TordaRen(String payMethodId, String bankBic, String bankName, String account, String salary, Integer ndflRateId, Boolean autoFill) {
            this.payMethodId = payMethodId;
            this.bankBic = bankBic;
            this.bankName = bankName;
            this.account = account;
            this.salary = salary;
            this.ndflRateId = ndflRateId;
            this.autoFill = autoFill;
        }

        /**
         * Bits 1, 2, 4, 8, 16, 32 and 64 keep payMethodId, bankBic, bankName, account, salary,
         * ndflRateId and autoFill from the given object. Example: mask 126 (127 minus 1) replaces
         * only payMethodId. marker is not read.
         */
        public static TordaRen copy$default(TordaRen tordaRen, String payMethodId, String bankBic, String bankName, String account, String salary, Integer ndflRateId, Boolean autoFill, int mask, Object marker) {
            return new TordaRen((mask & 1) != 0 ? tordaRen.payMethodId : payMethodId,
                    (mask & 2) != 0 ? tordaRen.bankBic : bankBic,
                    (mask & 4) != 0 ? tordaRen.bankName : bankName,
                    (mask & 8) != 0 ? tordaRen.account : account,
                    (mask & 16) != 0 ? tordaRen.salary : salary,
                    (mask & 32) != 0 ? tordaRen.ndflRateId : ndflRateId,
                    (mask & 64) != 0 ? tordaRen.autoFill : autoFill);
        }

        public final String getPayMethodId() {
            return this.payMethodId;
        }

        public final String getBankBic() {
            return this.bankBic;
        }

        /**
         * Same field as getBankBic.
         */
        public final String getBic() {
            return this.bankBic;
        }

        public final String getBankName() {
            return this.bankName;
        }

        public final String getAccount() {
            return this.account;
        }

        public final String getSalary() {
            return this.salary;
        }

        /**
         * getSalary, getAmount and getValue all return the one salary field, kept as text.
         */
        public final String getAmount() {
            return this.salary;
        }

        public final String getValue() {
            return this.salary;
        }

        public final Integer getNdflRateId() {
            return this.ndflRateId;
        }

        /**
         * Same value as getNdflRateId.
         */
        public final Integer getNdflRate() {
            return this.ndflRateId;
        }

        public final Boolean getAutoFill() {
            return this.autoFill;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The order here must match the CREATOR: five strings, then two values.
            out.writeString(this.payMethodId);
            out.writeString(this.bankBic);
            out.writeString(this.bankName);
            out.writeString(this.account);
            out.writeString(this.salary);
            // writeValue, unlike writeInt, can carry null, which the nullable Integer and Boolean
            // need.
            out.writeValue(this.ndflRateId);
            out.writeValue(this.autoFill);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TordaRen)) {
                return false;
            }
            TordaRen that = (TordaRen) other;
            // Every field is nullable, so each goes through areEqual, where two nulls are equal;
            // two objects from empty() are therefore equal.
            return Intrinsics.areEqual(this.payMethodId, that.payMethodId) && Intrinsics.areEqual(this.bankBic, that.bankBic)
                    && Intrinsics.areEqual(this.bankName, that.bankName) && Intrinsics.areEqual(this.account, that.account)
                    && Intrinsics.areEqual(this.salary, that.salary) && Intrinsics.areEqual(this.ndflRateId, that.ndflRateId)
                    && Intrinsics.areEqual(this.autoFill, that.autoFill);
        }

        @Override
        public int hashCode() {
            // Null fields add 0; the same seven fields as equals go into the hash.
            int result = this.payMethodId == null ? 0 : this.payMethodId.hashCode();
            result = result * 31 + (this.bankBic == null ? 0 : this.bankBic.hashCode());
            result = result * 31 + (this.bankName == null ? 0 : this.bankName.hashCode());
            result = result * 31 + (this.account == null ? 0 : this.account.hashCode());
            result = result * 31 + (this.salary == null ? 0 : this.salary.hashCode());
            result = result * 31 + (this.ndflRateId == null ? 0 : this.ndflRateId.hashCode());
            return result * 31 + (this.autoFill == null ? 0 : this.autoFill.hashCode());
        }

        @Override
        public String toString() {
            return "TordaRen(payMethodId=" + this.payMethodId + ", bankBic=" + this.bankBic + ", bankName=" + this.bankName + ", account="
                    + this.account + ", salary=" + this.salary + ", ndflRateId=" + this.ndflRateId + ", autoFill=" + this.autoFill + ")";
        }
    }

    /**
     * An employee's access: whether the login is enabled, whether the employee has a signing key
     * and a cloud signing key, and the login data.
     */
    public static class Access implements Parcelable {
        /**
         * The three flags come back through readValue and may be null. The int before the
         * credentials says whether a Credentials block follows. The result is always a plain
         * Access holding Credentials, even when a Rights holding a Login was written.
         */
        public static final Parcelable.Creator<Access> CREATOR = new Parcelable.Creator<Access>() {
            @Override
            public Access createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Boolean enabled = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
                Boolean hasSignKey = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
                Boolean hasCloudSignKey = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
                Credentials credentials = parcel.readInt() == 0 ? null : Credentials.CREATOR.createFromParcel(parcel);
                return new Access(enabled, hasSignKey, hasCloudSignKey, credentials);
            }

            @Override
            public Access[] newArray(int size) {
                return new Access[size];
            }
        };

        private final Boolean enabled;
        private final Boolean hasSignKey;
        private final Boolean hasCloudSignKey;
        private final Credentials credentials;

        /**
         * Any argument may be null; Employee's checks such as isActive treat a null flag as false.
         */
        public Access(Boolean enabled, Boolean hasSignKey, Boolean hasCloudSignKey, Credentials credentials) {
            this.enabled = enabled;
            this.hasSignKey = hasSignKey;
            this.hasCloudSignKey = hasCloudSignKey;
            this.credentials = credentials;
        }

        /**
         * Bits 1, 2, 4 and 8 keep enabled, hasSignKey, hasCloudSignKey and credentials from the
         * given object. It always builds a plain Access, so copying a Rights gives an Access.
         */
        public static Access copy$default(Access access, Boolean enabled, Boolean hasSignKey, Boolean hasCloudSignKey, Credentials credentials, int mask, Object marker) {
            return new Access((mask & 1) != 0 ? access.enabled : enabled,
                    (mask & 2) != 0 ? access.hasSignKey : hasSignKey,
                    (mask & 4) != 0 ? access.hasCloudSignKey : hasCloudSignKey,
                    (mask & 8) != 0 ? access.credentials : credentials);
        }

        public final Boolean getEnabled() {
            return this.enabled;
        }

        public final Boolean getHasSignKey() {
            return this.hasSignKey;
        }

        public final Boolean getHasCloudSignKey() {
            return this.hasCloudSignKey;
        }

        public final Credentials getCredentials() {
            return this.credentials;
        }

        public final AuthInfo getAuthInfo() {
            // Same object as getCredentials, typed as the AuthInfo base.
            return this.credentials;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeValue(this.enabled);
            out.writeValue(this.hasSignKey);
            out.writeValue(this.hasCloudSignKey);
            // A 0 marks missing credentials; otherwise a 1 is written and the credentials' own
            // fields follow inline.
            if (this.credentials == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                this.credentials.writeToParcel(out, flags);
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Access)) {
                return false;
            }
            Access that = (Access) other;
            // The type check is instanceof, so a Rights and a plain Access with equal fields are
            // equal, which keeps objects equal after a parcel round trip.
            return Intrinsics.areEqual(this.enabled, that.enabled) && Intrinsics.areEqual(this.hasSignKey, that.hasSignKey)
                    && Intrinsics.areEqual(this.hasCloudSignKey, that.hasCloudSignKey) && Intrinsics.areEqual(this.credentials, that.credentials);
        }

        @Override
        public int hashCode() {
            // Null fields add 0, matching the four fields equals compares.
            int result = this.enabled == null ? 0 : this.enabled.hashCode();
            result = result * 31 + (this.hasSignKey == null ? 0 : this.hasSignKey.hashCode());
            result = result * 31 + (this.hasCloudSignKey == null ? 0 : this.hasCloudSignKey.hashCode());
            return result * 31 + (this.credentials == null ? 0 : this.credentials.hashCode());
        }

        @Override
        public String toString() {
            return "Access(enabled=" + this.enabled + ", hasSignKey=" + this.hasSignKey + ", hasCloudSignKey=" + this.hasCloudSignKey + ", credentials=" + this.credentials + ")";
        }
    }

    /**
     * Access as the employee mapper builds it from the rights the server gives.
     */
    public static final class Rights extends Access {
        /**
         * Takes a Login where Access takes Credentials, so a Rights holds Login data or null.
         */
        public Rights(Boolean enabled, Boolean hasSignKey, Boolean hasCloudSignKey, Login login) {
            super(enabled, hasSignKey, hasCloudSignKey, login);
        }
    }

    /**
     * Login data: e-mail and phone, the login's status, the minutes left of a temporary block,
     * whether SMS confirmation is on and the minutes left before a confirmation link expires.
     */
    public static class AuthInfo implements Parcelable {
        private final String email;
        private final String phoneNumber;
        private final LoginStatus status;
        private final Integer remainingBlockTime;
        private final Boolean smsConfirmationEnabled;
        private final Integer remainingMinutesBeforeLinkExpiration;

        /**
         * No argument is checked, so any field may be null.
         */
        public AuthInfo(String email, String phoneNumber, LoginStatus status, Integer remainingBlockTime, Boolean smsConfirmationEnabled, Integer remainingMinutesBeforeLinkExpiration) {
            this.email = email;
            this.phoneNumber = phoneNumber;
            this.status = status;
            this.remainingBlockTime = remainingBlockTime;
            this.smsConfirmationEnabled = smsConfirmationEnabled;
            this.remainingMinutesBeforeLinkExpiration = remainingMinutesBeforeLinkExpiration;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getLogin() {
            // Returns the e-mail only; Employee.getLogin is the one that falls back to the phone.
            return this.email;
        }

        public final String getPhoneNumber() {
            return this.phoneNumber;
        }

        public final String getPhone() {
            // Same value as getPhoneNumber.
            return this.phoneNumber;
        }

        public final LoginStatus getStatus() {
            return this.status;
        }

        public final Integer getRemainingBlockTime() {
            return this.remainingBlockTime;
        }

        public final Boolean getSmsConfirmationEnabled() {
            return this.smsConfirmationEnabled;
        }

        public final Integer getRemainingMinutesBeforeLinkExpiration() {
            return this.remainingMinutesBeforeLinkExpiration;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Credentials.CREATOR reads this layout back in the same order: e-mail, phone, status
            // name, then three values.
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.email);
            out.writeString(this.phoneNumber);
            // A null status is written as a null string, which the reader maps back to null
            // instead of calling valueOf.
            out.writeString(this.status == null ? null : this.status.name());
            // The block time, SMS flag and link minutes use writeValue so that null survives.
            out.writeValue(this.remainingBlockTime);
            out.writeValue(this.smsConfirmationEnabled);
            out.writeValue(this.remainingMinutesBeforeLinkExpiration);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AuthInfo)) {
                return false;
            }
            AuthInfo that = (AuthInfo) other;
            // Status is compared by identity, as enum constants are unique; the instanceof
            // AuthInfo check lets a Login equal a Credentials with the same data.
            return Intrinsics.areEqual(this.email, that.email) && Intrinsics.areEqual(this.phoneNumber, that.phoneNumber) && this.status == that.status
                    && Intrinsics.areEqual(this.remainingBlockTime, that.remainingBlockTime)
                    && Intrinsics.areEqual(this.smsConfirmationEnabled, that.smsConfirmationEnabled)
                    && Intrinsics.areEqual(this.remainingMinutesBeforeLinkExpiration, that.remainingMinutesBeforeLinkExpiration);
        }

        @Override
        public int hashCode() {
            // Null fields add 0; all six fields from equals take part.
            int result = this.email == null ? 0 : this.email.hashCode();
            result = result * 31 + (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode());
            result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
            result = result * 31 + (this.remainingBlockTime == null ? 0 : this.remainingBlockTime.hashCode());
            result = result * 31 + (this.smsConfirmationEnabled == null ? 0 : this.smsConfirmationEnabled.hashCode());
            return result * 31 + (this.remainingMinutesBeforeLinkExpiration == null ? 0 : this.remainingMinutesBeforeLinkExpiration.hashCode());
        }

        @Override
        public String toString() {
            // Only the e-mail, phone and status are printed; the block time, SMS flag and link
            // minutes are left out of the text.
            return "AuthInfo(email=" + this.email + ", phoneNumber=" + this.phoneNumber + ", status=" + this.status + ")";
        }
    }

    /**
     * Adds the Parcelable CREATOR and a copy helper to AuthInfo; Access holds its login data as
     * this type.
     */
    public static class Credentials extends AuthInfo {
        public static final Parcelable.Creator<Credentials> CREATOR = new Parcelable.Creator<Credentials>() {
            @Override
            public Credentials createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A status string that is not a LoginStatus name makes valueOf throw.
                String email = parcel.readString();
                String phoneNumber = parcel.readString();
                String status = parcel.readString();
                return new Credentials(email, phoneNumber, status == null ? null : LoginStatus.valueOf(status),
                        (Integer) parcel.readValue(Integer.class.getClassLoader()), (Boolean) parcel.readValue(Boolean.class.getClassLoader()),
                        (Integer) parcel.readValue(Integer.class.getClassLoader()));
            }

            @Override
            public Credentials[] newArray(int size) {
                return new Credentials[size];
            }
        };

        public Credentials(String email, String phoneNumber, LoginStatus status, Integer remainingBlockTime, Boolean smsConfirmationEnabled, Integer remainingMinutesBeforeLinkExpiration) {
            super(email, phoneNumber, status, remainingBlockTime, smsConfirmationEnabled, remainingMinutesBeforeLinkExpiration);
        }

        public static Credentials copy$default(Credentials credentials, String email, String phoneNumber, LoginStatus status, Integer remainingBlockTime, Boolean smsConfirmationEnabled, Integer remainingMinutesBeforeLinkExpiration, int mask, Object marker) {
            // Bits 1 to 32 keep email, phoneNumber, status, remainingBlockTime,
            // smsConfirmationEnabled and remainingMinutesBeforeLinkExpiration, in that order, read
            // through the given object's getters. It always builds a plain Credentials, even from
            // a Login.
            return new Credentials((mask & 1) != 0 ? credentials.getEmail() : email,
                    (mask & 2) != 0 ? credentials.getPhoneNumber() : phoneNumber,
                    (mask & 4) != 0 ? credentials.getStatus() : status,
                    (mask & 8) != 0 ? credentials.getRemainingBlockTime() : remainingBlockTime,
                    (mask & 16) != 0 ? credentials.getSmsConfirmationEnabled() : smsConfirmationEnabled,
                    (mask & 32) != 0 ? credentials.getRemainingMinutesBeforeLinkExpiration() : remainingMinutesBeforeLinkExpiration);
        }

        /**
         * The login's state (blocked, waiting for its confirmation...), which the access screen
         * checks its login by.
         */
        public final LoginStatus getAuthMethod() {
            // Only renames getStatus; no other field is consulted.
            return getStatus();
        }
    }

    /**
     * Login data as the employee mapper builds it.
     */
    public static final class Login extends Credentials {
        public Login(String email, String phoneNumber, LoginStatus status, Integer remainingBlockTime, Boolean smsConfirmationEnabled, Integer remainingMinutesBeforeLinkExpiration) {
            // The arguments go to AuthInfo unchanged; Login adds no state of its own.
            super(email, phoneNumber, status, remainingBlockTime, smsConfirmationEnabled, remainingMinutesBeforeLinkExpiration);
        }
    }
}
