/*
 * Fills recipient fields of a payment form from the current client profile. createObservable
 * fetches client info through GetClientInfoUseCase, runs ChargeStateUpdater on it as a side effect
 * and completes without a value. ChargeStateUpdater calls back into updateTaxId and
 * updateRecipient through the static bridges applyWizardType, updateTaxId$default and
 * updateCharge. Every change is made by mutating view models of the PaymentModel carried in
 * ChargeParams.
 */
package app.documents6;

import app.model.ClientInfo;
import app.model.client.ClientType;
import app.model.client.SystemProperties;
import app.payment.form.PaymentFlagKt;
import app.util.StringExtKt;
import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import app.payment.model.PaymentModel;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import app.validation.InnValidator;
import nj.TransferType;
import usecase.ParamObservableUseCase;
import usecase.ParamResultObservableUseCase;
import app.transfer.viewmodel.TransferViewModel;

public final class ChargeRecipientUpdater extends ParamObservableUseCase<ChargeRecipientUpdater.ChargeParams> {

    private final GetClientInfoUseCase clientInfoUseCase;
    /**
     * Supplies the DOCUMENTS.CHECK_INN.ENABLE switch read in updateTaxId.
     */
    private final SystemProperties clientProperties;

    public ChargeRecipientUpdater(GetClientInfoUseCase clientInfoUseCase, SystemProperties clientProperties) {
        this.clientInfoUseCase = clientInfoUseCase;
        this.clientProperties = clientProperties;
    }

    /**
     * Value holder for one call; equality and hash cover all three fields, so params with the same
     * creator code, model and wizard type compare equal.
     */
    public static final class ChargeParams {
        private final String chargeCreator;
        private final PaymentModel model;
        private final TransferType wizardType;

        public ChargeParams(String chargeCreator, PaymentModel model, TransferType wizardType) {
            Intrinsics.checkNotNullParameter(chargeCreator, "chargeCreator");
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(wizardType, "wizardType");
            this.chargeCreator = chargeCreator;
            this.model = model;
            this.wizardType = wizardType;
        }

        public final String getChargeCreator() {
            return this.chargeCreator;
        }

        public final PaymentModel getModel() {
            return this.model;
        }

