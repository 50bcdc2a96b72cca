/*
 * Serves account requisites files and investment documents for the client screens. Account
 * operations first load client info and reduce it, for the given account id, to a pair read as
 * branch id and account number. That pair then feeds either the requisites print-file use case or
 * the requisites download use case. Investment operations turn the numeric id into a string and
 * call the investment use cases directly, and `isOpen` reports the activation service's state. All
 * collaborators come from the constructor and are never replaced.
 */
package app.documents2;

import app.api2.ActivationService;
import app.api2.FileProvider2;
import app.documents6.ClientInfoLoader;
import app.documents6.InvestmentPdfExporter;
import app.documents6.PrintDocumentUseCase;
import app.documents6.PrintDocumentUseCase3;
import app.documents6.SavePdfUseCase;
import app.model.ClientInfo;

import app.base.BaseViewModel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.io.File;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.ParamResultObservableUseCase;

public final class ClientDocumentExporter extends BaseViewModel implements FileProvider2 {

    private final InvestmentPdfExporter getFileForPrintInvestmentUseCase;
    private final SavePdfUseCase downloadInvestmentAsFileUseCase;
    private final ActivationService emailPermissionsInteractor;
    private final ClientInfoLoader getClientInfoUseCase;
    private final PrintDocumentUseCase getFileForPrintRequisitesUseCase;
    private final PrintDocumentUseCase3 downloadRequisitesAsFileUseCase;

    public ClientDocumentExporter(
        InvestmentPdfExporter getFileForPrintInvestmentUseCase,
        SavePdfUseCase downloadInvestmentAsFileUseCase,
        ActivationService emailPermissionsInteractor,
        ClientInfoLoader getClientInfoUseCase,
        PrintDocumentUseCase getFileForPrintRequisitesUseCase,
        PrintDocumentUseCase3 downloadRequisitesAsFileUseCase
    ) {
        super();
        Intrinsics.checkNotNullParameter(getFileForPrintInvestmentUseCase, "getFileForPrintInvestmentUseCase");
        Intrinsics.checkNotNullParameter(downloadInvestmentAsFileUseCase, "downloadInvestmentAsFileUseCase");
        Intrinsics.checkNotNullParameter(emailPermissionsInteractor, "emailPermissionsInteractor");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(getFileForPrintRequisitesUseCase, "getFileForPrintRequisitesUseCase");
        Intrinsics.checkNotNullParameter(downloadRequisitesAsFileUseCase, "downloadRequisitesAsFileUseCase");
        this.getFileForPrintInvestmentUseCase = getFileForPrintInvestmentUseCase;
        this.downloadInvestmentAsFileUseCase = downloadInvestmentAsFileUseCase;
        this.emailPermissionsInteractor = emailPermissionsInteractor;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.getFileForPrintRequisitesUseCase = getFileForPrintRequisitesUseCase;
        this.downloadRequisitesAsFileUseCase = downloadRequisitesAsFileUseCase;
    }

    /**
     * Loads the client info with the use case's default parameter and picks the branch id and
     * account number for the account through `ClientAccountFinder.ById`. Both account-based
     * operations build on this `Single`, so each subscription loads the client info again.
     */
    private final Single<Pair<String, String>> loadAccountInfo(String accountId) {
        Single<ClientInfo> clientInfo = ParamResultObservableUseCase.invoke$default(getClientInfoUseCase, null, 1, null);
        ClientAccountFinder.ById accountInfoMapper = new ClientAccountFinder.ById(accountId);
        Single<Pair<String, String>> accountInfo = clientInfo.map(accountInfoMapper::invoke);
        Intrinsics.checkNotNullExpressionValue(accountInfo, "map(...)");
        return accountInfo;
    }

    @Override
    public Completable deleteFile(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Single<Pair<String, String>> accountInfo = loadAccountInfo(accountId);
        RequisitesCompletableMapper requisitesMapper = new RequisitesCompletableMapper();
        Completable deletion = accountInfo.flatMapCompletable(requisitesMapper::invoke);
        Intrinsics.checkNotNullExpressionValue(deletion, "flatMapCompletable(...)");
        return deletion;
    }

    @Override
    public Single<File> getFile(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Single<Pair<String, String>> accountInfo = loadAccountInfo(accountId);
        AccountFileMapper accountFileMapper = new AccountFileMapper();
        Single<File> files = accountInfo.flatMap(accountFileMapper::invoke);
        Intrinsics.checkNotNullExpressionValue(files, "flatMap(...)");
        return files;
    }

    @Override
    public Completable saveFile(long investmentId, String investmentAlias) {
        Intrinsics.checkNotNullParameter(investmentAlias, "investmentAlias");
        return downloadInvestmentAsFileUseCase.invoke(
            new SavePdfUseCase.InvestmentParams(String.valueOf(investmentId), investmentAlias)
        );
    }

    @Override
    public boolean isOpen() {
        return emailPermissionsInteractor.isActivated();
    }

    @Override
    public Single<File> getFileById(long investmentId) {
        return getFileForPrintInvestmentUseCase.invoke(
            new InvestmentPdfExporter.Params(String.valueOf(investmentId))
        );
    }

    /**
     * Adapts the account pair to the requisites download `Completable` for use with
     * `flatMapCompletable`.
     */
    private final class RequisitesCompletableMapper extends Lambda implements Function1 {

        RequisitesCompletableMapper() {
            super(1);
        }

        public final CompletableSource invoke(Pair<String, String> pair) {
            Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
            // The first pair element is read as branch id and the second as account number.
            // `AccountFileMapper` uses the same order, so both mappers must agree with
            // `ClientAccountFinder`.
            String branchId = pair.component1();
            String accountNumber = pair.component2();
            return downloadRequisitesAsFileUseCase.invoke(new PrintDocumentUseCase3.PrintParams(branchId, accountNumber));
        }

        @Override
        public Object invoke(Object o) {
            return invoke((Pair<String, String>) o);
        }
    }

    /**
     * Adapts the account pair to the print-file `Single` for use with `flatMap`.
     */
    private final class AccountFileMapper extends Lambda implements Function1 {

        AccountFileMapper() {
            super(1);
        }

        public final SingleSource<? extends File> invoke(Pair<String, String> pair) {
            Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
            String branchId = pair.component1();
            String accountNumber = pair.component2();
            return getFileForPrintRequisitesUseCase.invoke(new PrintDocumentUseCase.PrintParams(branchId, accountNumber));
        }

        @Override
        public Object invoke(Object o) {
            return invoke((Pair<String, String>) o);
        }
    }
}
