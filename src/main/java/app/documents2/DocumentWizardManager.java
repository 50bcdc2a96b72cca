/*
 * Implements the SessionApi operations for letter documents by delegating to use cases. It lists
 * active accounts from departments; loads, creates, saves, signs and deletes letters; stores
 * recipients; checks rights; and loads field metadata and selectable accounts. Most calls
 * hard-code the document type "letter", while checkAccess and listSessionTags take the type from
 * the caller. Creating a letter in sessionKeyOf is the one multi-step path: it fetches the
 * new-document template fields and the client info in parallel, then builds the field map and
 * saves it.
 */
package app.documents2;

import app.account.select.Account;
import app.account.select.SelectAccountMapper;
import app.accounts.investment.AccountListProvider;
import app.api2.SessionApi;
import app.bankmailbox.ActiveAccount;
import app.base.BaseViewModel;
import app.component.DateTimeRepository;
import app.component.DocRepository;
import app.docdelete.DocDeleteUseCase;
import app.docs.DocNewFieldsUseCase;
import app.docs.DocumentDetailsUseCase;
import app.docs3.LetterSaveParam;
import app.docsign2.SignUseCase;
import app.document.model.DocModel;
import app.document.model.DocumentTypes;
import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.documents6.ClientInfoLoader;
import app.documents6.LoadDepartmentsUseCase;
import app.documents6.SaveDocumentUseCase;
import config.FieldConfig;
import app.model.ClientInfo;
import app.model.client.SystemProperties;
import app.model.enums.ConnectionMode;
import app.model.enums.RecordStatus;
import rx.errors.SingleErrorsKt;
import app.signing.DocumentCreateUseCase;
import app.util.StringExtKt;
import api.payload.DocTypeRequest;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;
import usecase.ParamResultObservableUseCase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import io.reactivex.rxjava3.core.Completable;
import kotlin.collections.MapsKt;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.kotlin.Singles;

public final class DocumentWizardManager extends BaseViewModel implements SessionApi {
    private final DocDeleteUseCase docDeleteUseCase;
    private final DocumentDetailsUseCase loadDocUseCase;
    private final DocNewFieldsUseCase getNewDocContentUseCase;
    private final SaveDocumentUseCase docSaveUseCase;
    private final DocumentCreateUseCase saveRecipientsUseCase;
    private final DateTimeRepository dateTimeRepository;
    private final ClientInfoLoader getClientInfoUseCase;
    private final FingerprintKeyInteractor setFingerprintEsPasswordInteractor;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final SignUseCase singDocumentUseCase;
    private final LoadDepartmentsUseCase getBanksWithMailboxesThesaurusUseCase;
    private final AccountListProvider accountPreparer;
    private final DocRepository docRepository;
    private final SystemProperties systemProperties;

    public DocumentWizardManager(DocDeleteUseCase docDeleteUseCase, DocumentDetailsUseCase loadDocUseCase, DocNewFieldsUseCase getNewDocContentUseCase, SaveDocumentUseCase docSaveUseCase, DocumentCreateUseCase saveRecipientsUseCase, DateTimeRepository dateTimeRepository, ClientInfoLoader getClientInfoUseCase, FingerprintKeyInteractor setFingerprintEsPasswordInteractor, DocumentRightCheckUseCase checkDocumentRightUseCase, SignUseCase singDocumentUseCase, LoadDepartmentsUseCase getBanksWithMailboxesThesaurusUseCase, AccountListProvider accountPreparer, DocRepository docRepository, SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(docDeleteUseCase, "docDeleteUseCase");
        Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
        Intrinsics.checkNotNullParameter(getNewDocContentUseCase, "getNewDocContentUseCase");
        Intrinsics.checkNotNullParameter(docSaveUseCase, "docSaveUseCase");
        Intrinsics.checkNotNullParameter(saveRecipientsUseCase, "saveRecipientsUseCase");
        Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(singDocumentUseCase, "singDocumentUseCase");
        Intrinsics.checkNotNullParameter(getBanksWithMailboxesThesaurusUseCase, "getBanksWithMailboxesThesaurusUseCase");
        Intrinsics.checkNotNullParameter(accountPreparer, "accountPreparer");
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.docDeleteUseCase = docDeleteUseCase;
        this.loadDocUseCase = loadDocUseCase;
        this.getNewDocContentUseCase = getNewDocContentUseCase;
        this.docSaveUseCase = docSaveUseCase;
        this.saveRecipientsUseCase = saveRecipientsUseCase;
        this.dateTimeRepository = dateTimeRepository;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.singDocumentUseCase = singDocumentUseCase;
        this.getBanksWithMailboxesThesaurusUseCase = getBanksWithMailboxesThesaurusUseCase;
        this.accountPreparer = accountPreparer;
        this.docRepository = docRepository;
        this.systemProperties = systemProperties;
    }

