/*
 * Builds bank requisites for one client account and offers them for sharing, printing and file
 * download. getExport loads the client info, finds the bank holding the account, caches that
 * bank's code and the account number in branchId and accountNumber, and turns the data into a
 * RequisitesModel. formatExport renders such a model as an ST00012 pipe-delimited string through
 * RequisitesTextBuilder. clearExport and getExportFile read the cached pair, so a getExport result
 * must have been mapped first; otherwise they throw UninitializedPropertyAccessException as soon
 * as they are called. isOpen and getExportName only read activation state and a system property.
 */
package app.documents2;

import android.annotation.SuppressLint;

import app.api2.ActivationService;
import app.api2.ExportService2;
import app.documents6.ClientInfoLoader;
import app.documents6.PrintDocumentUseCase;
import app.documents6.PrintDocumentUseCase3;
import app.model.ClientInfo;
import app.model.RequisitesModel;
import app.model.client.SystemProperties;
import app.model.enums.AccountType;

import usecase.ParamResultObservableUseCase;

import kotlin.collections.SetsKt;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import app.base.BaseViewModel;

public final class BankRequisitesPresenter extends BaseViewModel implements ExportService2 {
    private final PrintDocumentUseCase3 downloadRequisitesAsFileUseCase;
    private final PrintDocumentUseCase getFileForPrintRequisitesUseCase;
    private final ClientInfoLoader getClientInfoUseCase;
    private final ActivationService investmentEmailPermissionsInteractor;
    private final SystemProperties systemProperties;
    /**
     * Bank code of the bank holding the last mapped account, as a string. It stays null until
     * getExport's mapping finds a match and is read only through getBranchId.
     */
    private String branchId;
    /**
     * Number of the last mapped account. It is written only once the account has been matched and
     * is read through getAccountNumber.
     */
    private String accountNumber;

