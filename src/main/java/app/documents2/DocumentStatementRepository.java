/*
 * Implements the export service for account statements and operation documents by handing each
 * call to an injected use case or repository, each returning an RxJava Single. exportUri produces
 * a statement file URI for an account and filter, and exportRecord fetches one statement page.
 * exportIndex loads an operation's document content and exportFile loads its PDF.
 * checkExportAccess checks a document right combined with currency-based account rules.
 * isExportReady combines payment feature flags read from system properties, and all fields are
 * assigned once in the constructor.
 */
package app.documents2;

import app.component.ServiceGroup25;
import app.component.ServiceGroup8;
import app.documents.DocumentAccessUseCase;
import app.documents.DocAction;
import app.documents6.ClientInfoLoader;
import app.documents6.OperationPdfLoader;
import app.documents6.PrintDocumentUri;
import app.docs.OperationDocsUseCase;
import app.model.ClientInfo;
import app.model.client.SystemProperties;
import app.api2.ExportApi;
import api.payload.GetStatementRequest;
import api.payload.StatementRequest;
import api.response.StatementPage;
import app.util.DateUtils;
import app.rules.AccountIdRules;
import kotlin.Pair;
import filters.DocumentFilter;
import nj.TransferType;
import kotlin.jvm.internal.Intrinsics;
import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Single;
import app.base.BaseViewModel;

import android.net.Uri;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Реализация фасадов для работы с выпиской
 *
 * @param systemProperties для получения информации о доступности различных функций
 */
public final class DocumentStatementRepository extends BaseViewModel implements ExportApi {

    /**
     * Produces the statement file URI in exportUri.
     */
    private final PrintDocumentUri getStatementFileUseCase;
    /**
     * Checks document rights together with account rules in checkExportAccess.
     */
    private final DocumentAccessUseCase documentRightCheckUseCase;
    private final ClientInfoLoader clientInfoUseCase;
    private final OperationDocsUseCase operationDocContentUseCase;
    private final ServiceGroup25 obdeDexRepository;
    private final OperationPdfLoader operationPdfLoader;
    /**
     * Supplies the statement executor used by exportRecord.
     */
    private final ServiceGroup8 statementRepository;
    /**
     * Source of the payment feature flags read by isExportReady.
     */
    private final SystemProperties systemProperties;

