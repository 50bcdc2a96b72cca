/*
 * Declares lookups for payment document screens: texts by key, bank search by query, treasury
 * accounts for a BIC, payment info for a document, indicator rights and checks, and the
 * VelviNexModel with its tax and insurance requisites settings. Every member is asynchronous,
 * returning Single or Completable.
 */
package app.api2;

import app.documents6.BankInfo;
import base.BaseService;
import app.model.IndicatorCheckModel;
import app.model.IndicatorRights;
import app.model.VelviNexModel;
import app.model.TreasuryAccountModel;
import app.model.thesaurus.RussianSwiftModel;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface PaymentService extends BaseService {
    /**
     * saveVelviNex takes the whole VelviNexModel and returns Completable, not a Single value.
     */
    Completable saveVelviNex(VelviNexModel settings);

    Single<Boolean> checkAvailable();

    Single<String> getText(String key);

    Single<List<BankInfo>> findBanks(String query);

    Single<List<TreasuryAccountModel>> getTreasuryAccounts(String bic);

    Single<RussianSwiftModel> getPaymentInfo(String docId);

    Single<IndicatorRights> getIndicatorRights();

    Single<IndicatorCheckModel> checkTaxIndicator(String value);

    Single<VelviNexModel.TaxRequisitesSettings> getTaxRequisitesSettings();

    Single<VelviNexModel.InsuranceRequisitesSettings> getInsuranceRequisitesSettings();

    /**
     * Loads the whole VelviNexModel, while the two settings getters above return its nested
     * settings types separately.
     */
    Single<VelviNexModel> getVelviNex();

    Single<Boolean> checkVelviNexEnabled();
}
