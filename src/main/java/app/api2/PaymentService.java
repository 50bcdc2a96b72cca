package app.api2;

import bank.BankInfo;
import base.BaseService;
import app.model.IndicatorCheckModel;
import app.model.IndicatorRights;
import app.model.VelviNexModel;
import app.model.TreasuryAccountModel;
import payment.PaymentInfo;
import ws.b_2;
import ws.z_2;

import java.util.List;

public interface PaymentService extends BaseService {
    /**
     * saveVelviNex takes the whole VelviNexModel and returns b_2, not a z_2 value.
     */
    b_2 saveVelviNex(VelviNexModel settings);

    z_2<Boolean> checkAvailable();

    z_2<String> getText(String key);

    z_2<List<BankInfo>> findBanks(String query);

    /**
     * Accounts are looked up by a bic String, while findBanks takes a free query String.
     */
    z_2<List<TreasuryAccountModel>> getTreasuryAccounts(String bic);

    z_2<PaymentInfo> getPaymentInfo(String docId);

    z_2<IndicatorRights> getIndicatorRights();

    z_2<IndicatorCheckModel> checkTaxIndicator(String value);

    z_2<VelviNexModel.TaxRequisitesSettings> getTaxRequisitesSettings();

    z_2<VelviNexModel.InsuranceRequisitesSettings> getInsuranceRequisitesSettings();

    z_2<VelviNexModel> getVelviNex();

    z_2<Boolean> checkVelviNexEnabled();
}