    public DocumentStatementRepository(
            ClientInfoLoader getClientInfoUseCase,
            @NonNull DocumentAccessUseCase checkDocumentRightWithAllowedAccountsUseCase,
            @NonNull PrintDocumentUri downloadStatementAsFileUseCase,
            @NonNull OperationPdfLoader getFileForPrintOperUseCase,
            @NonNull OperationDocsUseCase getOperationDocContentUseCase,
            @NonNull ServiceGroup25 obdeDexRepository,
            @NonNull ServiceGroup8 statementRepository,
            @NonNull SystemProperties systemProperties
    ) {
        // BaseViewModel setup runs first. Then each dependency is null-checked before assignment,
        // so a missing one fails at construction.
        super();
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentRightWithAllowedAccountsUseCase, "checkDocumentRightWithAllowedAccountsUseCase");
        Intrinsics.checkNotNullParameter(downloadStatementAsFileUseCase, "downloadStatementAsFileUseCase");
        Intrinsics.checkNotNullParameter(getFileForPrintOperUseCase, "getFileForPrintOperUseCase");
        Intrinsics.checkNotNullParameter(getOperationDocContentUseCase, "getOperationDocContentUseCase");
        Intrinsics.checkNotNullParameter(obdeDexRepository, "obdeDexRepository");
        Intrinsics.checkNotNullParameter(statementRepository, "statementRepository");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.clientInfoUseCase = getClientInfoUseCase;
        this.documentRightCheckUseCase = checkDocumentRightWithAllowedAccountsUseCase;
        this.getStatementFileUseCase = downloadStatementAsFileUseCase;
        this.operationPdfLoader = getFileForPrintOperUseCase;
        this.operationDocContentUseCase = getOperationDocContentUseCase;
        this.obdeDexRepository = obdeDexRepository;
        this.statementRepository = statementRepository;
        this.systemProperties = systemProperties;
    }

    /**
     * Возвращает файл с выпиской по счету
     *
     * @param account счет, по которому необходимо загрузить выписку
     * @param filter  фильтр выписки
     * @return Single с uri файла с выпиской
     */
    @Override
    @NonNull
    public Single<Uri> exportUri(
            @NonNull ClientInfo.BankInfo.BankAccountInfo account,
            @NonNull DocumentFilter filter
    ) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(filter, "filter");
        return getStatementFileUseCase.observable(
                new PrintDocumentUri.DocumentParams(
                        account,
                        filter
                )
        );
    }

    /**
     * Возвращает информацию о наличии доступа к операции
     *
     * @param docType      тип документа
     * @param docRightType тип права на документ
     * @return Single с информацией о доступности операции
     */
    @Override
    @NonNull
    public Single<Boolean> checkExportAccess(
            @NonNull String docType,
            @NonNull DocAction docRightType,
            @NonNull String currency
    ) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        Intrinsics.checkNotNullParameter(currency, "currency");
        // The currency is converted to AccountIdRules with forCurrency and passed together with
        // the type and action; the other arguments are null or false.
        return documentRightCheckUseCase.observable(
                new DocumentAccessUseCase.Params(
                        docType,
                        docRightType,
                        null,
                        AccountIdRules.Companion.forCurrency(currency),
                        false,
                        20,
                        null
                )
        );
    }

    /**
     * Возвращает, включена ли хотя бы одна из дополнительных настроек платежей
     */
    @Override
    public boolean isExportReady() {
        // Stops at the first flag that parses as true; a missing property parses as false, so with
        // none of the four set the result is false.
        return Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE")) ||
                Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE")) ||
                Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE")) ||
                Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    @Override
    @NotNull
    public Single<ClientInfo> exportSettings() {
        // Loads client info with the use case's default parameter.
        return ParamResultObservableUseCase.observable$default(clientInfoUseCase, null, 1, null);
    }

    @Override
    @NotNull
    public Single<Pair<HashMap<String, String>, List<TransferType>>> exportIndex(@NotNull String accountId, @NotNull String operDate, @NotNull String operId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operDate, "operDate");
        Intrinsics.checkNotNullParameter(operId, "operId");
        // The operation date string is passed through unchanged and the third slot is null; the
        // double cast only retypes the use case's Single to the declared pair type.
        return (Single<Pair<HashMap<String, String>, List<TransferType>>>) (Single) operationDocContentUseCase.observable(new OperationDocsUseCase.Params(accountId, operDate, null, operId, 4, null));
    }

    @Override
    @NotNull
    public Single<File> exportFile(@NotNull String operationId, @NotNull String accountId, @NotNull Date operationDate) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operationDate, "operationDate");
        // Operation id, account id and date go unchanged into the PDF loader's parameter.
        return operationPdfLoader.observable(new OperationPdfLoader.Param(operationId, accountId, operationDate));
    }

    @Override
    @NotNull
    public Single<StatementPage> exportRecord(@NotNull String bic, @NotNull String account, @NotNull DocumentFilter filter) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(filter, "filter");
        // Period bounds are read once, and a null bound is sent as null instead of being
        // formatted.
        Date dateFrom = filter.getPeriod().getFrom();
        Date dateTo = filter.getPeriod().getTo();
        // Builds one page request. Paging, sorting, search text and the extended filter come
        // straight from the filter, and non-null dates are formatted with the default pattern of
        // DateUtils.
        return (Single) statementRepository.statementExecutor().execute(new GetStatementRequest(
                bic,
                account,
                new StatementRequest(
                        filter.getPage(),
                        filter.getPageSize(),
                        filter.getSortField(),
                        filter.getSortDirection(),
                        dateFrom != null ? DateUtils.format$default(dateFrom, null, 1, null) : null,
                        dateTo != null ? DateUtils.format$default(dateTo, null, 1, null) : null,
                        filter.getSearchQuery(),
                        new StatementRequest.StatementExtendedFilter(filter.getExtendedFilter())
                )
        ));
    }
}
