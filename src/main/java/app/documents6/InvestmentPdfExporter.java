/*
 * Produces a local PDF file for one investment. createObservable builds a fallback file name from
 * a resource string, reads a Language from appLocaleInteractor, asks PrintInteractor2 to print the
 * document in that language, and downloads the result into cacheDir through FileDownloader. The
 * stages are chained on one Single, so a failure at any stage ends it with that error and no file.
 */
package app.documents6;

import document.DocumentInfo;
import app.api2.AttachmentService2;
import app.documents.api.PrintInteractor2;
import app.locale.Language;
import app.resources.ResourceIds;
import format.FileFormat;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import kotlin.Pair;
import files.FileDownloader;
import java.io.File;
import android.content.Context;

public final class InvestmentPdfExporter extends ParamResultObservableUseCase<File, InvestmentPdfExporter.Params> {

    /**
     * Only its getAttachment result is used, as the Language for the print request.
     */
    private final AttachmentService2 appLocaleInteractor;
    /**
     * Directory path passed to the download as the target location.
     */
    private final String cacheDir;
    private final Context context;
    private final PrintInteractor2 printInteractor;

    public InvestmentPdfExporter(PrintInteractor2 printInteractor2, String cacheDir2, Context ctx, AttachmentService2 appLocaleInteractor2) {
        Intrinsics.checkNotNullParameter(printInteractor2, "printInteractor");
        Intrinsics.checkNotNullParameter(cacheDir2, "cacheDir");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(appLocaleInteractor2, "appLocaleInteractor");
        this.printInteractor = printInteractor2;
        this.cacheDir = cacheDir2;
        this.context = ctx;
        this.appLocaleInteractor = appLocaleInteractor2;
    }

    /**
     * Value holder; equality and hash use only investmentId.
     */
    public static final class Params {
        private final String investmentId;

        public Params(String investmentId2) {
            Intrinsics.checkNotNullParameter(investmentId2, "investmentId");
            this.investmentId = investmentId2;
        }

        public final String getInvestmentId() {
            return this.investmentId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Params)) return false;
            Params other = (Params) o;
            if (!Intrinsics.areEqual(this.investmentId, other.investmentId)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.investmentId.hashCode();
        }

        @Override
        public String toString() {
            String str = this.investmentId;
            return "Param(investmentId=" + str + ")";
        }
    }

    @Override
    protected Single<File> createObservable(Params param) {
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        // Formats the resource string with the id and the PDF extension; it is used only when the
        // print result carries no name.
        final String fileName = this.context.getString(ResourceIds.investment_file_name, param.getInvestmentId(), FileFormat.PDF.getFileFormat());
        Intrinsics.checkNotNullExpressionValue(fileName, "getString(...)");
        Single<Language> z = this.appLocaleInteractor.getAttachment();
        final class PrintRequestFunction extends Lambda<SingleSource<? extends Pair<String, DocumentInfo>>> implements Function1<Language, SingleSource<? extends Pair<String, DocumentInfo>>> {
            PrintRequestFunction() {
                super(1);
            }

            @Override
            public final SingleSource<? extends Pair<String, DocumentInfo>> invoke(Language locale) {
                Intrinsics.checkNotNullParameter(locale, "locale");
                // The request carries the investment id and the locale's remote value, so the
                // document is printed in the language emitted upstream.
                return InvestmentPdfExporter.this.printInteractor.printDocument(PrintInteractor2.createRequest$default(InvestmentPdfExporter.this.printInteractor, param.getInvestmentId(), locale.getRemoteValue(), false, null, 12, null));
            }
        }

        // flatMap makes the print call start only after the locale has arrived.
        Single<Pair<String, DocumentInfo>> o = z.flatMap(o2 -> applyFlatMap(new PrintRequestFunction(), o2));
        final class FileConverter extends Lambda implements Function1 {
            FileConverter() {
                super(1);
            }

            public final File convertToFile(Pair<String, ? extends DocumentInfo> $dstr$name2$doc) {
                Intrinsics.checkNotNullParameter($dstr$name2$doc, "<name for destructuring parameter 0>");
                String name2 = $dstr$name2$doc.component1();
                DocumentInfo doc = (DocumentInfo) $dstr$name2$doc.component2();
                // The second download argument is the document's name, or null when the pair holds
                // no document; the third is the pair's first component, or fileName when that is
                // null.
                return FileDownloader.download$default(FileDownloader.instance, InvestmentPdfExporter.this.cacheDir, doc != null ? doc.getName() : null, name2 == null ? fileName : name2, false, 8, null);
            }

            @Override
            public Object invoke(Object obj) {
                return convertToFile((Pair) obj);
            }
        }
        // The File from the download becomes the Single's value.
        Single<File> single = o.map(o2 -> applyMap(new FileConverter(), o2));
        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }

    /**
     * Casts the lambda result for flatMap; a non-SingleSource result fails with
     * ClassCastException.
     */
    private static final SingleSource applyFlatMap(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (SingleSource) tmp0.invoke(obj);
    }

    private static final File applyMap(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (File) tmp0.invoke(obj);
    }
}
