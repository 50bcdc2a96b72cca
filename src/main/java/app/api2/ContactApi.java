/*
 * Declares contact operations over Api. The lookups return their data through Single, while
 * updateContact and linkContacts return Completable, which signals only completion or an error.
 */
package app.api2;

import app.employee.model.AccountModel;
import app.documents6.BankInfo;
import core.Api;
import app.model.ContractorModel;
import app.model.TreasuryAccountModel;
import app.model.thesaurus.RussianSwiftModel;

import java.util.List;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface ContactApi extends Api {

    Single<String> contactName(AccountModel model);

    Single<List<BankInfo>> listContacts(String id);

    /**
     * Takes two long ids and then four Strings; the types cannot catch arguments passed in the
     * wrong order.
     */
    Completable updateContact(long id, long id1, String s, String s1, String s11, String s2);

    Single<List<TreasuryAccountModel>> listContactHistory(String id);

    Completable linkContacts(long id, long id1);

    Single<RussianSwiftModel> contactDetails(String id);

    Single<ContractorModel> loadContact(long id);
}
