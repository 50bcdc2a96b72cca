/*
 * Manages the KPP field of a charge: whether it can be swapped or edited, its dropdown of the
 * client's KPPs, and its validation. bindView computes two flags, isCorporateBank and
 * isKppRequired, from client type, payer status, commission type, a system property and the
 * payment flag. It uses these flags to set the swap state, to prefill the KPP for private-person
 * transfers and to decide whether the dropdown is built. It then adds listeners so that a payer
 * status change recomputes the swap state and a bank correspondent change clears the KPP message.
 * Validation has its own rule only for customs transfers.
 */
package app.payment.fields;

import app.deps.FeatureDependencies;
import app.model.client.ClientType;
import app.model.client.SystemProperties;
import app.payment.form.PaymentFlagKt;
import app.resources.IdIds;
import app.resources.ResourceIds;
import nj.TransferType;
import app.transfer.viewmodel.TransferViewModel;
import adapter.OptionsAdapter;
import app.util.StringExtKt;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import field.account.action.DropdownAction;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.content.Context;

public final class KppField extends FieldPresenter {

    private final FeatureDependencies modelHolder3;
    private final SystemProperties systemProperties;
    private final Context context;

    public KppField(@NotNull FeatureDependencies featureDependencies, @NotNull SystemProperties systemProperties, @NotNull Context context) {
        super(featureDependencies);
        this.modelHolder3 = featureDependencies;
        this.systemProperties = systemProperties;
        this.context = context;
    }

    @Override
    @NotNull
    protected TransferViewModel getFieldModel() {
        return getCharge().getKpp();
    }

    @Override
    public boolean isValid() {
        // For TO_CUSTOMS an empty KPP fails with the required-field message; otherwise the field
        // is valid only if no message is already set, e.g. one left by an earlier check.
        if (getPaymentKind() != TransferType.TO_CUSTOMS) {
            return super.isValid();
        }
        if (getFieldModel().getAccountText().length() == 0) {
            getFieldModel().setMessage(context.getString(ResourceIds.error_required_field));
            return false;
        }
        return getFieldModel().getMessage().length() == 0;
    }

    private final boolean isKppEditable() {
        // A payer status of "01" or the CLN_KPP.CAN_EDIT property set to "true" allows editing;
        // parseBoolean treats a missing property as false.
        return Intrinsics.areEqual(getCharge().getPayerStatus().getAccountText(), "01") || Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.CLN_KPP.CAN_EDIT"));
    }

    private final boolean isEditableFor(boolean z) {
        // The flag counts only for a BANK_CORR client; corporate clients rely on isKppEditable
        // alone.
        return (this.modelHolder3.getFeatureLauncher().getClientType() == ClientType.BANK_CORR && z) || isKppEditable();
    }

    private final boolean isKppRequired() {
        // All of these must hold: the client has additional KPPs, the payment flag is off, and the
        // client is CORPORATE or BANK_CORR. In addition, the commission type is not "1", or the
        // payer status is one of the listed codes.
        return this.modelHolder3.getFeatureLauncher().getClient().getAdditionalKpps().length() > 0 && !PaymentFlagKt.isEnabledFlag(getCharge()) && CollectionsKt.listOf(ClientType.CORPORATE, ClientType.BANK_CORR).contains(this.modelHolder3.getFeatureLauncher().getClientType()) && (!Intrinsics.areEqual(getCharge().getCommissionType().getAccountText(), "1") || CollectionsKt.listOf("01", "02", "06", "08", "28", "31", "33").contains(getCharge().getPayerStatus().getAccountText()));
    }

    private final boolean isCorporateBank() {
        // The flag given to isEditableFor is whether the commission type text equals "1".
        return CollectionsKt.listOf(ClientType.CORPORATE, ClientType.BANK_CORR).contains(this.modelHolder3.getFeatureLauncher().getClientType()) && isEditableFor(Intrinsics.areEqual(getCharge().getCommissionType().getAccountText(), "1"));
    }

