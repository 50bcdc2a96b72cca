/*
 * Declares 27 no-argument accessors, each returning one dependency. The types come from the api
 * package, its response subpackage and app.api.bindings. An implementation has to supply every one
 * of them, and a caller can fetch any single dependency without touching the others.
 */
package component;

import app.api.bindings.ActionBinding;
import api.AutopaySource;
import api.BranchListSource;
import app.api.bindings.CommandBinding;
import api.CommissionSource;
import api.DepositListSource;
import app.api.bindings.DetailBinding;
import api.FeatureSource;
import app.api.bindings.FetchBinding;
import api.FormSource;
import api.HistoryListSource;
import api.response.Investment;
import api.InsuranceSource;
import api.LegalSource;
import api.MoreInteractor;
import api.OptionSource;
import api.PaymentDetailSource;
import api.QrSource;
import api.QuotaSource;
import api.ReminderSource;
import app.api.bindings.RemoveBinding;
import app.api.bindings.SessionSource;
import app.api.bindings.SingleRequestBinding;
import api.StatusListSource;
import api.SummarySource;
import app.api.bindings.ToggleBinding;
import api.TransferListSource;

public interface FormProvider {
    FormSource formSource();
    DepositListSource depositListSource();
    InsuranceSource insuranceSource();
    SingleRequestBinding singleRequestBinding();
    FetchBinding fetchBinding();
    OptionSource optionSource();
    DetailBinding detailBinding();
    QuotaSource quotaSource();
    BranchListSource branchListSource();
    AutopaySource autopaySource();
    ReminderSource reminderSource();
    ToggleBinding toggleBinding();
    CommandBinding commandBinding();
    StatusListSource statusListSource();
    /**
     * The only accessor here whose type comes from api.response rather than from api or
     * app.api.bindings.
     */
    Investment investment();
    MoreInteractor moreInteractor();
    SummarySource summarySource();
    HistoryListSource historyListSource();
    PaymentDetailSource paymentDetailSource();
    FeatureSource featureSource();
    ActionBinding actionBinding();
    /**
     * SessionSource is imported from app.api.bindings, not from api like most of the other Source
     * types in this interface.
     */
    SessionSource sessionSource();
    TransferListSource transferListSource();
    LegalSource legalSource();
    QrSource qrSource();
    RemoveBinding removeBinding();
    CommissionSource commissionSource();
}
