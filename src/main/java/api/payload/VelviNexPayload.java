/*
 * Builds an immutable body from three required parts: the tax system and payment settings, the tax
 * office requisites, and the insurance office requisites. The outer constructor rejects a null
 * part, but the fields inside each part are unchecked and may be null, so a part can carry only
 * some of its values. None of the four classes defines equals, hashCode or toString.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Body of settings/tax: the tax system, the tax office requisites and the insurance office
 * requisites.
 */
public final class VelviNexPayload {
    /**
     * The tax system and how the tax is paid.
     */
    public static final class VelviNexMainPayload {
        private final String taxSystem;
        private final String periodOptionName;
        private final String incomeTypeName;
        /**
         * hasOwnership and fillFromIndicator are boxed Booleans, so null is a third state besides
         * true and false.
         */
        private final Boolean hasOwnership;
        /**
         * The tax amount is kept as a String, with no parsing or rounding, so its format is
         * whatever the caller passes.
         */
        private final String taxAmount;
        private final Boolean fillFromIndicator;

        public VelviNexMainPayload(String taxSystem, String periodOptionName, String incomeTypeName, Boolean hasOwnership, String taxAmount, Boolean fillFromIndicator) {
            this.taxSystem = taxSystem;
            this.periodOptionName = periodOptionName;
            this.incomeTypeName = incomeTypeName;
            this.hasOwnership = hasOwnership;
            this.taxAmount = taxAmount;
            this.fillFromIndicator = fillFromIndicator;
        }

        public final Boolean getFillFromIndicator() {
            return this.fillFromIndicator;
        }

        public final Boolean getHasOwnership() {
            return this.hasOwnership;
        }

        public final String getIncomeTypeName() {
            return this.incomeTypeName;
        }

        public final String getPeriodOptionName() {
            return this.periodOptionName;
        }

        public final String getTaxAmount() {
            return this.taxAmount;
        }

        public final String getTaxSystem() {
            return this.taxSystem;
        }
    }

    /**
     * The requisites of the tax office.
     */
    public static final class VelviNexContactPayload {
        /**
         * All eight requisites are unvalidated Strings, so numbers such as a BIC or an account
         * keep their leading zeros and are never checked here.
         */
        private final String taxInn;
        private final String taxKpp;
        private final String taxName;
        private final String taxBic;
        private final String taxBankName;
        private final String rcptBankAccount;
        private final String taxAccount;
        private final String taxOktmo;

        /**
         * The parameter order is taxInn, taxKpp, taxName, taxBic, taxBankName, rcptBankAccount,
         * taxAccount, taxOktmo. Since every parameter is a String, the types cannot catch two
         * swapped arguments at a call site.
         */
        public VelviNexContactPayload(String taxInn, String taxKpp, String taxName, String taxBic, String taxBankName, String rcptBankAccount, String taxAccount, String taxOktmo) {
            this.taxInn = taxInn;
            this.taxKpp = taxKpp;
            this.taxName = taxName;
            this.taxBic = taxBic;
            this.taxBankName = taxBankName;
            this.rcptBankAccount = rcptBankAccount;
            this.taxAccount = taxAccount;
            this.taxOktmo = taxOktmo;
        }

        public final String getRcptBankAccount() {
            return this.rcptBankAccount;
        }

        public final String getTaxAccount() {
            return this.taxAccount;
        }

        public final String getTaxBankName() {
            return this.taxBankName;
        }

        public final String getTaxBic() {
            return this.taxBic;
        }

        public final String getTaxInn() {
            return this.taxInn;
        }

        public final String getTaxKpp() {
            return this.taxKpp;
        }

        public final String getTaxName() {
            return this.taxName;
        }

        public final String getTaxOktmo() {
            return this.taxOktmo;
        }
    }

    /**
     * The requisites of the insurance office.
     */
    public static final class VelviNexBankPayload {
        private final String insuranceInn;
        private final String insuranceKpp;
        private final String insuranceOktmo;
        private final String insuranceName;

        /**
         * The order here is inn, kpp, oktmo, name, so the name comes last, whereas in the contact
         * part taxName comes third, before the bank details.
         */
        public VelviNexBankPayload(String insuranceInn, String insuranceKpp, String insuranceOktmo, String insuranceName) {
            this.insuranceInn = insuranceInn;
            this.insuranceKpp = insuranceKpp;
            this.insuranceOktmo = insuranceOktmo;
            this.insuranceName = insuranceName;
        }

        public final String getInsuranceInn() {
            return this.insuranceInn;
        }

        public final String getInsuranceKpp() {
            return this.insuranceKpp;
        }

        public final String getInsuranceName() {
            return this.insuranceName;
        }

        public final String getInsuranceOktmo() {
            return this.insuranceOktmo;
        }
    }

    /**
     * The field names differ from the part class names: requisites holds the
     * VelviNexContactPayload and insurance holds the VelviNexBankPayload, and the getters follow
     * the field names.
     */
    private final VelviNexMainPayload main;
    private final VelviNexContactPayload requisites;
    private final VelviNexBankPayload insurance;

    public VelviNexPayload(VelviNexMainPayload main, VelviNexContactPayload requisites, VelviNexBankPayload insurance) {
        // The parts are checked in the order main, requisites, insurance, so when several are
        // null, the first one in that order is reported.
        Intrinsics.checkNotNullParameter(main, "main");
        Intrinsics.checkNotNullParameter(requisites, "requisites");
        Intrinsics.checkNotNullParameter(insurance, "insurance");
        this.main = main;
        this.requisites = requisites;
        this.insurance = insurance;
    }

    public final VelviNexBankPayload getInsurance() {
        return this.insurance;
    }

    public final VelviNexMainPayload getMain() {
        return this.main;
    }

    public final VelviNexContactPayload getRequisites() {
        return this.requisites;
    }
}