    public BankRequisitesPresenter(SystemProperties systemProperties, ClientInfoLoader clientInfoLoader, PrintDocumentUseCase printDocumentUseCase, PrintDocumentUseCase3 printDocumentUseCase3, ActivationService activationService) {
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(clientInfoLoader, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(printDocumentUseCase, "getFileForPrintRequisitesUseCase");
        Intrinsics.checkNotNullParameter(printDocumentUseCase3, "downloadRequisitesAsFileUseCase");
        Intrinsics.checkNotNullParameter(activationService, "investmentEmailPermissionsInteractor");
        this.systemProperties = systemProperties;
        this.getClientInfoUseCase = clientInfoLoader;
        this.getFileForPrintRequisitesUseCase = printDocumentUseCase;
        this.downloadRequisitesAsFileUseCase = printDocumentUseCase3;
        this.investmentEmailPermissionsInteractor = activationService;
    }

    /**
     * Adapts the Kotlin Function1 to the RxJava map callback and casts its result to
     * RequisitesModel.
     */
    private static final RequisitesModel getExport$lambda$0(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (RequisitesModel) function1.invoke(p0);
    }

    @Override
    public Single<RequisitesModel> getExport(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        // Client info is loaded with the use case's default parameter. The mapping below runs when
        // the Single emits, so the cached fields are written at that point, not when getExport
        // returns.
        Single<ClientInfo> clientInfoSingle = ParamResultObservableUseCase.execute$default(this.getClientInfoUseCase, null, 1, null);
        // Finds the bank that holds the account and builds the requisites from it
        final class RequisitesMapper extends Lambda<RequisitesModel> implements Function1<ClientInfo, RequisitesModel> {
            RequisitesMapper() {
                super(1);
            }

            @Override
            public final RequisitesModel invoke(ClientInfo clientInfo) {
                Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
                // Banks are scanned in order, and the first one listing an account whose
                // iBankAccountId equals accountId wins; later banks are not checked.
                Iterable iterable = (Iterable) clientInfo.getBanks();
                String accountId2 = accountId;
                Iterator bankIterator = iterable.iterator();
                while (true) {
                    if (!bankIterator.hasNext()) {
                        break;
                    }
                    ClientInfo.BankInfo bankInfo = (ClientInfo.BankInfo) bankIterator.next();
                    Iterable bankAccounts = (Iterable) bankInfo.getAccounts();
                    boolean hasAccount = false;
                    // An empty account collection skips the inner scan and leaves hasAccount
                    // false, so the bank is passed over.
                    if (!(bankAccounts instanceof Collection) || !((Collection) bankAccounts).isEmpty()) {
                        Iterator accountIterator = bankAccounts.iterator();
                        while (true) {
                            if (!accountIterator.hasNext()) {
                                break;
                            } else if (Intrinsics.areEqual(((ClientInfo.BankInfo.BankAccountInfo) accountIterator.next()).getIBankAccountId(), accountId2)) {
                                hasAccount = true;
                                break;
                            }
                        }
                    }
                    if (hasAccount) {
                        // The bank code becomes the branch id that clearExport and getExportFile
                        // send with their requests.
                        BankRequisitesPresenter.this.branchId = String.valueOf(bankInfo.getIBankCode());
                        Iterable accountsToSearch = (Iterable) bankInfo.getAccounts();
                        String accountId3 = accountId;
                        // The account is looked up again in the same bank. Since hasAccount proved
                        // a match exists, this search ends at that account.
                        Iterator matchIterator = accountsToSearch.iterator();
                        while (true) {
                            if (!matchIterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            Object next = matchIterator.next();
                            if (Intrinsics.areEqual(((ClientInfo.BankInfo.BankAccountInfo) next).getIBankAccountId(), accountId3)) {
                                ClientInfo.BankInfo.BankAccountInfo account = (ClientInfo.BankInfo.BankAccountInfo) next;
                                BankRequisitesPresenter bankRequisitesPresenter = BankRequisitesPresenter.this;
                                bankRequisitesPresenter.accountNumber = account.getAccountNumber();
                                String branchId = BankRequisitesPresenter.this.getBranchId();
                                String payerInn = clientInfo.getBaseInfo().getInn();
                                String payerKpp = clientInfo.getBaseInfo().getKpp();
                                String payerInfo = "";
                                // payerInfo stays empty when there is no document number. With
                                // number "12" it becomes "12 от " followed by the document date.
                                if (clientInfo.getBaseInfo().getDocNumber().length() != 0) {
                                    payerInfo = clientInfo.getBaseInfo().getDocNumber() + " от " + clientInfo.getBaseInfo().getDocDate();
                                }
                                String payeeAccount = account.getAccountNumber();
                                AccountType type = account.getType();
                                String bic = bankInfo.getBic();
                                String bankName = bankInfo.getIBankName();
                                String payerName = bankInfo.getContactInfo().getPayerName();
                                String payeeName = bankInfo.getContactInfo().getPayeeName();
                                String corrAccount = bankInfo.getCorrAcc();
                                String payerNameEn = clientInfo.getBaseInfo().getPayerName();
                                String payerAccount = clientInfo.getBaseInfo().getPayerAccount();
                                String payerNameEn2 = bankInfo.getIBankNameEn();
                                String bankNameEn = bankInfo.getSwift();
                                // True for any currency other than RUB and RUR: for example, "USD"
                                // gives true and "RUR" gives false.
                                boolean isOkfForeignCurrency = !SetsKt.setOf((Object[]) new String[]{"RUB", "RUR"}).contains(account.getCurrency());
                                return new RequisitesModel(branchId, payerInn, payerKpp, payerInfo, payeeAccount, type, bic, bankName, payerName, payeeName, corrAccount, payerNameEn, payerAccount, payerNameEn2, bankNameEn, isOkfForeignCurrency);
                            }
                        }
                    }
                }
                // No bank holds the account. The exception fails the Single instead of emitting a
                // model, and the cached fields keep their previous values.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        final Function1 mapper = new RequisitesMapper();
        Single<RequisitesModel> map = clientInfoSingle.map(p0 -> getExport$lambda$0(mapper, p0));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    @SuppressLint({"CheckResult"})
    public String formatExport(RequisitesModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        RequisitesTextBuilder builder = new RequisitesTextBuilder(model);
        // body and tail are kept in separate fields, so the output is always the header, then the
        // account block, then the payee block, whatever order the two append calls run in.
        return builder.appendAccountInfo().appendPayeeInfo().build();
    }

    @Override
    public String getExportName() {
        // The share title is read from the system property on each call.
        return this.systemProperties.getProperty("MOBILE_BANKING.COMPANY.REQUISITES.SIGNATURE");
    }

    @Override
    public Completable clearExport() {
        PrintDocumentUseCase3 printDocumentUseCase3 = this.downloadRequisitesAsFileUseCase;
        // Both getters run here, before the Completable is built, so a missing getExport result
        // throws immediately rather than failing the Completable.
        String branchId = getBranchId();
        String accountNumber = getAccountNumber();
        return printDocumentUseCase3.observable(new PrintDocumentUseCase3.PrintParams(branchId, accountNumber));
    }

    @Override
    public boolean isOpen() {
        // Delegates entirely to the activation service's current state.
        return this.investmentEmailPermissionsInteractor.isActivated();
    }

    @Override
    public Single<File> getExportFile() {
        PrintDocumentUseCase printDocumentUseCase = this.getFileForPrintRequisitesUseCase;
        // Uses the same cached branch and account pair as clearExport, so the printed file belongs
        // to the requisites last built by getExport.
        String branchId = getBranchId();
        String accountNumber = getAccountNumber();
        return printDocumentUseCase.execute(new PrintDocumentUseCase.PrintParams(branchId, accountNumber));
    }

    private String getBranchId() {
        String str = this.branchId;
        if (str != null) {
            return str;
        }
        // Throws UninitializedPropertyAccessException naming the field; the return after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("branchId");
        return null;
    }

    private String getAccountNumber() {
        String str = this.accountNumber;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountNumber");
        return null;
    }

    // Builds the ST00012 requisites string
    public static final class RequisitesTextBuilder {
        /**
         * Source of every field value, read again on each append call.
         */
        private final RequisitesModel model;
        /**
         * Account block: Name, PersonalAcc, BankName, BIC and CorrespAcc, each written only when
         * present.
         */
        private String body;
        /**
         * Payee block: PayeeINN and KPP, each carrying its own leading pipe.
         */
        private String tail;
        public static final RequisitesTextBuilderCompanion companion = new RequisitesTextBuilderCompanion(null);
        public static final int CAPACITY = 8;

        public RequisitesTextBuilder(RequisitesModel model) {
            Intrinsics.checkNotNullParameter(model, "model");
            this.model = model;
            this.body = "";
            this.tail = "";
        }

        public static final class RequisitesTextBuilderCompanion {
            private RequisitesTextBuilderCompanion() {
            }

            public RequisitesTextBuilderCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        /**
         * Appends the non-empty fields in a fixed order, each followed by a pipe except
         * CorrespAcc. Calling it twice appends the fields again.
         */
        public final RequisitesTextBuilder appendAccountInfo() {
            CharSequence payeeName = this.model.getPayeeName();
            if (payeeName != null && !(payeeName.length() == 0)) {
                this.body += "Name=" + this.model.getPayeeName() + "|";
            }
            CharSequence personalAccount = this.model.getPersonalAccount();
            // Unlike the other fields, the personal account is not null-checked; it is written
            // whenever it is non-empty.
            if (personalAccount.length() > 0) {
                this.body += "PersonalAcc=" + this.model.getPersonalAccount() + "|";
            }
            CharSequence bankName = this.model.getBankName();
            if (bankName != null && !(bankName.length() == 0)) {
                this.body += "BankName=" + this.model.getBankName() + "|";
            }
            CharSequence bic = this.model.getBic();
            if (bic != null && !(bic.length() == 0)) {
                this.body += "BIC=" + this.model.getBic() + "|";
            }
            CharSequence corrAccount = this.model.getCorrAccount();
            if (corrAccount != null && !(corrAccount.length() == 0)) {
                this.body += "CorrespAcc=" + this.model.getCorrAccount();
            }
            return this;
        }

        /**
         * The leading pipe on each field joins the tail to the end of the account block.
         */
        public final RequisitesTextBuilder appendPayeeInfo() {
            CharSequence payeeInn = this.model.getPayeeInn();
            if (payeeInn != null && !(payeeInn.length() == 0)) {
                this.tail += "|PayeeINN=" + this.model.getPayeeInn();
            }
            CharSequence kpp = this.model.getKpp();
            if (kpp != null && !(kpp.length() == 0)) {
                this.tail += "|KPP=" + this.model.getKpp();
            }
            return this;
        }

        /**
         * Example: payee name A, account 4070, empty bank name, BIC 044, correspondent account
         * 301, INN 77 and empty KPP give
         * "ST00012|Name=A|PersonalAcc=4070|BIC=044|CorrespAcc=301|PayeeINN=77".
         */
        public final String build() {
            return "ST00012|" + this.body + this.tail;
        }
    }
}