    /**
     * Read on every listSessionTags call rather than cached, so a property change is seen by the
     * next call. The value goes to SelectAccountMapper unchanged.
     */
    private final String getAccountMode() {
        return this.systemProperties.getProperty("COMPANY.WELCOME.ACCOUNT.MODE");
    }

    /**
     * Static entry points that let the local SaveLetterFunction class reach the private
     * selectAccountNumber and the private docSaveUseCase field of its enclosing instance.
     */
    public static final String access$selectAccountNumber(DocumentWizardManager manager, String account, boolean needAccount, long bankId, List banks) {
        return manager.selectAccountNumber(account, needAccount, bankId, banks);
    }

    public static final SaveDocumentUseCase access$getDocSaveUseCase(DocumentWizardManager manager) {
        return manager.docSaveUseCase;
    }

    /**
     * Runs a Function1 on a value emitted inside an Rx operator and casts the result;
     * mapMetaToBankPair, mapAccountList and flatMapDocument below follow the same pattern with
     * other result types.
     */
    private static final List mapActiveAccounts(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    // Picks the account for the letter: the given one if it belongs to the recipient's bank,
    // otherwise the first non-closed RUB account of that bank.
    private final String selectAccountNumber(String account, boolean needAccount, long bankId, List<ClientInfo.BankInfo> banks) {
        // When the letter needs no account, the bank list is not examined and the result of
        // StringExtKt.empty is returned.
        if (!needAccount) {
            return StringExtKt.empty(StringCompanionObject.INSTANCE);
        }
        // The first bank whose id equals bankId wins, and later banks with the same id are
        // ignored.
        ClientInfo.BankInfo bank = null;
        for (ClientInfo.BankInfo candidate : banks) {
            if (candidate.getId() == bankId) {
                bank = candidate;
                break;
            }
        }
        List<ClientInfo.BankInfo.BankAccountInfo> accounts;
        List<String> accountNumbers;
        // A missing bank and a bank with a null accounts list both end as an empty number list. In
        // that case the caller's account can never be accepted, and selection falls through to the
        // fallback search.
        if (bank != null && (accounts = bank.getAccounts()) != null) {
            accountNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
            for (ClientInfo.BankInfo.BankAccountInfo accountInfo : accounts) {
                accountNumbers.add(accountInfo.getNumber());
            }
        } else {
            accountNumbers = null;
        }
        if (accountNumbers == null) {
            accountNumbers = CollectionsKt.emptyList();
        }
        // A null or blank account skips the membership test. Example: bank 7 holds A (CLOSED, RUB)
        // and B (OPEN, RUB), and account "A" is returned as is even though it is closed, because
        // only the fallback checks status and currency.
        if (account != null && !StringsKt.isBlank(account)) {
            for (String number : accountNumbers) {
                if (Intrinsics.areEqual(number, account)) {
                    return account;
                }
            }
        }
        // The fallback rescans for the same bank and returns the first account, in list order,
        // whose status value is not CLOSED and whose currency is RUB. Example: with account "X"
        // for bank 7 above, A is skipped as closed and B is returned. A bank with no such account,
        // or no bank with that id, gives null.
        for (ClientInfo.BankInfo candidate : banks) {
            if (candidate.getId() == bankId) {
                for (ClientInfo.BankInfo.BankAccountInfo accountInfo : candidate.getAccounts()) {
                    if (!Intrinsics.areEqual(accountInfo.getStatus().getValue(), "CLOSED") && Intrinsics.areEqual(accountInfo.getCurrency(), "RUB")) {
                        return accountInfo.getNumber();
                    }
                }
                return null;
            }
        }
        return null;
    }

    private static final Pair mapMetaToBankPair(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Pair) function1.invoke(obj);
    }

