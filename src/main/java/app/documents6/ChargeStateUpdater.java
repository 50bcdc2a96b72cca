/*
 * Applies client info to the payment form in ChargeParams, as the success callback of
 * ChargeRecipientUpdater.createObservable. updateState first sets account swap and a default tax
 * id, then branches on the charge creator code and on PaymentFlagKt.isEnabledFlag, changing swap
 * state, text and messages of the inn, kpp, tax id and account view models. For some codes it
 * finally asks the updater to recompute the account value. The steps run in order, so later writes
 * to the same field replace earlier ones.
 */
package app.documents6;

import app.model.ClientInfo;
import app.payment.form.PaymentFlagKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.payment.model.PaymentModel;
import app.model.client.ClientType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.validation.InnValidator;
import app.transfer.viewmodel.TransferViewModel;
import app.util.StringExtKt;

final class ChargeStateUpdater extends Lambda implements Function1 {
    /**
     * Captured once per subscription; the model inside it is mutated in place.
     */
    final ChargeRecipientUpdater.ChargeParams $params;
    final ChargeRecipientUpdater updater;

    ChargeStateUpdater(ChargeRecipientUpdater.ChargeParams $params2, ChargeRecipientUpdater chargeRecipientUpdater) {
        super(1);
        this.$params = $params2;
        this.updater = chargeRecipientUpdater;
    }

