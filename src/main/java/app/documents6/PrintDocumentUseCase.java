/*
 * Produces a PDF of account requisites for a branch id and an account number. createObservable
 * formats a fallback file name and waits for the app locale. RequisitesLoader then builds the
 * requisites request with that locale and asks the API for a name and document pair. FileMapper
 * downloads the document into cacheDir as a separate map step after the flatMap. The static
 * getters give the local classes access to the private fields.
 */
package app.documents6;

import document.DocumentInfo;

import android.content.Context;

import api.payload.PrintRequisitesRequest;

import app.api2.AttachmentService2;

import app.documents.api.RequisitesApi;

import app.locale.Language;

import app.resources.ResourceIds;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;

import java.io.File;
import java.util.Locale;

import format.FileFormat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import files.FileDownloader;

public final class PrintDocumentUseCase extends ParamResultObservableUseCase<File, PrintDocumentUseCase.PrintParams> {
    /**
     * Directory the downloaded file is written to, read by FileMapper through getCacheDir.
     */
    private final String cacheDir;
    private final Context context;
    /**
     * Requisites API; it builds the request and returns the name and document pair.
     */
    private final RequisitesApi printInteractor;
    /**
     * Source of the app locale whose remote value goes into the request.
     */
    private final AttachmentService2 appLocaleInteractor;

    public PrintDocumentUseCase(RequisitesApi printInteractor, String cacheDir, Context ctx, AttachmentService2 appLocaleInteractor) {
        Intrinsics.checkNotNullParameter(printInteractor, "printInteractor");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        this.printInteractor = printInteractor;
        this.cacheDir = cacheDir;
        this.context = ctx;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    public static final String getCacheDir(PrintDocumentUseCase useCase) {
        return useCase.cacheDir;
    }

    public static final RequisitesApi getPrintInteractor(PrintDocumentUseCase useCase) {
        return useCase.printInteractor;
    }

    @Override // usecase.ParamResultObservableUseCase
    protected Single<File> createObservable(PrintParams params) {
        // A null params value stops here: throwMissingParams is expected to throw, and the next
        // throw prevents continuing if it returned.
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        // Fallback name from resource Ri, formatted with the account number and the PDF format
        // string; FileMapper captures it and uses it only when the API returns no name.
        String pdfFileName = this.context.getString(ResourceIds.Ri, new Object[]{params.getAccountNumber(), FileFormat.PDF.getFileFormat()});
        Intrinsics.checkNotNullExpressionValue(pdfFileName, "getString(...)");
        Single<Language> attachment = this.appLocaleInteractor.getAttachment();
        final class RequisitesLoader extends Lambda<SingleSource<? extends Pair<String, DocumentInfo>>> implements Function1<Language, SingleSource<? extends Pair<String, DocumentInfo>>> {
            RequisitesLoader() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public final SingleSource<? extends Pair<String, DocumentInfo>> invoke(Language appLocale) {
                Intrinsics.checkNotNullParameter(appLocale, "appLocale");
                // Builds the request from the branch id and account number in params, the locale's
                // remote value, and the format string upper-cased with Locale.ROOT. Using
                // Locale.ROOT keeps the casing independent of the device locale, so an i never
                // turns into a dotted capital under a Turkish locale.
                PrintRequisitesRequest request = RequisitesApi.getPrintRequisitesRequest$default(PrintDocumentUseCase.getPrintInteractor(PrintDocumentUseCase.this), params.getBranchId(), params.getAccountNumber(), appLocale.getRemoteValue(), false, FileFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT), 8, null);
                return PrintDocumentUseCase.getPrintInteractor(PrintDocumentUseCase.this).observeRequisites(request);
            }
        }
        final Function1 requisitesLoader = new RequisitesLoader();
        // First stage: each emitted locale becomes one requisites request, and the pair that
        // request emits flows on to the map below.
        Single flatMap = attachment.flatMap(value -> loadRequisites(requisitesLoader, value));
        final class FileMapper extends Lambda<File> implements Function1<Pair<String, ? extends DocumentInfo>, File> {
            FileMapper() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public final File invoke(Pair<String, ? extends DocumentInfo> pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                String fileName = pair.component1();
                DocumentInfo documentInfo = pair.component2();
                // A null name in the pair falls back to pdfFileName, and a null DocumentInfo
                // passes a null id to the downloader.
                return FileDownloader.download(FileDownloader.INSTANCE, PrintDocumentUseCase.getCacheDir(PrintDocumentUseCase.this), documentInfo != null ? documentInfo.getId() : null, fileName == null ? pdfFileName : fileName, false, 8, null);
            }
        }
        final Function1 fileMapper = new FileMapper();
        // Second stage: map adds no scheduler, so the download runs on the thread that delivers
        // the API result.
        Single<File> map = flatMap.map(value -> toFile(fileMapper, value));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Adapts the Kotlin function to RxJava's flatMap callback, rejecting a null function or value
     * first.
     */
    private static final SingleSource loadRequisites(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) function.invoke(value);
    }

    /**
     * Adapts the Kotlin function to RxJava's map callback, with the same null checks.
     */
    private static final File toFile(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (File) function.invoke(value);
    }

    /**
     * Parameters of one requisites print; both values are required to be non-null.
     */
    public static final class PrintParams {
        private final String accountNumber;
        private final String branchId;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof PrintParams) && Intrinsics.areEqual(this.branchId, ((PrintParams) other).branchId) && Intrinsics.areEqual(this.accountNumber, ((PrintParams) other).accountNumber);
        }

        @Override
        public int hashCode() {
            // Example: branch "1" and account "2" give 49 * 31 + 50 = 1569.
            return (this.branchId.hashCode() * 31) + this.accountNumber.hashCode();
        }

        @Override
        public String toString() {
            return "Param(branchId=" + this.branchId + ", accountNumber=" + this.accountNumber + ')';
        }

        public PrintParams(String branchId, String accountNumber) {
            Intrinsics.checkNotNullParameter(branchId, "branchId");
            Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
            this.branchId = branchId;
            this.accountNumber = accountNumber;
        }

        public final String getAccountNumber() {
            return this.accountNumber;
        }

        public final String getBranchId() {
            return this.branchId;
        }
    }
}
