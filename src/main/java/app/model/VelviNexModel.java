/*
 * Groups an organisation's tax settings into three required parts: a tax policy, tax requisites
 * and insurance requisites. Each part is an immutable value with a copy method and a copy$default
 * helper that picks, bit by bit, which fields come from the source instance and which from the
 * arguments. The two requisites classes implement Android Parcelable, and each one's writeToParcel
 * and CREATOR must write and read fields in the same order. The outer model and the policy part
 * are not Parcelable. Equality and hashing go down into all three parts, so two models are equal
 * only when every nested field matches.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.model.enums.IncomeType;
import app.model.enums.OwnershipStatus;
import app.model.enums.PeriodOption;
import app.model.enums.TaxSystem;
import kotlin.jvm.internal.Intrinsics;

public final class VelviNexModel {
    /**
     * Required. The constructor and copy both reject null here, so getters never return null.
     */
    private final InsuranceRequisitesSettings insuranceRequisitesSettings;
    private final TaxPolicySettings taxPolicySettings;
    private final TaxRequisitesSettings taxRequisitesSettings;

    /**
     * Four required strings, inn, kpp, oktmo and name, that can be written to and read back from
     * an Android Parcel.
     */
    public static final class InsuranceRequisitesSettings implements Parcelable {
        /**
         * Android finds this static field by the name CREATOR when it rebuilds the object from a
         * Parcel.
         */
        public static final Creator<InsuranceRequisitesSettings> CREATOR = new InsuranceRequisitesSettingsCreator();
        private final String inn;
        private final String kpp;
        private final String name;
        private final String oktmo;

        public static final class InsuranceRequisitesSettingsCreator implements Creator<InsuranceRequisitesSettings> {
            @Override
            public final InsuranceRequisitesSettings createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads four strings in the order writeToParcel writes them, which is also the
                // constructor's order: inn, kpp, oktmo, name. A parcel holding null at any of
                // these positions makes the constructor throw.
                return new InsuranceRequisitesSettings(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public final InsuranceRequisitesSettings[] newArray(int i) {
                return new InsuranceRequisitesSettings[i];
            }
        }

        /**
         * Rejects null for all four values before assigning any of them.
         */
        public InsuranceRequisitesSettings(String inn, String kpp, String oktmo, String name) {
            Intrinsics.checkNotNullParameter(inn, "inn");
            Intrinsics.checkNotNullParameter(kpp, "kpp");
            Intrinsics.checkNotNullParameter(oktmo, "oktmo");
            Intrinsics.checkNotNullParameter(name, "name");
            this.inn = inn;
            this.kpp = kpp;
            this.oktmo = oktmo;
            this.name = name;
        }

        // Each set bit of i keeps the matching value of this instance instead of the argument.
        public static InsuranceRequisitesSettings copy$default(InsuranceRequisitesSettings insuranceRequisitesSettings, String inn, String kpp, String oktmo, String name, int i, Object obj) {
            // For example, with i = 6 (bits 2 and 4) this keeps this instance's kpp and oktmo and
            // takes inn and name from the arguments; i = 0 uses the arguments for all four.
            if ((i & 1) != 0) {
                inn = insuranceRequisitesSettings.inn;
            }
            if ((i & 2) != 0) {
                kpp = insuranceRequisitesSettings.kpp;
            }
            if ((i & 4) != 0) {
                oktmo = insuranceRequisitesSettings.oktmo;
            }
            if ((i & 8) != 0) {
                name = insuranceRequisitesSettings.name;
            }
            // Goes through copy, so an argument whose bit is clear must be non-null or the null
            // checks there throw.
            return insuranceRequisitesSettings.copy(inn, kpp, oktmo, name);
        }

        /**
         * Always builds a new instance, even when every argument matches the current values.
         */
        public final InsuranceRequisitesSettings copy(String inn, String kpp, String oktmo, String name) {
            Intrinsics.checkNotNullParameter(inn, "inn");
            Intrinsics.checkNotNullParameter(kpp, "kpp");
            Intrinsics.checkNotNullParameter(oktmo, "oktmo");
            Intrinsics.checkNotNullParameter(name, "name");
            return new InsuranceRequisitesSettings(inn, kpp, oktmo, name);
        }

        public final String getInn() {
            return this.inn;
        }

        public final String getKpp() {
            return this.kpp;
        }

        /**
         * Returns 0 because the parcel carries only strings and no file descriptors.
         */
        public int describeContents() {
            return 0;
        }

        /**
         * Null-safe comparison of the four strings, in constructor order.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InsuranceRequisitesSettings)) {
                return false;
            }
            InsuranceRequisitesSettings typedOther = (InsuranceRequisitesSettings) other;
            return !Intrinsics.areEqual(this.inn, typedOther.inn)
                   ? false
                   : !Intrinsics.areEqual(this.kpp, typedOther.kpp)
                     ? false
                     : !Intrinsics.areEqual(this.oktmo, typedOther.oktmo)
                       ? false
                       : Intrinsics.areEqual(this.name, typedOther.name);
        }

        public final String getName() {
            return this.name;
        }

        public final String getOktmo() {
            return this.oktmo;
        }

        public int hashCode() {
            // Calls hashCode on each field directly; this is safe because the constructor
            // guarantees that none of them is null.
            return (((this.inn.hashCode() * 31 + this.kpp.hashCode()) * 31 + this.oktmo.hashCode()) * 31) + this.name.hashCode();
        }

        public String toString() {
            String inn = this.inn;
            String kpp = this.kpp;
            String oktmo = this.oktmo;
            String name = this.name;
            return "InsuranceRequisitesSettings(inn=" + inn + ", kpp=" + kpp + ", oktmo=" + oktmo + ", name=" + name + ")";
        }

        /**
         * Writes the fields in the exact order createFromParcel reads them. Changing the order, or
         * adding a field, needs the same change in both places.
         */
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            dest.writeString(this.inn);
            dest.writeString(this.kpp);
            dest.writeString(this.oktmo);
            dest.writeString(this.name);
        }
    }

    /**
     * Tax regime choices plus a flag. taxPeriodType and taxObject may be null; the other
     * references are required.
     */
    public static final class TaxPolicySettings {
        private final boolean fillRequisitesFromIndicator;
        private final String notificationPeriod;
        private final IncomeType taxObject;
        private final PeriodOption taxPeriodType;
        private final TaxSystem taxSystem;
        private final OwnershipStatus staffAvailability;

        /**
         * Checks only taxSystem, staffAvailability and notificationPeriod, so taxPeriodType and
         * taxObject may be passed as null.
         */
        public TaxPolicySettings(TaxSystem taxSystem, PeriodOption taxPeriodType, IncomeType taxObject, OwnershipStatus staffAvailability, String notificationPeriod, boolean fillRequisitesFromIndicator) {
            Intrinsics.checkNotNullParameter(taxSystem, "taxSystem");
            Intrinsics.checkNotNullParameter(staffAvailability, "staffAvailability");
            Intrinsics.checkNotNullParameter(notificationPeriod, "notificationPeriod");
            this.taxSystem = taxSystem;
            this.taxPeriodType = taxPeriodType;
            this.taxObject = taxObject;
            this.staffAvailability = staffAvailability;
            this.notificationPeriod = notificationPeriod;
            this.fillRequisitesFromIndicator = fillRequisitesFromIndicator;
        }

        // Each set bit of i keeps the matching value of this instance instead of the argument.
        public static TaxPolicySettings copy$default(TaxPolicySettings taxPolicySettings, TaxSystem taxSystem, PeriodOption periodOption, IncomeType incomeType, OwnershipStatus ownershipStatus, String notificationPeriod, boolean fillRequisitesFromIndicator, int i, Object obj) {
            // For example, i = 48 (bits 16 and 32) keeps notificationPeriod and
            // fillRequisitesFromIndicator from this instance and takes the four enums from the
            // arguments.
            if ((i & 1) != 0) {
                taxSystem = taxPolicySettings.taxSystem;
            }
            if ((i & 2) != 0) {
                periodOption = taxPolicySettings.taxPeriodType;
            }
            if ((i & 4) != 0) {
                incomeType = taxPolicySettings.taxObject;
            }
            if ((i & 8) != 0) {
                ownershipStatus = taxPolicySettings.staffAvailability;
            }
            if ((i & 16) != 0) {
                notificationPeriod = taxPolicySettings.notificationPeriod;
            }
            if ((i & 32) != 0) {
                // Bit 32 covers the primitive flag, which is replaced like any other field.
                fillRequisitesFromIndicator = taxPolicySettings.fillRequisitesFromIndicator;
            }
            return taxPolicySettings.copy(taxSystem, periodOption, incomeType, ownershipStatus, notificationPeriod, fillRequisitesFromIndicator);
        }

        /**
         * Applies the same three null checks as the constructor and returns a new instance.
         */
        public final TaxPolicySettings copy(TaxSystem taxSystem, PeriodOption taxPeriodType, IncomeType taxObject, OwnershipStatus staffAvailability, String notificationPeriod, boolean fillRequisitesFromIndicator) {
            Intrinsics.checkNotNullParameter(taxSystem, "taxSystem");
            Intrinsics.checkNotNullParameter(staffAvailability, "staffAvailability");
            Intrinsics.checkNotNullParameter(notificationPeriod, "notificationPeriod");
            return new TaxPolicySettings(taxSystem, taxPeriodType, taxObject, staffAvailability, notificationPeriod, fillRequisitesFromIndicator);
        }

        public final String getNotificationPeriod() {
            return this.notificationPeriod;
        }

        public final OwnershipStatus getStaffAvailability() {
            return this.staffAvailability;
        }

        public final IncomeType getTaxObject() {
            return this.taxObject;
        }

        public final PeriodOption getTaxPeriodType() {
            return this.taxPeriodType;
        }

        /** The tax period as the saving interactor names it. */
        public final PeriodOption getPeriodOption() {
            return this.taxPeriodType;
        }

        /** The tax object as the saving interactor names it. */
        public final IncomeType getIncomeType() {
            return this.taxObject;
        }

        /** Whether there is staff, as the saving interactor names it. */
        public final OwnershipStatus getOwnershipStatus() {
            return this.staffAvailability;
        }

        /** The settings' only free text, which the saving interactor sends as the tax amount. */
        public final String getTaxAmount() {
            return this.notificationPeriod;
        }

        /**
         * Uses areEqual on every reference field, including the two that can be null, and compares
         * the primitive flag last with ==.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TaxPolicySettings)) {
                return false;
            }
            TaxPolicySettings typedOther = (TaxPolicySettings) other;
            return !Intrinsics.areEqual(this.taxSystem, typedOther.taxSystem)
                   ? false
                   : !Intrinsics.areEqual(this.taxPeriodType, typedOther.taxPeriodType)
                     ? false
                     : !Intrinsics.areEqual(this.taxObject, typedOther.taxObject)
                       ? false
                       : !Intrinsics.areEqual(this.staffAvailability, typedOther.staffAvailability)
                         ? false
                         : !Intrinsics.areEqual(this.notificationPeriod, typedOther.notificationPeriod)
                           ? false
                           : this.fillRequisitesFromIndicator == typedOther.fillRequisitesFromIndicator;
        }

        public final TaxSystem getTaxSystem() {
            return this.taxSystem;
        }

        public int hashCode() {
            // Only taxPeriodType and taxObject get null guards, because they are the only
            // reference fields the constructor leaves unchecked. The enum hashes are
            // identity-based, so the result can differ between JVM runs.
            int result = this.taxSystem.hashCode() * 31;
            PeriodOption periodType = this.taxPeriodType;
            result = (result + (periodType == null ? 0 : periodType.hashCode())) * 31;
            IncomeType incomeType = this.taxObject;
            return (((result + (incomeType != null ? incomeType.hashCode() : 0)) * 31 + this.staffAvailability.hashCode()) * 31 + this.notificationPeriod.hashCode()) * 31 + Boolean.hashCode(this.fillRequisitesFromIndicator);
        }

        /**
         * A null period type or tax object prints as "null".
         */
        public String toString() {
            TaxSystem taxSystem = this.taxSystem;
            PeriodOption taxPeriodType = this.taxPeriodType;
            IncomeType taxObject = this.taxObject;
            OwnershipStatus staffAvailability = this.staffAvailability;
            String notificationPeriod = this.notificationPeriod;
            boolean fillRequisitesFromIndicator = this.fillRequisitesFromIndicator;
            return "TaxPolicySettings(taxSystem=" + taxSystem + ", taxPeriodType=" + taxPeriodType + ", taxObject=" + taxObject + ", staffAvailability=" + staffAvailability + ", notificationPeriod=" + notificationPeriod + ", fillRequisitesFromIndicator=" + fillRequisitesFromIndicator + ")";
        }
    }

    /**
     * Nine values: eight required strings and a boolean flag. The object can be written to and
     * read back from an Android Parcel.
     */
    public static final class TaxRequisitesSettings implements Parcelable {
        private final String account;
        private final String bankName;
        private final String bic;
        /**
         * Looked up by Android under the name CREATOR when the object is unparceled.
         */
        public static final Creator<TaxRequisitesSettings> CREATOR = new TaxRequisitesSettingsCreator();
        /**
         * A parcel has no boolean slot here, so this flag is written as an int (1 or 0) and read
         * back as non-zero means true.
         */
        private final boolean fillFromIndicator;
        private final String inn;
        private final String kpp;
        private final String name;
        private final String oktmo;
        private final String rcptBankAccount;

        public static final class TaxRequisitesSettingsCreator implements Creator<TaxRequisitesSettings> {
            @Override
            public final TaxRequisitesSettings createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads eight strings in the same order as writeToParcel and as the constructor
                // parameters, then one int. For example, 1 gives true and 0 gives false.
                return new TaxRequisitesSettings(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            }

            @Override
            public final TaxRequisitesSettings[] newArray(int i) {
                // Returns an array of length i filled with nulls, as the Creator contract expects.
                return new TaxRequisitesSettings[i];
            }
        }

        /**
         * Rejects null for each string before assigning any field; the boolean needs no check.
         */
        public TaxRequisitesSettings(String inn, String kpp, String name, String bic, String bankName, String rcptBankAccount, String account, String oktmo, boolean fillFromIndicator) {
            Intrinsics.checkNotNullParameter(inn, "inn");
            Intrinsics.checkNotNullParameter(kpp, "kpp");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(bic, "bic");
            Intrinsics.checkNotNullParameter(bankName, "bankName");
            Intrinsics.checkNotNullParameter(rcptBankAccount, "rcptBankAccount");
            Intrinsics.checkNotNullParameter(account, "account");
            Intrinsics.checkNotNullParameter(oktmo, "oktmo");
            this.inn = inn;
            this.kpp = kpp;
            this.name = name;
            this.bic = bic;
            this.bankName = bankName;
            this.rcptBankAccount = rcptBankAccount;
            this.account = account;
            this.oktmo = oktmo;
            this.fillFromIndicator = fillFromIndicator;
        }

        // Each set bit of i keeps the matching value of this instance instead of the argument.
        public static TaxRequisitesSettings copy$default(TaxRequisitesSettings taxRequisitesSettings, String inn, String kpp, String name, String bic, String bankName, String rcptBankAccount, String account, String oktmo, boolean fillFromIndicator, int i, Object obj) {
            // One bit per parameter, in parameter order, from 1 (inn) up to 256
            // (fillFromIndicator). For example, i = 511 keeps all nine values and yields an equal
            // copy, and i = 64 keeps only account.
            if ((i & 1) != 0) {
                inn = taxRequisitesSettings.inn;
            }
            if ((i & 2) != 0) {
                kpp = taxRequisitesSettings.kpp;
            }
            if ((i & 4) != 0) {
                name = taxRequisitesSettings.name;
            }
            if ((i & 8) != 0) {
                bic = taxRequisitesSettings.bic;
            }
            if ((i & 16) != 0) {
                bankName = taxRequisitesSettings.bankName;
            }
            if ((i & 32) != 0) {
                rcptBankAccount = taxRequisitesSettings.rcptBankAccount;
            }
            if ((i & 64) != 0) {
                account = taxRequisitesSettings.account;
            }
            if ((i & 128) != 0) {
                oktmo = taxRequisitesSettings.oktmo;
            }
            // Bit 256 covers the primitive flag, the ninth and last parameter.
            if ((i & 256) != 0) {
                fillFromIndicator = taxRequisitesSettings.fillFromIndicator;
            }
            return taxRequisitesSettings.copy(inn, kpp, name, bic, bankName, rcptBankAccount, account, oktmo, fillFromIndicator);
        }

        /**
         * Repeats the eight null checks and always returns a new instance.
         */
        public final TaxRequisitesSettings copy(String inn, String kpp, String name, String bic, String bankName, String rcptBankAccount, String account, String oktmo, boolean fillFromIndicator) {
            Intrinsics.checkNotNullParameter(inn, "inn");
            Intrinsics.checkNotNullParameter(kpp, "kpp");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(bic, "bic");
            Intrinsics.checkNotNullParameter(bankName, "bankName");
            Intrinsics.checkNotNullParameter(rcptBankAccount, "rcptBankAccount");
            Intrinsics.checkNotNullParameter(account, "account");
            Intrinsics.checkNotNullParameter(oktmo, "oktmo");
            return new TaxRequisitesSettings(inn, kpp, name, bic, bankName, rcptBankAccount, account, oktmo, fillFromIndicator);
        }

        public final String getAccount() {
            return this.account;
        }

        public final String getBankName() {
            return this.bankName;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Compares the eight strings null-safely in constructor order, then the flag with ==.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TaxRequisitesSettings)) {
                return false;
            }
            TaxRequisitesSettings typedOther = (TaxRequisitesSettings) other;
            return !Intrinsics.areEqual(this.inn, typedOther.inn)
                   ? false
                   : !Intrinsics.areEqual(this.kpp, typedOther.kpp)
                     ? false
                     : !Intrinsics.areEqual(this.name, typedOther.name)
                       ? false
                       : !Intrinsics.areEqual(this.bic, typedOther.bic)
                         ? false
                         : !Intrinsics.areEqual(this.bankName, typedOther.bankName)
                           ? false
                           : !Intrinsics.areEqual(this.rcptBankAccount, typedOther.rcptBankAccount)
                             ? false
                             : !Intrinsics.areEqual(this.account, typedOther.account)
                               ? false
                               : !Intrinsics.areEqual(this.oktmo, typedOther.oktmo)
                                 ? false
                                 : this.fillFromIndicator == typedOther.fillFromIndicator;
        }

        public final String getBic() {
            return this.bic;
        }

        public final boolean getFillFromIndicator() {
            return this.fillFromIndicator;
        }

        public final String getName() {
            return this.name;
        }

        public final String getInn() {
            return this.inn;
        }

        public int hashCode() {
            // Needs no null guards because the constructor has already rejected every null string;
            // the flag is folded in last through Boolean.hashCode.
            return (((((((this.inn.hashCode() * 31 + this.kpp.hashCode()) * 31 + this.name.hashCode()) * 31 + this.bic.hashCode()) * 31 + this.bankName.hashCode()) * 31 + this.rcptBankAccount.hashCode()) * 31 + this.account.hashCode()) * 31 + this.oktmo.hashCode()) * 31 + Boolean.hashCode(this.fillFromIndicator);
        }

        public final String getKpp() {
            return this.kpp;
        }

        public final String getOktmo() {
            return this.oktmo;
        }

        public final String getRcptBankAccount() {
            return this.rcptBankAccount;
        }

        /**
         * Prints all nine fields in constructor order.
         */
        public String toString() {
            String inn = this.inn;
            String kpp = this.kpp;
            String name = this.name;
            String bic = this.bic;
            String bankName = this.bankName;
            String rcptBankAccount = this.rcptBankAccount;
            String account = this.account;
            String oktmo = this.oktmo;
            boolean fillFromIndicator = this.fillFromIndicator;
            return "TaxRequisitesSettings(inn=" + inn + ", kpp=" + kpp + ", name=" + name + ", bic=" + bic + ", bankName=" + bankName + ", rcptBankAccount=" + rcptBankAccount + ", account=" + account + ", oktmo=" + oktmo + ", fillFromIndicator=" + fillFromIndicator + ")";
        }

        /**
         * The string order must match the reads in createFromParcel exactly, because Parcel values
         * have no names and are matched only by position.
         */
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            dest.writeString(this.inn);
            dest.writeString(this.kpp);
            dest.writeString(this.name);
            dest.writeString(this.bic);
            dest.writeString(this.bankName);
            dest.writeString(this.rcptBankAccount);
            dest.writeString(this.account);
            dest.writeString(this.oktmo);
            // Encodes the flag as 1 or 0 so that readInt() != 0 restores it.
            dest.writeInt(this.fillFromIndicator ? 1 : 0);
        }
    }

    /**
     * All three parts are required, and the checks run before any field is assigned.
     */
    public VelviNexModel(TaxPolicySettings taxPolicySettings, TaxRequisitesSettings taxRequisitesSettings, InsuranceRequisitesSettings insuranceRequisitesSettings) {
        Intrinsics.checkNotNullParameter(taxPolicySettings, "taxPolicySettings");
        Intrinsics.checkNotNullParameter(taxRequisitesSettings, "taxRequisitesSettings");
        Intrinsics.checkNotNullParameter(insuranceRequisitesSettings, "insuranceRequisitesSettings");
        this.taxPolicySettings = taxPolicySettings;
        this.taxRequisitesSettings = taxRequisitesSettings;
        this.insuranceRequisitesSettings = insuranceRequisitesSettings;
    }

    // Each set bit of i keeps the matching value of this instance instead of the argument.
    public static VelviNexModel copy$default(VelviNexModel velviNexModel, TaxPolicySettings taxPolicySettings, TaxRequisitesSettings taxRequisitesSettings, InsuranceRequisitesSettings insuranceRequisitesSettings, int i, Object obj) {
        // For example, i = 3 keeps both the policy and the tax requisites and replaces only the
        // insurance requisites with the argument.
        if ((i & 1) != 0) {
            taxPolicySettings = velviNexModel.taxPolicySettings;
        }
        if ((i & 2) != 0) {
            taxRequisitesSettings = velviNexModel.taxRequisitesSettings;
        }
        if ((i & 4) != 0) {
            insuranceRequisitesSettings = velviNexModel.insuranceRequisitesSettings;
        }
        return velviNexModel.copy(taxPolicySettings, taxRequisitesSettings, insuranceRequisitesSettings);
    }

    /**
     * Repeats the three null checks and returns a new model that holds the given parts by
     * reference.
     */
    public final VelviNexModel copy(TaxPolicySettings taxPolicySettings, TaxRequisitesSettings taxRequisitesSettings, InsuranceRequisitesSettings insuranceRequisitesSettings) {
        Intrinsics.checkNotNullParameter(taxPolicySettings, "taxPolicySettings");
        Intrinsics.checkNotNullParameter(taxRequisitesSettings, "taxRequisitesSettings");
        Intrinsics.checkNotNullParameter(insuranceRequisitesSettings, "insuranceRequisitesSettings");
        return new VelviNexModel(taxPolicySettings, taxRequisitesSettings, insuranceRequisitesSettings);
    }

    public final InsuranceRequisitesSettings getInsuranceRequisitesSettings() {
        return this.insuranceRequisitesSettings;
    }

    public final TaxPolicySettings getTaxPolicySettings() {
        return this.taxPolicySettings;
    }

    public final TaxRequisitesSettings getTaxRequisitesSettings() {
        return this.taxRequisitesSettings;
    }

    /**
     * Deep equality: each part is compared through its own equals, in the order policy, tax
     * requisites, insurance requisites.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VelviNexModel)) {
            return false;
        }
        VelviNexModel typedOther = (VelviNexModel) other;
        return !Intrinsics.areEqual(this.taxPolicySettings, typedOther.taxPolicySettings)
               ? false
               : !Intrinsics.areEqual(this.taxRequisitesSettings, typedOther.taxRequisitesSettings)
                 ? false
                 : Intrinsics.areEqual(this.insuranceRequisitesSettings, typedOther.insuranceRequisitesSettings);
    }

    public int hashCode() {
        // Combines the three nested hashes. Because the policy part hashes enums by identity, the
        // total can differ between JVM runs.
        return (this.taxPolicySettings.hashCode() * 31 + this.taxRequisitesSettings.hashCode()) * 31 + this.insuranceRequisitesSettings.hashCode();
    }

    public String toString() {
        TaxPolicySettings taxPolicySettings = this.taxPolicySettings;
        TaxRequisitesSettings taxRequisitesSettings = this.taxRequisitesSettings;
        InsuranceRequisitesSettings insuranceRequisitesSettings = this.insuranceRequisitesSettings;
        // Embeds the full toString of every part, so every nested value appears in the output.
        return "VelviNexModel(taxPolicySettings=" + taxPolicySettings + ", taxRequisitesSettings=" + taxRequisitesSettings + ", insuranceRequisitesSettings=" + insuranceRequisitesSettings + ")";
    }
}
