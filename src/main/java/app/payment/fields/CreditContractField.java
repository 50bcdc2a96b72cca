package app.payment.fields;

import android.content.Context;

import app.deps.FeatureDependencies;
import app.model.client.SystemProperties;
import app.payment.form.ValueObservableKt;
import app.payment.form.ViewUtilsKt;
import app.resources.ResourceIds;
import app.transfer.viewmodel.TransferViewModel;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The credit contract of a payment made on credit (additional services): the field shows the
 * chosen credit line's contract and opens the credit line choice. It is shown while the payment
 * uses credit (USE_CREDIT "1") and DOCUMENTS.PAYMENT.CREDIT_CONTRACT_ENABLE is "true".
 */
public final class CreditContractField extends FieldPresenter {
    private final Context context;
    private final SystemProperties systemProperties;

    public CreditContractField(FeatureDependencies modelHolder, Context context, SystemProperties systemProperties) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.context = context;
        this.systemProperties = systemProperties;
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getCreditInfo();
    }

    private boolean isShown() {
        return Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.CREDIT_CONTRACT_ENABLE"))
                && ValueObservableKt.isOneValue(getCharge().getUseCredit());
    }

    public final void bind(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewUtilsKt.setVisibleIf(view, isShown());
        view.setText(getCharge().getCreditInfo().getAccountText());
        getCharge().getUseCredit().addValueListener(new Function2<String, Boolean, Unit>() {
            @Override
            public Unit invoke(String value, Boolean silent) {
                ViewUtilsKt.setVisibleIf(view, isShown());
                return Unit.INSTANCE;
            }
        });
        getCharge().getCreditInfo().addValueListener(new Function2<String, Boolean, Unit>() {
            @Override
            public Unit invoke(String value, Boolean silent) {
                view.setText(value);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Puts the credit line chosen in SelectCreditLineActivity into the document: the contract's
     * id, number and date, whether it is a credit still to be concluded ("new") or an existing
     * line, and the contract's text shown in the field (empty without a number).
     */
    public final void restoreContract(String contractNumber, String contractBeginDate, String contractId, boolean isFutureCredit) {
        Intrinsics.checkNotNullParameter(contractNumber, "contractNumber");
        Intrinsics.checkNotNullParameter(contractBeginDate, "contractBeginDate");
        Intrinsics.checkNotNullParameter(contractId, "contractId");
        getCharge().getCreditContract().setValue(contractId);
        getCharge().getField("CREDIT_CONTRACT_NUMBER").setValue(contractNumber);
        getCharge().getField("CREDIT_CONTRACT_DATE").setValue(contractBeginDate);
        getCharge().getCreditContractType().setValue(isFutureCredit ? "new" : "existing");
        getCharge().getCreditInfo().setValue(contractNumber.length() == 0 ? ""
                : context.getString(ResourceIds.credit_contract_info, contractNumber, contractBeginDate));
    }
}
