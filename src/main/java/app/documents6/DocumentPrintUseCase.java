/*
 * Produces printable PDF streams for a set of operations through one reactive chain. The client
 * info is loaded first, and ClientInfoOperationMapper adds each operation's BIC and account
 * number. Then buildPrintRequests fetches statement details per operation, which
 * OperationNameEnricher merges back in. The enriched list is zipped with the current app language,
 * and buildPrintFiles requests one PDF export per account group. Finally each file gets a name, or
 * a localized default name, and its stream. Each stage starts only after the previous one emits,
 * and an error at any stage fails the whole Single.
 */
package app.documents6;

import android.content.Context;
import api.payload.ExportDocumentRequest;
import api.payload.PrintRequest;
import api.response.StatementOperations;
import app.interactor.AppLocaleInteractor;
import app.component.OperationsRepository;
import app.date.DateUtils;
import app.documents.api.OperationRequestApi;
import app.locale.Language;
import app.model.ClientInfo;
import app.model.DownloadGroupDocModel;
import app.resources.ResourceIds;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import format.FileFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import usecase.ParamResultObservableUseCase;
import document.DocumentInfo;
import io.reactivex.rxjava3.kotlin.Singles;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * Emits one (file name, stream) pair per account group, in the order each account first appears in
 * the operations.
 */
public final class DocumentPrintUseCase extends ParamResultObservableUseCase<List<Pair<String, InputStream>>, DocumentPrintUseCase.Params> {

    /**
     * This collaborator builds export requests and observes their results; it is used only in
     * buildPrintFiles.
     */
    private final OperationRequestApi printInteractor;
    private final OperationsRepository operationsRepository;
    private final GetClientInfoUseCase getClientInfoUseCase;
    private final Context ctx;
    private final AppLocaleInteractor appLocaleInteractor;

