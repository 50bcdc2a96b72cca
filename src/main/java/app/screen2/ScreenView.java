/*
 * Declares what a screen has to support so its driving code can push data and state into it. This
 * covers balance, dates and schedule, form values, rate fields, history, dialogs, errors, loading
 * and progress. The only method that returns anything is getDisplayState, which hands current
 * state back to the caller. showDialog takes a callback to run when the user confirms.
 */
package app.screen2;

import android.text.Spannable;

import kotlin.Unit;

import app.base.BaseView;

import app.model.WeldaVo2;
import app.model.enums.AccountType;
import app.model.enums.TermUnit;

import signkey.SignKeyParam;

import config.FieldConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface ScreenView extends BaseView {
    void showBalance(BigDecimal balance);

    void showConfirmation(String text, long currencyId, ArrayList<String> currencySymbol, boolean enabled);

    void setLoading(boolean loading);

    WeldaVo2 getDisplayState();

    void showSchedule(boolean hasDueDate, Date minimalPaymentDueDate, TermUnit scheduleType);

    /**
     * The eight flags are positional, so callers must pass them in this exact order of fields.
     */
    void setFieldsVisible(boolean rateVisible, boolean receiveDateVisible, boolean returnDateVisible, boolean termVisible, boolean purposeVisible, boolean paymentOrdersVisible, boolean addedInfoVisible, boolean bankVisible);

    void showDate(Date lastPaymentDate);

    void showDescription(Spannable description);

    void hideProgress();

    void reset();

    /**
     * Takes every field as a ready-made string, so any formatting has to happen before this call.
     */
    void fillForm(String sumValue, String purposeValue, String addedInfoValue, String rateValue, String receiveDateValue, String returnDateValue, String termValue, String accountValue, String rcptBankBicValue);

    void showMessage(String message);

    void showItem(SignKeyParam info, String label);

    void showValues(Map<String, String> values);

    void showDialog(String message, Function0<Unit> onConfirm);

    void setProgressVisible(boolean show);

    void showError(String error, String message, String code);

    void showHistory(String accountHistories, String userJwt, Long appVersion, List<? extends AccountType> title, boolean isClientProfile, boolean showAll);

    void showTitle(String title, String cancelledDate);

    void setEnabled(boolean enabled);

    void showRates(FieldConfig fromField, FieldConfig toField, FieldConfig amountField, FieldConfig rateField, FieldConfig dateField, FieldConfig commentField, String comment, Date date);
}
