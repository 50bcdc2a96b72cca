package app.documents6;

import files.FileDownloader;

import app.documents.api.OperationRequestApi;

import network.DocumentInfo;

import app.api2.AttachmentService2;

import android.content.Context;

import api.payload.ExportDocumentRequest;
import payload.OperationRequest;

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

import Ws.d_2;

/**
 * Load operation PDF document
 */
public final class OperationPdfLoader extends ParamResultObservableUseCase<File, OperationPdfLoader.Param> {

    private final OperationRequestApi printInteractor;
    private final ServiceGroup1 operationsRepository;
    private final GetClientInfoUseCase getClientInfoUseCase;
    private final String cacheDir;
    private final Context context;
    private final AttachmentService2 appLocaleInteractor;

    /**
     * All six dependencies are required; each is null-checked before any field is assigned, so a
     * half-built loader never exists.
     */
    public OperationPdfLoader(
            OperationRequestApi printInteractor,
            ServiceGroup1 operationsRepository,
            GetClientInfoUseCase getClientInfoUseCase,
            String cacheDir,
            Context ctx,
            AttachmentService2 appLocaleInteractor
    ) {
        Intrinsics.f(printInteractor, "printInteractor");
        Intrinsics.f(operationsRepository, "operationsRepository");
        Intrinsics.f(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.f(cacheDir, "cacheDir");
        Intrinsics.f(ctx, "ctx");
        Intrinsics.f(appLocaleInteractor, "appLocaleInteractor");

        this.printInteractor = printInteractor;
        this.operationsRepository = operationsRepository;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.cacheDir = cacheDir;
        this.context = ctx;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    /**
     * Builds one chain: client info gives the bic and account number, these fetch the statement
     * operation, the app language is added, the export request is sent, and the content is saved
     * as a file under cacheDir.
     */
    @Override
    protected ws.z_2<File> createObservable(OperationPdfLoader.Param param) {
        // The explicit throw ends this branch, so nothing below runs with a null param even if
        // throwMissingParams returns.
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }

        final String operationId = param.getOperationId();
        final String accountId = param.getAccountId();
        final Date operationDate = param.getOperationDate();

        /**
         * Get from client info bic and client account number to fetch statements
         */
        Function1 clientInfoLookup = new ClientInfoLookup(accountId);
        // ClientInfoLookup throws NoSuchElementException when no bank holds accountId, so no
        // statement request is made for an unknown account.
        ws.z_2<Pair<String, String>> accountPair = ParamResultObservableUseCase.execute$default(getClientInfoUseCase, null, 1, null)
                .B(o -> clientInfoLookup.invoke(o));

        /**
         * Fetch statements
         */
        ws.z_2<StatementOperations> statements = accountPair
                .s((Pair<String, String> pair) -> {
                    // The first element is the bic and the second is the account number, in the
                    // order ClientInfoLookup builds them.
                    Intrinsics.f(pair, "<name for destructuring parameter 0>");
                    String bic = pair.a();
                    String account = pair.b();
                    return (ws.F_2) operationsRepository.getProvider1().execute(
                            new OperationRequest(bic, account, operationId, operationDate)
                    );
                });
        Intrinsics.e(statements, "flatMap(...)");

        // Pairs the statement operation with the app language; the language's remote value is sent
        // in the export request.
        ws.z_2<Pair<StatementOperations, Language>> languageStatements =
                d_2.a(statements, appLocaleInteractor.getAttachment());

        // Затем выполняем запрос документа
        ws.z_2<Pair<String, DocumentInfo>> documentPair = languageStatements
                .s((Pair<StatementOperations, Language> pair) -> {
                    Intrinsics.f(pair, "<name for destructuring parameter 0>");
                    StatementOperations statement = pair.a();
                    Language language = pair.b();

                    // A null document id, payer account or payee account is sent as an empty
                    // string. Document type and operation date are passed on unchanged.
                    String documentId = statement.getDocumentId();
                    String payerAccount = statement.getPayerAccount();
                    String payeeAccount = statement.getPayeeAccount();
                    // This uses accountId from param, not the account number found in the client
                    // info.
                    ExportDocumentRequest exportRequest = OperationRequestApi.getRequestForPrintOperation$default(
                            printInteractor,
                            documentId == null ? "" : documentId,
                            statement.getDocumentType(),
                            accountId,
                            statement.getOperationDate(),
                            payerAccount == null ? "" : payerAccount,
                            payeeAccount == null ? "" : payeeAccount,
                            language.getRemoteValue(),
                            false,
                            FileFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT),
                            128,
                            null
                    );
                    // The format text is upper-cased with Locale.ROOT so the result does not
                    // depend on the device locale, for example a Turkish locale turning "i" into a
                    // dotted capital I.
                    return printInteractor.observeOperationResult(exportRequest);
                });

        ws.z_2<File> file = documentPair.B((Pair<String, DocumentInfo> pair) -> {
            Intrinsics.f(pair, "<name for destructuring parameter 0>");
            String name = pair.a();
            DocumentInfo result = pair.b();
            String filename = name;
            // The name from the response is preferred. Without one, the resource string is filled
            // with operationId, accountId and the PDF format text, which is not upper-cased here.
            if (filename == null) {
                Context context = this.context;
                int res = ResourceIds.operation_file_name;
                Object[] objArr = new Object[3];
                objArr[0] = operationId;
                objArr[1] = accountId;
                objArr[2] = FileFormat.PDF.getFileFormat();
                String string = context.getString(res, objArr);
                Intrinsics.e(string, "getString(...)");
                filename = string;
            }
            // A null result passes null content to saveFile; no check is made here.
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
        Intrinsics.e(file, "map(...)");
        return file;
    }

    /**
     * Value holder for one operation. All three fields are required non-null, and equals and
     * hashCode use all three.
     */
    public static final class Param {

        private final String operationId;
        private final String accountId;
        private final Date operationDate;

        public Param(String operationId, String accountId, Date operationDate) {
            Intrinsics.f(operationId, "operationId");
            Intrinsics.f(accountId, "accountId");
            Intrinsics.f(operationDate, "operationDate");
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
            if (!Intrinsics.a(this.operationId, param.operationId)) {
                return false;
            }
            if (!Intrinsics.a(this.accountId, param.accountId)) {
                return false;
            }
            return Intrinsics.a(this.operationDate, param.operationDate);
        }

        public int hashCode() {
            // Combines the three hashes with factor 31, using the same fields as equals so equal
            // params hash alike.
            return (((this.operationId.hashCode() * 31) + this.accountId.hashCode()) * 31) + this.operationDate.hashCode();
        }

        public String toString() {
            return "Param(operationId=" + this.operationId + ", accountId=" + this.accountId + ", operationDate=" + this.operationDate + ')';
        }
    }

}