    public DocumentPrintUseCase(
            OperationRequestApi printInteractor,
            OperationsRepository operationsRepository,
            GetClientInfoUseCase getClientInfoUseCase,
            Context ctx,
            AppLocaleInteractor appLocaleInteractor
    ) {
        Intrinsics.checkNotNullParameter(printInteractor, "printInteractor");
        Intrinsics.checkNotNullParameter(operationsRepository, "operationsRepository");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        this.printInteractor = printInteractor;
        this.operationsRepository = operationsRepository;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.ctx = ctx;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    /**
     * Groups the operations by accountId and starts one PDF export per group. Example: operations
     * a(acc1), b(acc2), c(acc1) give groups acc1 [a, c] and acc2 [b], so two exports run with acc1
     * first. The date and document fields of each request come from the last operation of its
     * group, which is c for acc1.
     */
    private final Single<List<Pair<String, DocumentInfo>>> buildPrintFiles(List<DownloadGroupDocModel> operations, Language language) {
        // group the operations by account, keeping the order of first appearance
        Map operationsByAccount = new LinkedHashMap();
        // LinkedHashMap keeps the order in which accounts are first met, and that order sets the
        // order of the exports and of the files returned.
        for (DownloadGroupDocModel operation : operations) {
            String accountId = operation.getAccountId();
            Object accountGroup = operationsByAccount.get(accountId);
            if (accountGroup == null) {
                accountGroup = new ArrayList();
                operationsByAccount.put(accountId, accountGroup);
            }
            ((List) accountGroup).add(operation);
        }

        // There is one export Single per group, and none is subscribed until zip runs.
        Collection printRequests = new ArrayList(operationsByAccount.size());
        for (Map.Entry entry : (Set<Map.Entry>) operationsByAccount.entrySet()) {
            String accountId = (String)entry.getKey();
            List<DownloadGroupDocModel> accountOperations = (List)entry.getValue();
            OperationRequestApi printInteractor = this.printInteractor;
            // A LinkedHashMap accepts a null key, so operations without an account id form one
            // group, sent with an empty account number.
            String accountNumber = accountId == null ? "" : accountId;
            // The operation date is formatted by DateUtils with its default arguments; a null
            // docNumber or docDate becomes an empty string.
            String operationDate = DateUtils.formatDate$default(DateUtils.instance, CollectionsKt.last(accountOperations).getOperationDate(), null, 2, null);
            String docNumber = CollectionsKt.last(accountOperations).getDocNumber();
            if (docNumber == null) {
                docNumber = "";
            }
            String docDate = CollectionsKt.last(accountOperations).getDocDate();
            if (docDate == null) {
                docDate = "";
            }
            // Locale.ROOT keeps the upper-casing independent of the device locale, so the same
            // format string is sent everywhere.
            String fileFormat = FileFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(fileFormat, "toUpperCase(...)");
            // The request carries every operation of the group plus the language's remote value,
            // so the document is produced in the app's current language.
            ExportDocumentRequest request = OperationRequestApi.getPrintGroupOperationsRequest$default(printInteractor,
                    accountOperations, accountNumber, operationDate, docNumber, docDate,
                    language.getRemoteValue(), false, fileFormat, 64, null
            );
            printRequests.add(printInteractor.observeOperationResult(request));
        }

        Function1 arrayToList = ArrayToListConverter.INSTANCE;
        // The zip emits once every export has succeeded, with results in the order of
        // printRequests; any failed export fails the whole step.
        Single zipped = Single.zip(printRequests, result -> arrayToList.invoke(result));
        return zipped;
    }

    /**
     * Asks the operations source for statement details once per operation, then merges them back
     * in by docId.
     */
    private final Single<List<DownloadGroupDocModel>> buildPrintRequests(final List<DownloadGroupDocModel> operations) {
        Collection printRequests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(operations, 10));
        for (Object element : operations) {
            DownloadGroupDocModel operation = (DownloadGroupDocModel)element;
            // Missing BIC or account number is sent as an empty string, and a missing operation
            // date as the current time, so PrintRequest always gets non-null values.
            Single<StatementOperations> response = (Single)this.operationsRepository.getOperationDs().execute(
                    new PrintRequest(
                            operation.getBic() == null ? "" : operation.getBic(),
                            operation.getAccountNumber() == null ? "" : operation.getAccountNumber(),
                            operation.getDocId(),
                            operation.getOperationDate() == null ? new Date() : operation.getOperationDate()
                    )
            );
            printRequests.add(response);
        }

        // The enricher gets the original list so the output keeps the input order and keeps
        // operations that no response matches.
        Function1 enrichOperations = new OperationNameEnricher(operations);
        // The zip waits for all per-operation requests, and one failure fails the step.
        Single zipped = Single.zip(printRequests, result -> enrichOperations.invoke(result));
        return zipped;
    }