    // Offers the client's main KPP followed by the ';'-separated additional ones.
    private final void setupKppSpinner(EditFieldView editFieldView) {
        DropdownAction dropdownAction = new DropdownAction(false, 1, null);
        editFieldView.addActions(dropdownAction);
        List kppBuilder = CollectionsKt.createListBuilder();
        kppBuilder.add(this.modelHolder3.getFeatureLauncher().getClient().getKpp());
        // The split keeps empty pieces, so a trailing ";" adds an empty option after the real
        // ones.
        for (String str : StringsKt.split(this.modelHolder3.getFeatureLauncher().getClient().getAdditionalKpps(), new String[]{";"}, false, 0)) {
            kppBuilder.add(str);
        }
        List kppList = CollectionsKt.build(kppBuilder);
        Context context = editFieldView.getContext();
        OptionsAdapter optionsAdapter = new OptionsAdapter(context, IdIds.item_dropdown);
        optionsAdapter.addAll(kppList);
        dropdownAction.setAdapter(optionsAdapter);
        // A current KPP that is not in the list falls back to index 0, e.g. main "A", additional
        // "B;C" and current "C" select index 2, while current "X" selects 0.
        Integer selectedIndex = Integer.valueOf(kppList.indexOf(getCharge().getKpp().getAccountText()));
        if (selectedIndex.intValue() < 0) {
            selectedIndex = null;
        }
        int position = selectedIndex != null ? selectedIndex.intValue() : 0;
        dropdownAction.selectItem(position);
        // Writing the chosen entry back makes the charge match the dropdown even when the fallback
        // was used, replacing a KPP that was not in the list.
        getCharge().getKpp().setAccountNumber((String) kppList.get(position));
        dropdownAction.setOnItemSelected(new Function1() {
            @Override
            public Object invoke(Object obj) {
                invoke(((Number) obj).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int i) {
                // kppList is the built, immutable list captured by the listener, so the selection
                // indices match the adapter's order.
                KppField.this.getCharge().getKpp().setAccountNumber((String) kppList.get(i));
            }
        });
    }

    private final void subscribeToPayerChanges() {
        getCharge().getPayerStatus().addAccountListener(new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((String) obj, ((Boolean) obj2).booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull String str, boolean flag) {
                KppField.this.getCharge().getKpp().setSwapEnabled(KppField.this.isCorporateBank() || KppField.this.isKppRequired());
            }
        });
    }

    private final void subscribeToTaxChanges() {
        getCharge().getBankCorrespondent().addAccountListener(new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((String) obj, ((Boolean) obj2).booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull String str, boolean flag) {
                KppField.this.getCharge().getKpp().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
            }
        });
    }

    public final void bindView(@Nullable EditFieldView editFieldView) {
        if (editFieldView != null) {
            editFieldView.setTextFormatter(getCharge().getKpp().getSelectedAccount());
        }
        boolean corporateBank = isCorporateBank();
        boolean kppRequired = isKppRequired();
        // The swap state is enabled if either flag is set.
        getCharge().getKpp().setSwapEnabled(kppRequired || corporateBank);
        // The silent variant additionally needs the payment flag to be off, so with the flag on it
        // is set to false right after the normal setter.
        getCharge().getKpp().setSwapEnabledSilently(!PaymentFlagKt.isEnabledFlag(getCharge()) && (corporateBank || kppRequired));
        if (getPaymentKind() == TransferType.TO_PRIVATE_PERSON && !corporateBank && !kppRequired) {
            // The client's main KPP is given to ifEmptyOr as the alternative to the current text,
            // and this happens only for private-person transfers where neither flag applies.
            getCharge().getKpp().setAccountNumber(StringExtKt.ifEmptyOr(getCharge().getKpp().getAccountText(), this.modelHolder3.getFeatureLauncher().getClient().getKpp()));
        }
        // The dropdown is built only when a KPP is required and a view exists; a corporate bank
        // client without a requirement edits free text.
        if (kppRequired && editFieldView != null) {
            setupKppSpinner(editFieldView);
        }
        subscribeToPayerChanges();
        subscribeToTaxChanges();
    }

    /**
     * The name the step fragments bind the field by; the same as bindView.
     */
    public final void bind(EditFieldView view) {
        bindView(view);
    }
}
