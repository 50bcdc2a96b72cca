/*
 * Declares what a repayment form screen must offer: showing contract data, debt sums, payment
 * codes and recipient details, enabling or disabling fields and the send action, asking for
 * confirmation or a signature, clearing and closing. getRepaymentRequest is the only member that
 * returns data, giving back the form's content as a RepaymentRequest.
 */
package app.credit.repay;

import app.base.BaseView;

import config.FieldConfig;

import app.model.RepaymentRequest;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import signkey.SignKeyParam;

import java.util.Map;

public interface PaymentFormView extends BaseView {
    void showContractInfo(String id, Long grnta, String tin);

    void showDebtSums(String debtSum, String loanSum);

    void setExtraFieldsVisible(boolean visible);

    void setDays(Map<String, String> days);

    void setCodes(String exportCode, String admCode, String permPayCode);

    void fillRecipient(String accNumber, String drfoField, String mfoField,
            String mfoAcc, String okpoField, String drfoAcc, boolean isEnabled);

    /**
     * The confirmation dialog receives a caller-supplied callback with no arguments.
     */
    void showConfirmDialog(String message, Function0<Unit> callback);

    void setFieldConfigs(FieldConfig accountField, FieldConfig mfoField, FieldConfig okpoField, String label);

    void setAccountEnabled(boolean isEnabled);

    void setAmountEnabled(boolean isEnabled);

    RepaymentRequest getRepaymentRequest();

    void setStartDate(String startDate, boolean editable);

    void setDateEnabled(boolean isEnabled);

    void clearForm();

    void setSendEnabled(boolean isEnabled);

    void requestSign(SignKeyParam params, String signKey);

    void close();
}