    private static final List mapAccountList(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    private static final SingleSource flatMapDocument(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    @Override // app.api2.SessionApi
    public Completable cancelSession(String docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        // Deletion always targets the letter document type, whatever document the id was created
        // as.
        return this.docDeleteUseCase.execute(new DocDeleteUseCase.Params("letter", docId));
    }

    @Override // app.api2.SessionApi
    public Single<Integer> countSessionEvents(String docId, String signKeyId, Long signerId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        // Signs the letter with the caller's key data. The key type string is turned into a
        // ConnectionMode, and signerId is the one nullable argument, passed through without a
        // check. The integer result comes straight from the sign use case.
        return this.singDocumentUseCase.request(new SignUseCase.SignParam("letter", docId, signKeyId, signerId, signKeyPassword, signKeyStorageType, ConnectionMode.Companion.fromValue(signKeyType), null, 128, null));
    }

    @Override // app.api2.SessionApi
    public Single<List<ActiveAccount>> listSessions() {
        // Requests departments filtered to active records with the expression "[status]=="
        // followed by the ACTIVE status value. AccountListFilter then keeps only the ActiveAccount
        // elements of the returned list.
        Single departmentsSingle = this.getBanksWithMailboxesThesaurusUseCase.request(new LoadDepartmentsUseCase.Param("[status]==" + RecordStatus.ACTIVE.getValue()));
        Function1 function1 = AccountListFilter.INSTANCE;
        Single singleB = departmentsSingle.map(obj -> mapActiveAccounts(function1, obj));
        Intrinsics.checkNotNullExpressionValue(singleB, "map(...)");
        return singleB;
    }

    @Override // app.api2.SessionApi
    public Single<DocModel> loadSessionInfo(String docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        // Load failures pass through ErrorMapper, which substitutes the mapped application
        // exception when one exists and keeps the original error otherwise.
        return SingleErrorsKt.mapError(this.loadDocUseCase.request(new DocumentDetailsUseCase.DocumentDetailsParam("letter", docId)), ErrorMapper.INSTANCE);
    }

    @Override // app.api2.SessionApi
    public Single<String> sessionKeyOf(final LetterSaveParam createParam) {
        Intrinsics.checkNotNullParameter(createParam, "createParam");
        Singles fileSchedulers = Singles.INSTANCE;
        // Asks for the new-document fields of a letter; the resulting map supplies NUM_DOC and
        // DATE_DOC below.
        Single newFieldsSingle = this.getNewDocContentUseCase.request(new DocNewFieldsUseCase.Params("letter", null, null, 6, null));
        Single<ClientInfo> singleCurrentSession = currentSession();
        // Both sources subscribe on the io scheduler, so zip runs them concurrently and emits a
        // Pair once both succeed. If either fails, the zipped Single fails and nothing is saved.
        Single singleM = newFieldsSingle.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(singleM, "subscribeOn(...)");
        Single<ClientInfo> singleM2 = singleCurrentSession.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(singleM2, "subscribeOn(...)");
        Single singleE = fileSchedulers.zip(singleM, singleM2);

        // Builds the letter fields from the new-document template and the client info, then saves the letter
        final class SaveLetterFunction extends Lambda implements Function1 {
            SaveLetterFunction() {
                super(1);
            }

            /**
             * Takes the zipped pair of template fields and client info and returns the save
             * request as the next Single. The eight entries come from the template (number, date),
             * the client's base info (sender) and createParam (everything else). A template map
             * without NUM_DOC or DATE_DOC gives null values for those keys.
             */
            public final SingleSource<? extends String> invoke(Pair<? extends Map<String, String>, ClientInfo> pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                Pair[] pairs = new Pair[8];
                Map map = pair.component1();
                ClientInfo clientInfo = pair.component2();
                ParamResultObservableUseCase saveUseCase = DocumentWizardManager.access$getDocSaveUseCase(DocumentWizardManager.this);
                String docId = createParam.getDocId();
                pairs[0] = TuplesKt.to("NUM_DOC", map.get("NUM_DOC"));
                pairs[1] = TuplesKt.to("DATE_DOC", map.get("DATE_DOC"));
                pairs[2] = TuplesKt.to("SENDER", clientInfo.getBaseInfo().getName());
                pairs[3] = TuplesKt.to("RECIPIENT", createParam.getRecipient().getName());
                pairs[4] = TuplesKt.to("SUBJ_LETTER", createParam.getSubject());
                pairs[5] = TuplesKt.to("LETTER_BODY", createParam.getBody());
                // The recipient's bank id is parsed with Long.parseLong, so a non-numeric id
                // throws NumberFormatException here. Because this runs inside flatMap, RxJava
                // turns that exception into an error of the returned Single. A null result from
                // selectAccountNumber becomes the CLN_ACCOUNT value.
                pairs[6] = TuplesKt.to("CLN_ACCOUNT", DocumentWizardManager.access$selectAccountNumber(DocumentWizardManager.this, createParam.getAccount(), createParam.isNeedAccount(), Long.parseLong(createParam.getRecipient().getBankId()), clientInfo.getBanks()));
                pairs[7] = TuplesKt.to("MAILBOX_ID", createParam.getMailBoxId());
                Map fields = MapsKt.mapOf(pairs);
                // Saves under createParam's docId; the other SaveDocumentParam arguments are fixed
                // here.
                return saveUseCase.request(new SaveDocumentUseCase.SaveDocumentParam("letter", fields, null, null, null, null, docId, null, null, null, null, null, 4028, null));
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                // Untyped entry point used by flatMapDocument; it casts to Pair and forwards.
                return invoke((Pair) obj);
            }
        }
        Function1 function1 = new SaveLetterFunction();
        // The save Single is flattened in, so the returned Single emits whatever the save use case
        // emits for the letter.
        Single singleS = singleE.flatMap(obj -> flatMapDocument(function1, obj));
        Intrinsics.checkNotNullExpressionValue(singleS, "flatMap(...)");
        return singleS;
    }

    @Override // app.api2.SessionApi
    public Single<Boolean> checkAccess(String docType, DocAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Unlike most methods here, the document type and action come from the caller, so this
        // checks rights for any document type.
        return this.checkDocumentRightUseCase.checkRight(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }

    @Override // app.api2.SessionApi
    public boolean isSessionActive(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // Reports synchronously whether the fingerprint interactor holds a stored password for
        // this key id.
        return this.setFingerprintEsPasswordInteractor.hasPassword(keyId);
    }

    @Override // app.api2.SessionApi
    public Single<ClientInfo> currentSession() {
        // Requests client info with the use case's default null parameter; sessionKeyOf reuses
        // this to fill SENDER and to pick CLN_ACCOUNT.
        return ParamResultObservableUseCase.request$default(this.getClientInfoUseCase, null, 1, null);
    }

    @Override // app.api2.SessionApi
    public Single<Pair<Map<String, FieldConfig>, String>> loadSessionOwner(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Resolves the type string to a DocumentTypes value and fetches its metadata.
        // MetaToBankMapper then turns the metadata into a pair of its field config map and its
        // name.
        Single metaSingle = (Single) this.docRepository.getMetaSource().fetch(new DocTypeRequest(DocumentTypes.Companion.fromType(type)));
        Function1 function1 = MetaToBankMapper.INSTANCE;
        Single singleB = metaSingle.map(obj -> mapMetaToBankPair(function1, obj));
        Intrinsics.checkNotNullExpressionValue(singleB, "map(...)");
        return singleB;
    }

    @Override // app.api2.SessionApi
    public Completable endSessions(String docId, List<String> recipientsIds) {
        // Stores the recipient list for the letter through the create use case; docId is passed on
        // without a null check.
        Intrinsics.checkNotNullParameter(recipientsIds, "recipientsIds");
        return this.saveRecipientsUseCase.execute(new DocumentCreateUseCase.CreateDocumentParam("letter", docId, recipientsIds));
    }

    @Override // app.api2.SessionApi
    public Single<List<Account>> listSessionTags(String docType, String docTypeDescription) {
        Intrinsics.checkNotNullParameter(docTypeDescription, "docTypeDescription");
        // Prepares the accounts selectable for a letter of this type, then maps them with a new
        // SelectAccountMapper built from true and the current account mode. docType goes into the
        // selection without a null check.
        Single singleB = this.accountPreparer.prepareAccounts(new AccountListProvider.AccountSelection.LetterSelection(docType, docTypeDescription));
        Function1 accountListMapper = new AccountListMapper(new SelectAccountMapper(true, getAccountMode()));
        Single singleB2 = singleB.map(obj -> mapAccountList(accountListMapper, obj));
        Intrinsics.checkNotNullExpressionValue(singleB2, "map(...)");
        return singleB2;
    }
}
