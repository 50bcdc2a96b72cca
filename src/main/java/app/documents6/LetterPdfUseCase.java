/*
 * Produces a PDF file for a letter. It reads the app language, asks the print API for that letter
 * in PDF format and in that language, then downloads the returned content into the cache
 * directory. createObservable chains three stages on one Single: the language source,
 * LetterLocaleMapper turning the language into a print request and its result, and
 * LetterPdfFileResolver turning the returned name and document info into a File. Both local
 * classes capture the same param, so the letter id in the request and in the fallback file name
 * always match.
 */
package app.documents6;

import android.content.Context;

import app.api2.AttachmentService2;
import app.documents.api.OperationRequestApi;
import api.payload.PrintDocRequest;

import app.locale.Language;

import app.resources.ResourceIds;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;

import files.FileDownloader;

import format.FileFormat;

import document.DocumentInfo;

import java.io.File;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Single;

public final class LetterPdfUseCase extends ParamResultObservableUseCase<File, LetterPdfUseCase.LetterPdfParam> {
    private final OperationRequestApi printInteractor;
    /**
     * Target directory handed to FileDownloader for every downloaded letter.
     */
    private final String cacheDir;
    private final Context context;
    /**
     * Used only through getAttachment(), whose emitted value LetterLocaleMapper takes as the
     * Language of the request.
     */
    private final AttachmentService2 appLocaleInteractor;

    public LetterPdfUseCase(OperationRequestApi printInteractor, String cacheDir, Context context,
                            AttachmentService2 appLocaleInteractor) {
        Intrinsics.checkNotNullParameter(printInteractor, "printInteractor");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        this.printInteractor = printInteractor;
        this.cacheDir = cacheDir;
        this.context = context;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    /**
     * These static accessors expose the private fields to other classes; the local classes below
     * read the fields directly.
     */
    public static final String getCacheDir(LetterPdfUseCase useCase) {
        return useCase.cacheDir;
    }

    public static final Context getContext(LetterPdfUseCase useCase) {
        return useCase.context;
    }

    public static final OperationRequestApi getPrintInteractor(LetterPdfUseCase useCase) {
        return useCase.printInteractor;
    }

    /**
     * Adapters that let Kotlin Function1 objects serve as RxJava flatMap and map functions,
     * casting to the type each stage expects.
     */
    private static final SingleSource invokeFlatMap(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) tmp0.invoke(p0);
    }

    private static final File invokeMap(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (File) tmp0.invoke(p0);
    }

    @Override
    protected Single<File> createObservable(LetterPdfUseCase.LetterPdfParam param) {
        // A null param stops here: throwMissingParams reports the missing parameters, and the
        // throw after it makes sure nothing below runs with null.
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }

        Single localeSingle = LetterPdfUseCase.this.appLocaleInteractor.getAttachment();

        final class LetterLocaleMapper extends Lambda<SingleSource<? extends Pair<String, DocumentInfo>>>
                implements Function1<Language, SingleSource<? extends Pair<String, DocumentInfo>>> {
            LetterLocaleMapper() {
                super(1);
            }

            @Override
            public final SingleSource<? extends Pair<String, DocumentInfo>> invoke(Language appLocale) {
                Intrinsics.checkNotNullParameter(appLocale, "appLocale");

                OperationRequestApi interactor = LetterPdfUseCase.this.printInteractor;
                String letterId = param.getLetterId();
                // Locale.ROOT keeps the upper-casing independent of device locale rules, such as
                // Turkish dotted and dotless i.
                String format = FileFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(format, "toUpperCase(...)");

                // The request carries the letter id, the fixed kind "letter", the language's
                // remote value and the upper-cased format.
                PrintDocRequest request = OperationRequestApi.getPrintDocRequest(interactor, letterId, "letter", appLocale.getRemoteValue(), false, format, 8, null);

                // The emitted pair holds a file name and document info, either of which may be
                // null, as the resolver below handles.
                return LetterPdfUseCase.this.printInteractor.observeDocResult(request);
            }
        }

        Function1 localeMapper = new LetterLocaleMapper();
        // flatMap waits for the language first, so a failing language source fails the whole
        // Single and the print API is never called.
        Single documentSingle = localeSingle.flatMap(o -> invokeFlatMap(localeMapper, o));

        final class LetterPdfFileResolver extends Lambda implements Function1 {
            LetterPdfFileResolver() {
                super(1);
            }

            public final File invoke(Pair<String, ? extends DocumentInfo> pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");

                String path = pair.component1();
                DocumentInfo info = pair.component2();

                // Without a name from the response, the file is named after the letter id
                if (path == null) {
                    path = LetterPdfUseCase.this.context.getString(ResourceIds.letter_file_name, param.getLetterId(), FileFormat.PDF.getFileFormat());
                    Intrinsics.checkNotNullExpressionValue(path, "getString(...)");
                }

                // When info is null the downloader receives null content; the file is written
                // under cacheDir with the chosen name.
                return FileDownloader.download(FileDownloader.INSTANCE, LetterPdfUseCase.this.cacheDir,
                        info != null ? info.getContent() : null, path, false, 8, null);
            }

            @Override
            public Object invoke(Object p1) {
                return invoke((Pair<String, ? extends DocumentInfo>) p1);
            }
        }

        Function1 fileResolver = new LetterPdfFileResolver();
        // map rather than flatMap: the download call returns the File directly, so it runs inside
        // this stage on whatever thread delivers the print result.
        Single result = documentSingle.map(o -> invokeMap(fileResolver, o));

        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    /**
     * Holds only the letter id; equals and hashCode use that id alone, so two params for the same
     * letter are equal.
     */
    public static final class LetterPdfParam {
        private final String letterId;

        public LetterPdfParam(String letterId) {
            Intrinsics.checkNotNullParameter(letterId, "letterId");
            this.letterId = letterId;
        }

        public final String getLetterId() {
            return letterId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LetterPdfParam)) {
                return false;
            }
            LetterPdfParam other = (LetterPdfParam) o;
            if (!Intrinsics.areEqual(letterId, other.letterId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return letterId.hashCode();
        }

        @Override
        public String toString() {
            return "Param(letterId=" + letterId + ")";
        }
    }
}
