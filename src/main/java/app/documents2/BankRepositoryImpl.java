/*
 * Serves contact and bank-account requests by sending payloads to three injected repositories:
 * contractor, thesaurus and treasury accounts. Each read builds a request, passes it to one
 * provider's execute, and converts the response inside Single.map. The conversion goes through a
 * Function1 wrapper around a mapper singleton and a static helper that casts the result. Writes
 * return the provider's Completable untouched. The only state is the three repositories, set once
 * in the constructor and shared by every call; listContacts also hands two of them to a new
 * TreasuryBankLoader on each call.
 */
package app.documents2;

import api.payload.ContractorAccountRequest;
import api.payload.UpdateContractorAccountRequest;
import api.payload.ContractorLookupRequest;
import api.payload.ContractorRequest;
import api.payload.GetThesaurusRequest;
import api.payload.TreasuryAccountRequest;
import api.response.BankResponse;
import api.response.ContractorNameResponse;
import api.response.ContractorShort;
import api.response.ThesaurusTopicResponse;
import app.api2.ContactApi;
import app.component.ServiceGroup11;
import app.component.ServiceGroup12;
import app.component.ServiceGroup24;
import app.documents6.BankInfo;
import app.documents6.TreasuryBankLoader;
import app.mapper4.BankListMapper;
import app.mapper4.ContractorMapper;
import app.mapper4.RussianSwiftMapper;
import app.model.ContractorModel;
import app.model.TreasuryAccountModel;
import app.model.enums.ThesaurusType;
import app.util.StringExtKt;
import app.base.BaseViewModel;
import app.employee.model.AccountModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.thesaurus.RussianSwiftModel;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public final class BankRepositoryImpl extends BaseViewModel implements ContactApi {
    /**
     * Each repository is rejected with an exception if null before it is stored, so later methods
     * can call the fields without null checks.
     */
    public BankRepositoryImpl(ServiceGroup24 contractorRepo,
                              ServiceGroup11 thesaurusRepo,
                              ServiceGroup12 treasuryAccountsRepo) {
        super();
        Intrinsics.checkNotNullParameter(contractorRepo, "contractorRepo");
        Intrinsics.checkNotNullParameter(thesaurusRepo, "thesaurusRepo");
        Intrinsics.checkNotNullParameter(treasuryAccountsRepo, "treasuryAccountsRepo");
        this.contractorRepo = contractorRepo;
        this.thesaurusRepo = thesaurusRepo;
        this.treasuryAccountsRepo = treasuryAccountsRepo;
    }

    /**
     * Backs contactName, updateContact, linkContacts and loadContact, each through a different
     * provider.
     */
    private final ServiceGroup24 contractorRepo;

    /**
     * Backs contactDetails and is also passed to the TreasuryBankLoader built in listContacts.
     */
    private final ServiceGroup11 thesaurusRepo;

    /**
     * Backs listContactHistory and is also passed to the TreasuryBankLoader built in listContacts.
     */
    private final ServiceGroup12 treasuryAccountsRepo;

    /**
     * Called from the Single.map lambda in contactName. It applies the given function to the
     * emitted item and casts the result, so a function returning a non-String would fail here with
     * a ClassCastException. The three helpers below follow the same pattern for their own result
     * types.
     */
    private static final String mapToString(Function1 function, Object object) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (String) function.invoke(object);
    }

    /**
     * Applies the contractor mapper function to the response emitted in loadContact and casts the
     * result to ContractorModel.
     */
    private static final ContractorModel mapToContractor(Function1 function, Object object) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (ContractorModel) function.invoke(object);
    }

    /**
     * Applies the treasury list mapper to the list emitted in listContactHistory and casts the
     * result to a List.
     */
    private static final List mapToTreasuryAccountList(Function1 function, Object object) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (List) function.invoke(object);
    }

    /**
     * Applies the swift mapper to the thesaurus response emitted in contactDetails and casts the
     * result to RussianSwiftModel.
     */
    private static final RussianSwiftModel mapToThesaurusSwift(Function1 function, Object object) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (RussianSwiftModel) function.invoke(object);
    }

    /**
     * Builds the lookup used by contactName from the contact's name, account and BIC as read,
     * while bank account and bank name pass through nullIfEmpty first. getBankDetails() is called
     * four times and must not return null, or a NullPointerException is thrown before any request
     * is sent.
     */
    private final ContractorLookupRequest toContractorRequest(AccountModel contact) {
        return new ContractorLookupRequest(
                contact.getName(),
                contact.getBankDetails().getAccount(),
                contact.getBankDetails().getBic(),
                StringExtKt.nullIfEmpty(contact.getBankDetails().getBankAccount()),
                StringExtKt.nullIfEmpty(contact.getBankDetails().getBankName())
        );
    }

    /**
     * Stateless one-argument function that returns the name from a ContractorNameResponse. The
     * single shared INSTANCE avoids creating a new function on every contactName call.
     */
    private static final class StringSelector extends Lambda<String> implements Function1<ContractorNameResponse, String> {
        static final StringSelector INSTANCE = new StringSelector();

        StringSelector() {
            super(1);

        }

        @Override
        public final String invoke(ContractorNameResponse it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.getName();
        }
    }


    /**
     * Looks the contractor up by the fields of the contact's bank details and emits only the
     * returned name. A provider error reaches the subscriber unchanged, because map only runs on
     * success.
     */
    @Override
    public Single<String> contactName(AccountModel contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        Single itemsBank = contractorRepo.getProvider13().execute(toContractorRequest(contact));

        Function1 mapper = StringSelector.INSTANCE;
        Single map = itemsBank.map((item) -> {
            return mapToString(mapper, item);
        });
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Creates a fresh loader on every call, so nothing is cached between calls, and runs it with
     * the bank name as the query. The raw cast only changes the static type of the loader's
     * result.
     */
    @Override
    public Single<List<BankInfo>> listContacts(String bankName) {
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        return (Single) new TreasuryBankLoader(thesaurusRepo, treasuryAccountsRepo).run(new TreasuryBankLoader.TreasuryParams(bankName, false, 2, null));
    }

    /**
     * Sends all six values as one update request and returns the provider's Completable without
     * changes. The constructor arguments must stay in this order, because the request takes
     * positional values of which four are strings.
     */
    @Override
    public Completable updateContact(long contactId, long contractorId, String bic, String account, String bankAccount, String bankName) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(bankAccount, "bankAccount");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        return contractorRepo.getProvider8().execute(new UpdateContractorAccountRequest(
                contactId,
                contractorId,
                bic,
                account,
                bankAccount,
                bankName
        ));
    }

    /**
     * Fetches treasury accounts for a BIC and converts the raw response list into
     * TreasuryAccountModel items with BankListMapper.
     */
    @Override
    public Single<List<TreasuryAccountModel>> listContactHistory(String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        Single observable = treasuryAccountsRepo.getProvider1().execute(new TreasuryAccountRequest(bic));

        // Function reference to BankListMapper.map bound to the given receiver. The untyped invoke
        // casts its argument to a List and forwards it to the typed overload.
        final class TreasuryAccountListMapper extends FunctionReferenceImpl implements Function1 {
            TreasuryAccountListMapper(Object receiver) {
                super(1, receiver, BankListMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
            }

            public final List<TreasuryAccountModel> invoke(List<BankResponse> p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return ((BankListMapper) receiver).map(p0);
            }

            @Override
            public Object invoke(Object list) {
                return invoke((List<BankResponse>) list);
            }
        }
        // The mapper is bound to the shared BankListMapper.INSTANCE, so each call only creates a
        // small wrapper.
        Function1 mapper = new TreasuryAccountListMapper(BankListMapper.INSTANCE);
        Single map = observable.map((item) -> {
            return mapToTreasuryAccountList(mapper, item);
        });
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Links a contact to a contractor by their two ids. The ids are primitives and cannot be null,
     * so there are no parameter checks.
     */
    @Override
    public Completable linkContacts(long contactId, long contractorId) {
        return contractorRepo.getProvider10().execute(new ContractorAccountRequest(contactId, contractorId));
    }

    /**
     * Queries the thesaurus named by ThesaurusType.RUSSIAN_SWIFT with the BIC as key, then
     * converts the topic response into a RussianSwiftModel.
     */
    @Override
    public Single<RussianSwiftModel> contactDetails(String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        Single observable = thesaurusRepo.getProvider2().execute(new GetThesaurusRequest(ThesaurusType.RUSSIAN_SWIFT.getThesaurusName(), bic));

        final class ThesaurusSwiftMapper extends FunctionReferenceImpl implements Function1 {
            ThesaurusSwiftMapper(Object receiver) {
                super(1, receiver, RussianSwiftMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusTopicResponse;)Lcom/melrinia/mobile/domain/model/thesaurus/ThesaurusRussianSwiftModel;", 0);
            }

            public final RussianSwiftModel invoke(ThesaurusTopicResponse p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return ((RussianSwiftMapper) receiver).map(p0);
            }

            @Override
            public Object invoke(Object p0) {
                        return invoke((ThesaurusTopicResponse) p0);
            }
        }
        Function1 mapper = new ThesaurusSwiftMapper(RussianSwiftMapper.INSTANCE);

        Single map = observable.map((item) -> {
            return mapToThesaurusSwift(mapper, item);
        });
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Loads one contractor by id and converts the short response into a ContractorModel through
     * ContractorMapper.INSTANCE.
     */
    @Override
    public Single<ContractorModel> loadContact(long contactId) {
        Single<ContractorShort> observable = contractorRepo.getProvider2().execute(new ContractorRequest(contactId));

        final class ContractorMapperFunction extends FunctionReferenceImpl implements Function1 {
            ContractorMapperFunction(Object receiver) {
                super(1, receiver, ContractorMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ContractorResponse;)Lcom/melrinia/mobile/domain/model/ContractorModel;", 0);
            }

            public final ContractorModel invoke(ContractorShort p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return ((ContractorMapper) receiver).map(p0);
            }

            @Override
            public Object invoke(Object p0) {
                        return invoke((ContractorShort) p0);
            }
        }
        Function1 mapper = new ContractorMapperFunction(ContractorMapper.INSTANCE);

        Single map = observable.map((item) -> {
            return mapToContractor(mapper, item);
        });
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
