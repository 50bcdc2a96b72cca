/*
 * Downloads the PDF of one account operation, saves it to the cache directory and emits the File.
 * The steps run in sequence. Client info is mapped by ClientInfoLookup to the BIC and account
 * number of the bank that holds accountId, and these fetch the operation's statement through the
 * operations repository. The statement is then zipped with the app language, and the print API is
 * asked for the operation document in PDF. The file name is the returned name or, when that is
 * null, a resource string built from the operation id, the account id and the format. A failure at
 * any step, including no bank holding the account, fails the Single.
 */
package app.documents6;

import files.FileDownloader;

import app.documents.api.OperationRequestApi;

import document.DocumentInfo;

import app.api2.AttachmentService2;

import android.content.Context;

import api.payload.ExportDocumentRequest;
import api.payload.OperationRequest;

import api.response.StatementOperations;

import app.component.ServiceGroup1;

import app.locale.Language;

import app.resources.ResourceIds;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;

import java.io.File;
import java.util.Date;
import java.util.Locale;

import format.FileFormat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.kotlin.SinglesKt;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * Load operation PDF document
 */
public final class OperationPdfLoader extends ParamResultObservableUseCase<File, OperationPdfLoader.Param> {

    private final OperationRequestApi printInteractor;
    private final ServiceGroup1 operationsRepository;
    private final GetClientInfoUseCase getClientInfoUseCase;
    /**
     * Directory path given to FileDownloader.saveFile as the place where the PDF is written.
     */
    private final String cacheDir;
    private final Context context;
    private final AttachmentService2 appLocaleInteractor;

    public OperationPdfLoader(
            OperationRequestApi printInteractor,
            ServiceGroup1 operationsRepository,
            GetClientInfoUseCase getClientInfoUseCase,
            String cacheDir,
            Context ctx,
            AttachmentService2 appLocaleInteractor
    ) {
        Intrinsics.checkNotNullParameter(printInteractor, "printInteractor");
        Intrinsics.checkNotNullParameter(operationsRepository, "operationsRepository");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");

        this.printInteractor = printInteractor;
        this.operationsRepository = operationsRepository;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.cacheDir = cacheDir;
        this.context = ctx;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    @Override
    protected Single<File> createObservable(OperationPdfLoader.Param param) {
        // A null param is rejected by throwMissingParams before any request starts.
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }

        // These are captured as locals for the lambdas below. accountId is used three times: for
        // the bank lookup, in the print request and in the fallback file name.
        final String operationId = param.getOperationId();
        final String accountId = param.getAccountId();
        final Date operationDate = param.getOperationDate();

        /**
         * Get from client info bic and client account number to fetch statements
         */
        Function1 clientInfoLookup = new ClientInfoLookup(accountId);
        // The use case is executed without a parameter. The client info it emits is reduced to a
        // BIC and account number pair, or the Single fails with NoSuchElementException.
        Single<Pair<String, String>> accountPair = ParamResultObservableUseCase.execute$default(getClientInfoUseCase, null, 1, null)
                .map(o -> clientInfoLookup.invoke(o));

        /**
         * Fetch statements
         */
        Single<StatementOperations> statements = accountPair
                .flatMap((Pair<String, String> pair) -> {
                    // The pair is unpacked by position, first the BIC and then the account number,
                    // matching the order ClientInfoLookup builds.
                    Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                    String bic = pair.component1();
                    String account = pair.component2();
                    // The cast treats the provider's result as a single source, whose value is
                    // used as StatementOperations in the next step.
                    return (SingleSource) operationsRepository.getProvider1().execute(
                            new OperationRequest(bic, account, operationId, operationDate)
                    );
                });
        Intrinsics.checkNotNullExpressionValue(statements, "flatMap(...)");

        // zipWith waits for both the statement and the language, so the document is requested only
        // when both are ready, and a failure of either fails the zip.
        Single<Pair<StatementOperations, Language>> languageStatements =
                SinglesKt.zipWith(statements, appLocaleInteractor.getAttachment());

        // Затем выполняем запрос документа
        Single<Pair<String, DocumentInfo>> documentPair = languageStatements
                .flatMap((Pair<StatementOperations, Language> pair) -> {
                    Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                    StatementOperations statement = pair.component1();
                    Language language = pair.component2();

                    // The operation's hash, document number and date fill the request's hash,
                    // docNumber and docDate (a null one is sent as an empty string).
                    String operationHash = statement.getOperationHash();
                    String documentNumber = statement.getDocumentNumber();
                    String documentDate = statement.getDocumentDate();
                    // The document type and operation date come from the fetched statement, not
                    // from Param. The format is upper-cased with Locale.ROOT so that the sent
                    // value does not depend on the device locale.
                    ExportDocumentRequest exportRequest = OperationRequestApi.getRequestForPrintOperation$default(
                            printInteractor,
                            operationHash == null ? "" : operationHash,
                            statement.getDocumentType(),
                            accountId,
                            statement.getOperationDate(),
                            documentNumber == null ? "" : documentNumber,
                            documentDate == null ? "" : documentDate,
                            language.getRemoteValue(),
                            false,
                            FileFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT),
                            128,
                            null
                    );
                    // The emitted value must be a name and DocumentInfo pair, which the final map
                    // step unpacks.
                    return printInteractor.observeOperationResult(exportRequest);
                });

        Single<File> file = documentPair.map((Pair<String, DocumentInfo> pair) -> {
            Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
            String name = pair.component1();
            DocumentInfo result = pair.component2();
            // A null name falls back to the operation_file_name resource, filled with operationId,
            // accountId and the PDF format text in that order.
            String filename = name;
            if (filename == null) {
                Context context = this.context;
                int res = ResourceIds.operation_file_name;
                Object[] objArr = new Object[3];
                objArr[0] = operationId;
                objArr[1] = accountId;
                objArr[2] = FileFormat.PDF.getFileFormat();
                String string = context.getString(res, objArr);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                filename = string;
            }
            // A null DocumentInfo passes null content to saveFile.
            return FileDownloader.saveFile$default(
                    FileDownloader.INSTANCE,
                    cacheDir,
                    (result != null ? result.getContent() : null),
                    filename,
                    false,
                    8,
                    null
            );
        });
        Intrinsics.checkNotNullExpressionValue(file, "map(...)");
        return file;
    }

    /**
     * Inputs for one operation download, all required and checked non-null. accountId selects the
     * bank account, and operationDate goes into the OperationRequest.
     */
    public static final class Param {

        private final String operationId;
        private final String accountId;
        private final Date operationDate;

        public Param(String operationId, String accountId, Date operationDate) {
            Intrinsics.checkNotNullParameter(operationId, "operationId");
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            Intrinsics.checkNotNullParameter(operationDate, "operationDate");
            this.operationId = operationId;
            this.accountId = accountId;
            this.operationDate = operationDate;
        }

        public final String getOperationId() {
            return this.operationId;
        }

        public final String getAccountId() {
            return this.accountId;
        }

        public final Date getOperationDate() {
            return this.operationDate;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Param)) {
                return false;
            }
            Param param = (Param) obj;
            if (!Intrinsics.areEqual(this.operationId, param.operationId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.accountId, param.accountId)) {
                return false;
            }
            return Intrinsics.areEqual(this.operationDate, param.operationDate);
        }

        public int hashCode() {
            return (((this.operationId.hashCode() * 31) + this.accountId.hashCode()) * 31) + this.operationDate.hashCode();
        }

        public String toString() {
            return "Param(operationId=" + this.operationId + ", accountId=" + this.accountId + ", operationDate=" + this.operationDate + ')';
        }
    }

}
