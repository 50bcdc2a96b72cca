package app.payment.details;

import app.base.BaseView;
import app.model.VelviNexModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The tax-office and insurance-fund requisites screen, as PaymentDetailsPresenter drives it.
 */
public interface PaymentDetailsView extends BaseView {
    void setSaveButtonVisible(boolean isButtonVisible);

    /**
     * isIndicatorVisible shows the "fill from the indicator" box, isEnabled lets it be ticked, and
     * isIndicatorAvailable is its ticked state.
     */
    void setupIndicator(boolean isIndicatorVisible, boolean isEnabled, boolean isIndicatorAvailable);

    /** Field key (fns_inn, fss_kpp...) to the string resource of its error. */
    void showErrors(Map<String, Integer> errors);

    void setupOpenTaxOfficeLink();

    void setOnBankAccountSelectedListener(Function1<? super Integer, Unit> listener);

    void selectBankAccount(int pos);

    void setBankAccounts(List<String> list);

    void setBankAccountVisible(boolean bankAccountVisible);

    void dismissPopup();

    void setInsuranceFieldsEnabled(boolean isEnabled);

    void setBankAccountEnabled(boolean isEnabled);

    void setTaxFieldsEnabled(boolean isEnabled);

    void disableIndicator();

    void showVelviNex(VelviNexModel.TaxRequisitesSettings settingsModel);

    void showInsuranceSettings(VelviNexModel.InsuranceRequisitesSettings settingsModel);

    void showPopup();

    void setPopupItems(List<String> list);

    /** Asks whether to save before leaving; saveListener runs on confirm. */
    void showSaveDialog(Function0<Unit> saveListener);

    void finishWithResult(VelviNexModel.TaxRequisitesSettings taxOfficeSettings, VelviNexModel.InsuranceRequisitesSettings insuranceOfficeSettings);

    void openTaxOfficePage(String html, String inn);
}