    @Override
    protected Single<List<Pair<String, InputStream>>> createObservable(Params param) {
        // A null parameter is reported through onParamMissing; the throw runs only if that call
        // returns normally.
        if (param == null) {
            onParamMissing();
            throw new NoWhenBranchMatchedException();
        }
        // The client info use case runs with its default parameter, and its Single begins the
        // chain.
        Single<ClientInfo> clientInfo = ParamResultObservableUseCase.observable$default(this.getClientInfoUseCase, null, 1, null);
        Function1 mapOperations = new ClientInfoOperationMapper(param);
        // Mapping can throw NoSuchElementException for an operation whose account is not in the
        // client info, and that turns into an error of this Single.
        Single<List<DownloadGroupDocModel>> operationsSingle = clientInfo.map(info -> (List<DownloadGroupDocModel>) mapOperations.invoke(info));

        Function1<List<DownloadGroupDocModel>, SingleSource<? extends List<DownloadGroupDocModel>>> buildPrintRequests = new Function1<List<DownloadGroupDocModel>, SingleSource<? extends List<DownloadGroupDocModel>>>() {
            @Override
            public final SingleSource<List<DownloadGroupDocModel>> invoke(List<DownloadGroupDocModel> operations) {
                Intrinsics.checkNotNullParameter(operations, "operations");
                return DocumentPrintUseCase.this.buildPrintRequests(operations);
            }
        };
        // flatMap starts the statement requests only after the client info has been mapped,
        // because they need the filled-in BIC and account number.
        Single<List<DownloadGroupDocModel>> requestsSingle = operationsSingle.flatMap(request -> buildPrintRequests.invoke(request)
        );
        // The language is read in parallel with the enrichment, and the pair is emitted once both
        // are available.
        Single<Pair<List<DownloadGroupDocModel>, Language>> combined = Singles.INSTANCE.zip(requestsSingle, this.appLocaleInteractor.observeLanguage());

        Function1<Pair<? extends List<DownloadGroupDocModel>, ? extends Language>, SingleSource<? extends List<Pair<String, DocumentInfo>>>> buildPrintFiles = new Function1<Pair<? extends List<DownloadGroupDocModel>, ? extends Language>, SingleSource<? extends List<Pair<String, DocumentInfo>>>>() {
            @Override
            public final SingleSource<List<Pair<String, DocumentInfo>>> invoke(Pair<? extends List<DownloadGroupDocModel>, ? extends Language> pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                List<DownloadGroupDocModel> operations = pair.component1();
                Language language = pair.component2();
                // Both pair parts must be non-null before the export is built; a null here throws
                // and fails the chain.
                Intrinsics.checkNotNull(operations);
                Intrinsics.checkNotNull(language);
                return DocumentPrintUseCase.this.buildPrintFiles(operations, language);
            }
        };
        // Exports start only after both the enriched operations and the language are known.
        Single<List<Pair<String, DocumentInfo>>> filesSingle = combined.flatMap(info -> buildPrintFiles.invoke(info));

        Function1<List<? extends Pair<? extends String, ? extends DocumentInfo>>, List<Pair<String, InputStream>>> mapFileStreams = new Function1<List<? extends Pair<? extends String, ? extends DocumentInfo>>, List<Pair<String, InputStream>>>() {
            @Override
            public final List<Pair<String, InputStream>> invoke(List<? extends Pair<? extends String, ? extends DocumentInfo>> files) {
                Intrinsics.checkNotNullParameter(files, "files");
                Iterable fileList = files;
                Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(fileList, 10));
                for (Object item : fileList) {
                    Pair pair = (Pair)item;
                    String name = (String)pair.component1();
                    DocumentInfo info = (DocumentInfo)pair.component2();
                    // A file without a name gets the localized default document name, formatted
                    // with the PDF file format.
                    if (name == null) {
                        Context context = DocumentPrintUseCase.this.ctx;
                        name = context.getString(ResourceIds.default_document_name, FileFormat.PDF.getFileFormat());
                        Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                    }
                    // A missing DocumentInfo gives a null stream in the pair instead of dropping
                    // the file, so the list stays one entry per export.
                    result.add(new Pair<>(name, info == null ? null : info.getStream()));
                }
                return (List)result;
            }
        };
        return filesSingle.map(mapFileStreams::invoke);
    }

    /**
     * Wraps the operations to print; equality and hashCode are defined by the operation list
     * alone.
     */
    public static final class Params {
        private final List<DownloadGroupDocModel> operations;

        public Params(List<DownloadGroupDocModel> operations) {
            Intrinsics.checkNotNullParameter(operations, "operations");
            this.operations = operations;
        }

        public final List<DownloadGroupDocModel> getOperations() {
            return this.operations;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Params)) return false;
            Params otherParams = (Params) other;
            return Intrinsics.areEqual(this.operations, otherParams.operations);
        }

        @Override
        public int hashCode() {
            return this.operations.hashCode();
        }

        @Override
        public String toString() {
            return "Param(operations=" + this.operations + ")";
        }
    }
}