    public final void updateState(ClientInfo clientInfo) {
        String chargeCreator = this.$params.getChargeCreator();
        PaymentModel model = this.$params.getModel();
        // Account swap is on only when the flag is off and the code is neither 31 nor 33. Example:
        // flag off with "01" gives true, flag off with "31" gives false, and the flag on always
        // gives false.
        model.getAccountViewModel().setSwapEnabledSilently(!PaymentFlagKt.isEnabledFlag(model) && !CollectionsKt.listOf("31", "33").contains(chargeCreator));
        // The client's kpp is copied into the tax id only when the flag is off and the field is
        // empty, so text already entered is kept.
        if (!PaymentFlagKt.isEnabledFlag(model) && model.getTaxIdViewModel().getAccountText().length() == 0) {
            model.getTaxIdViewModel().setAccountNumber(clientInfo.getBaseInfo().getKpp());
        }
        switch (chargeCreator) {
            case "01":
            case "06":
            case "21":
                // Flag off: CORPORATE clients get their inn through updateTaxId; for code 01,
                // clients other than BANK_CORR get "0". Codes 06 and 21 for non-corporate clients
                // change nothing here.
                if (!PaymentFlagKt.isEnabledFlag(model)) {
                    if (clientInfo.getClientType() == ClientType.CORPORATE) {
                        ChargeRecipientUpdater.applyWizardType(this.updater, model, this.$params.getWizardType(), clientInfo.getBaseInfo().getInn());
                    } else if (Intrinsics.areEqual(chargeCreator, "01") && clientInfo.getClientType() != ClientType.BANK_CORR) {
                        ChargeRecipientUpdater.applyWizardType(this.updater, model, this.$params.getWizardType(), "0");
                    }
                    break;
                } else {
                    model.getInnViewModel().setSwapEnabledSilently(true);
                    // Flag on: a valid inn locks and clears kpp; otherwise kpp is unlocked and a
                    // tax id of "0" is blanked, while any other tax id text is written back
                    // unchanged.
                    if (InnValidator.instance.isValid(model.getInnViewModel().getAccountText())) {
                        model.getKppViewModel().setSwapEnabledSilently(false);
                        model.getKppViewModel().setAccountNumber("");
                        model.getKppViewModel().setMessage(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
                        break;
                    } else {
                        model.getKppViewModel().setSwapEnabledSilently(true);
                        String taxId = model.getTaxIdViewModel().getAccountText();
                        TransferViewModel taxIdViewModel = model.getTaxIdViewModel();
                        if (Intrinsics.areEqual(taxId, "0")) {
                            taxId = "";
                        }
                        taxIdViewModel.setAccountNumber(taxId);
                        break;
                    }
                }
            case "02":
            case "08":
            case "28":
                if (!PaymentFlagKt.isEnabledFlag(model)) {
                    // Clients other than CORPORATE and BANK_CORR get "0" through the defaulted
                    // overload; those two types get their inn.
                    if (!ArraysKt.contains(new ClientType[]{ClientType.CORPORATE, ClientType.BANK_CORR}, clientInfo.getClientType())) {
                        ChargeRecipientUpdater.updateTaxId$default(this.updater, model, this.$params.getWizardType(), null, 2, null);
                        break;
                    } else {
                        ChargeRecipientUpdater.applyWizardType(this.updater, model, this.$params.getWizardType(), clientInfo.getBaseInfo().getInn());
                        break;
                    }
                } else {
                    model.getInnViewModel().setSwapEnabledSilently(true);
                    // kpp stays swappable only while the inn text fails validation.
                    model.getKppViewModel().setSwapEnabledSilently(!InnValidator.instance.isValid(model.getInnViewModel().getAccountText()));
                    break;
                }
            case "03":
            case "12":
            case "16":
            case "17":
            case "19":
            case "20":
            case "30":
                // Flag off: only CORPORATE clients are changed, getting "0", and other types fall
                // through to the outer break. Flag on: inn and kpp are both cleared, locked and
                // given empty messages.
                if (!PaymentFlagKt.isEnabledFlag(model)) {
                    if (clientInfo.getClientType() == ClientType.CORPORATE) {
                        ChargeRecipientUpdater.updateTaxId$default(this.updater, model, this.$params.getWizardType(), null, 2, null);
                        break;
                    }
                } else {
                    model.getInnViewModel().setAccountNumber("");
                    model.getInnViewModel().setSwapEnabledSilently(false);
                    model.getInnViewModel().setMessage(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
                    model.getKppViewModel().setAccountNumber("");
                    model.getKppViewModel().setSwapEnabledSilently(false);
                    model.getKppViewModel().setMessage(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
                    break;
                }
                break;
            case "13":
                if (!PaymentFlagKt.isEnabledFlag(model)) {
                    if (clientInfo.getClientType() == ClientType.CORPORATE) {
                        ChargeRecipientUpdater.updateTaxId$default(this.updater, model, this.$params.getWizardType(), null, 2, null);
                        break;
                    }
                } else {
                    model.getInnViewModel().setAccountNumber("");
                    model.getInnViewModel().setSwapEnabledSilently(false);
                    model.getInnViewModel().setMessage(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
                    // Unlike the 03 group, code 13 with the flag on also sets the tax id and the
                    // account to "0".
                    model.getTaxIdViewModel().setAccountNumber("0");
                    model.getKppViewModel().setAccountNumber("");
                    model.getKppViewModel().setSwapEnabledSilently(false);
                    model.getKppViewModel().setMessage(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
                    model.getAccountViewModel().setAccountNumber("0");
                    break;
                }
                break;
            case "31":
            case "33":
                if (!PaymentFlagKt.isEnabledFlag(model)) {
                    // The reverse of the 02 group: the listed client types get "0", and all other
                    // types get their inn.
                    if (ArraysKt.contains(new ClientType[]{ClientType.INDIVIDUAL, ClientType.NOTARY, ClientType.LAWYER, ClientType.FARM, ClientType.PRIVATE_PRACTICE}, clientInfo.getClientType())) {
                        ChargeRecipientUpdater.updateTaxId$default(this.updater, model, this.$params.getWizardType(), null, 2, null);
                        break;
                    } else {
                        ChargeRecipientUpdater.applyWizardType(this.updater, model, this.$params.getWizardType(), clientInfo.getBaseInfo().getInn());
                        break;
                    }
                } else {
                    model.getInnViewModel().setSwapEnabledSilently(true);
                    model.getKppViewModel().setSwapEnabledSilently(!InnValidator.instance.isValid(model.getInnViewModel().getAccountText()));
                    break;
                }
            case "24":
                if (!PaymentFlagKt.isEnabledFlag(model)) {
                    if (clientInfo.getClientType() == ClientType.CORPORATE) {
                        ChargeRecipientUpdater.updateTaxId$default(this.updater, model, this.$params.getWizardType(), null, 2, null);
                        break;
                    }
                } else {
                    // With the flag on, 24 keeps inn swappable but clears and locks kpp.
                    model.getInnViewModel().setSwapEnabledSilently(true);
                    model.getKppViewModel().setAccountNumber("");
                    model.getKppViewModel().setSwapEnabledSilently(false);
                    model.getKppViewModel().setMessage(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
                    break;
                }
                break;
            default:
                // Any other code turns account swap back on through both setters, replacing the
                // value set at the top.
                model.getAccountViewModel().setSwapEnabledSilently(true);
                model.getAccountViewModel().setSwapEnabled(true);
                break;
        }
        // Runs after the switch, so for these codes updateRecipient's account value replaces
        // anything updateTaxId wrote above. Example: flag off, "28", INDIVIDUAL: the switch writes
        // "0" through the defaulted overload, and updateRecipient writes "0" again. With the flag
        // on and "31", updateRecipient touches only kpp.
        if (CollectionsKt.listOf("06", "08", "27", "28", "29", "31", "33").contains(chargeCreator)) {
            ChargeRecipientUpdater.updateCharge(this.updater, model, chargeCreator, clientInfo);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // Returns Unit because the consumer ignores the result.
        updateState((ClientInfo) obj);
        return Unit.INSTANCE;
    }
}
