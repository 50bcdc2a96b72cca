package app.api2;

import accounts.AccountModel;
import bank.BankInfo;
import core.Api;
import app.model.ContractorModel;
import app.model.TreasuryAccountModel;
import swift.RussianSwiftModel;

import java.util.List;

public interface ContactApi extends Api {

    ws.z_2<String> contactName(AccountModel model);

    ws.z_2<List<BankInfo>> listContacts(String id);

    /**
     * Four String parameters in a row, so a swapped order still compiles.
     */
    ws.b_2 updateContact(long id, long id1, String s, String s1, String s11, String s2);

    ws.z_2<List<TreasuryAccountModel>> listContactHistory(String id);

    /**
     * Two long parameters, so swapping them compiles without warning.
     */
    ws.b_2 linkContacts(long id, long id1);

    ws.z_2<RussianSwiftModel> contactDetails(String id);

    ws.z_2<ContractorModel> loadContact(long id);
}
