/*
 * Produces a local PDF file for one document. createObservable strips a doc/ prefix from the type,
 * reads the app locale, requests the print result for the document in that locale, and downloads
 * the returned content into cacheDir. Data flows from Language, to a Pair of server file name and
 * DocumentInfo, to File, and a null server name falls back to a name built from the document id
 * and the PDF extension. The prefix strip and the fallback name are computed at call time, while
 * every other step waits for subscription.
 */
package app.documents6;

import android.content.Context;

import api.payload.PrintDocRequest;

import app.api2.AttachmentService2;
import app.documents.api.OperationRequestApi;
import files.FileDownloader;
import format.FileFormat;
import app.locale.Language;
import document.DocumentInfo;
import app.resources.ResourceIds;

import java.io.File;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;

import kotlin.text.StringsKt;

public final class PrintDocumentFileUseCase extends ParamResultObservableUseCase<File, PrintDocumentFileUseCase.PrintParam> {

    /**
     * Both builds the print request and observes its result.
     */
    private final OperationRequestApi printInteractor;
    /**
     * Source of the Language for the print request, read through getAttachment.
     */
    private final AttachmentService2 appLocaleInteractor;
    private final Context context;
    /**
     * Directory that receives the downloaded files.
     */
    private final String cacheDir;

    public PrintDocumentFileUseCase(OperationRequestApi printInteractor, AttachmentService2 appLocaleInteractor, Context context, String cacheDir) {
        super();
        this.printInteractor = printInteractor;
        this.appLocaleInteractor = appLocaleInteractor;
        this.context = context;
        this.cacheDir = cacheDir;
    }

    @Override
    protected Single<File> createObservable(final PrintParam param) {
        // A null param is reported through throwMissingParams, and the throw after it makes sure
        // this branch never falls through.
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        // removePrefix leaves other types unchanged: doc/x becomes x, while x stays x.
        final String docType = StringsKt.removePrefix(param.getDocType(), "doc/");
        // Fallback file name formatted from a string resource; it is used only when the server
        // returns no name.
        final String fileName = context.getString(
                ResourceIds.print_file_name, param.getDocId(), FileFormat.PDF.getFileFormat()
        );

        Single<Language> localeSingle = appLocaleInteractor.getAttachment();

        // For the loaded locale, builds the print request from the document id, the stripped type
        // and the locale's remote value, then returns the Single of file name and document info.
        class LocaleFileMapper extends Lambda<SingleSource<? extends Pair<? extends String, ? extends DocumentInfo>>> implements Function1<Language, SingleSource<? extends Pair<? extends String, ? extends DocumentInfo>>> {
            LocaleFileMapper() {
                super(1);
            }

            @Override
            public final SingleSource<? extends Pair<String, DocumentInfo>> invoke(Language locale) {
                Intrinsics.checkNotNullParameter(locale, "locale");

                PrintDocRequest request = OperationRequestApi.getPrintDocRequest(printInteractor, param.getDocId(), docType, locale.getRemoteValue(), false, null, 24, null);
                return printInteractor.observeDocResult(request);
            }
        }

        Function1 localeMapper = new LocaleFileMapper();

        Single<Pair<String, DocumentInfo>> localeDocs = localeSingle.flatMap(o -> invokeLocaleMapper(localeMapper, o));

        // Downloads the printed content into cacheDir, naming the file after the server name or
        // the fallback.
        class PdfFileMapper extends Lambda implements Function1 {
            PdfFileMapper() {
                super(1);
            }

            public final File invoke(Pair<String, ? extends DocumentInfo> pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                String name = pair.component1();
                DocumentInfo info = pair.component2();

                // A null DocumentInfo passes null content on to FileDownloader.
                return FileDownloader.downloadFile(FileDownloader.INSTANCE, getCacheDir(PrintDocumentFileUseCase.this), info != null ? info.getContent() : null, name == null ? fileName : name, false, 8, null);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((Pair) o);
            }
        }
        Function1 pdfMapper = new PdfFileMapper();

        // A failure in the locale, print or download step surfaces as an error on this Single.
        Single<File> fileSingle = localeDocs.map(o -> invokeFileMapper(pdfMapper, o));

        Intrinsics.checkNotNullExpressionValue(fileSingle, "map(...)");
        return fileSingle;
    }

    /**
     * Helpers used as flatMap and map bodies: each rejects a null function or value, invokes the
     * function, and casts the result.
     */
    private static SingleSource invokeLocaleMapper(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function.invoke(p0);
    }

    private static File invokeFileMapper(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (File) function.invoke(p0);
    }

    /**
     * Lets PdfFileMapper read the private cacheDir.
     */
    public static final String getCacheDir(PrintDocumentFileUseCase printDocumentFileUseCase) {
        return printDocumentFileUseCase.cacheDir;
    }

    public static final OperationRequestApi getPrintInteractor(PrintDocumentFileUseCase printDocumentFileUseCase) {
        return printDocumentFileUseCase.printInteractor;
    }

    /**
     * Identifies the document to print; equality and hashing cover both the id and the type.
     */
    public static final class PrintParam {
        private final String docId;
        private final String docType;

        public PrintParam(String docId, String docType) {
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(docType, "docType");
            this.docId = docId;
            this.docType = docType;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getDocType() {
            return this.docType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PrintParam)) {
                return false;
            }
            PrintParam param = (PrintParam) other;
            if (!Intrinsics.areEqual((Object) this.docId, (Object) param.docId)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.docType, (Object) param.docType)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For example, hash codes 3 and 5 give 3*31 + 5 = 98.
            return (this.docId.hashCode() * 31) + this.docType.hashCode();
        }

        @Override
        public String toString() {
            String str = this.docId;
            String str2 = this.docType;
            return "Param(docId=" + str + ", docType=" + str2 + ")";
        }
    }
}