        public final TransferType getWizardType() {
            return this.wizardType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ChargeParams)) return false;
            ChargeParams other = (ChargeParams) o;
            if (!Intrinsics.areEqual(this.chargeCreator, other.chargeCreator)) return false;
            if (!Intrinsics.areEqual(this.model, other.model)) return false;
            return this.wizardType == other.wizardType;
        }

        @Override
        public int hashCode() {
            // All three fields are non-null by the constructor checks, so hashCode cannot hit a
            // null.
            return (((this.chargeCreator.hashCode() * 31) + this.model.hashCode()) * 31) + this.wizardType.hashCode();
        }

        @Override
        public String toString() {
            String str = this.chargeCreator;
            PaymentModel paymentModel = this.model;
            TransferType transferType = this.wizardType;
            return "Param(chargeCreator=" + str + ", model=" + paymentModel + ", wizardType=" + transferType + ")";
        }
    }

    @Override
    protected Completable createObservable(ChargeParams params) {
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        Single z = ParamResultObservableUseCase.execute$default(this.clientInfoUseCase, null, 1, null);
        final ChargeStateUpdater chargeStateUpdater = new ChargeStateUpdater(params, this);
        // The form update runs only once client info arrives; ignoreElement drops the value, so
        // subscribers see completion, or the error from the fetch or from the update itself.
        Completable completable = z.doOnSuccess(o -> consume(chargeStateUpdater, o)).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, "ignoreElement(...)");
        return completable;
    }

    /**
     * Sets the account field from the creator code and client type. Example: code "28" gives "0"
     * for an INDIVIDUAL client and the client's inn for a CORPORATE one; code "08" gives the inn
     * for PRIVATE_PRACTICE, while "28", "31" and "33" give "0" for it.
     */
    private final void updateRecipient(PaymentModel model, String chargeCreator, ClientInfo clientInfo) {
        String inn;
        // With the flag on and code 08, 31 or 33 the account field is left alone; only the kpp
        // field is cleared, and only when the inn text is valid, empty or "0".
        if (PaymentFlagKt.isEnabledFlag(model) && CollectionsKt.listOf("08", "31", "33").contains(chargeCreator)) {
            if (InnValidator.instance.isValid(model.getInnViewModel().getAccountText()) || model.getInnViewModel().getAccountText().length() == 0 || Intrinsics.areEqual(model.getInnViewModel().getAccountText(), "0")) {
                model.getKppViewModel().setAccountNumber(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
                return;
            }
            return;
        }
        TransferViewModel accountModel = model.getAccountViewModel();
        switch (chargeCreator) {
            case "06":
                inn = clientInfo.getBaseInfo().getInn();
                break;
            case "08":
                inn = CollectionsKt.listOf(ClientType.INDIVIDUAL, ClientType.NOTARY, ClientType.LAWYER, ClientType.FARM).contains(clientInfo.getClientType()) ? "0" : clientInfo.getBaseInfo().getInn();
                break;
            case "27":
            case "29":
                // For 27 and 29 the choice depends on the form's tax id text, not on client type:
                // a valid value or "0" there yields "0".
                inn = (InnValidator.instance.isValid(model.getTaxIdViewModel().getAccountText()) || Intrinsics.areEqual(model.getTaxIdViewModel().getAccountText(), "0")) ? "0" : clientInfo.getBaseInfo().getInn();
                break;
            case "28":
            case "31":
            case "33":
                inn = CollectionsKt.listOf(ClientType.INDIVIDUAL, ClientType.NOTARY, ClientType.LAWYER, ClientType.FARM, ClientType.PRIVATE_PRACTICE).contains(clientInfo.getClientType()) ? "0" : clientInfo.getBaseInfo().getInn();
                break;
            default:
                // Any code not listed above writes "0".
                inn = "0";
                break;
        }
        accountModel.setAccountNumber(inn);
    }

    /**
     * While the account field is loading, TO_CUSTOMS and TO_BUDGET transfers with the property
     * switched on get "0"; other loading cases take ifEmptyOr of the current text and the
     * fallback. When not loading, the fallback overwrites the field.
     */
    final void updateTaxId(PaymentModel model, TransferType wizardType, String fallback) {
        if (model.getAccountViewModel().isLoading()) {
            if (CollectionsKt.listOf(TransferType.TO_CUSTOMS, TransferType.TO_BUDGET).contains(wizardType)) {
                // Boolean.parseBoolean gives true only for "true" in any case, so a missing or
                // null property leaves this branch off.
                if (Boolean.parseBoolean(this.clientProperties.getProperty("DOCUMENTS.CHECK_INN.ENABLE"))) {
                    model.getAccountViewModel().setAccountNumber("0");
                    return;
                }
            }
            model.getAccountViewModel().setAccountNumber(StringExtKt.ifEmptyOr(model.getAccountViewModel().getAccountText(), fallback));
            return;
        }
        model.getAccountViewModel().setAccountNumber(fallback);
    }

    // Default-argument overload: bit 2 of the mask replaces the fallback with "0"
    static void updateTaxId$default(ChargeRecipientUpdater updater, PaymentModel model, TransferType wizardType, String fallback, int mask, Object marker) {
        // Only the mask is read and the marker is ignored; ChargeStateUpdater passes mask 2 with a
        // null fallback, so updateTaxId receives "0".
        updater.updateTaxId(model, wizardType, (mask & 2) != 0 ? "0" : fallback);
    }

    /**
     * Static bridge that lets ChargeStateUpdater, a separate class, reach updateTaxId with an
     * explicit fallback.
     */
    public static final void applyWizardType(ChargeRecipientUpdater updater, PaymentModel model2, TransferType $wizardType, String str) {
        updater.updateTaxId(model2, $wizardType, str);
    }

    /**
     * Bridge to the private updateRecipient for ChargeStateUpdater.
     */
    public static final void updateCharge(ChargeRecipientUpdater updater, PaymentModel model2, String chargeCreator, ClientInfo clientInfo) {
        updater.updateRecipient(model2, chargeCreator, clientInfo);
    }

    /**
     * Adapts the Function1 to the doOnSuccess consumer; its Unit result is discarded.
     */
    private static final void consume(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }
}
