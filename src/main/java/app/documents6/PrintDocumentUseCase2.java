/*
 * Downloads a payment document as a PDF in a language taken from appLocaleInteractor.
 * createObservable reads that language first, then flatMaps it into a print request sent through
 * printInteractor, whose reply pairs an optional file name with optional document info. On
 * success, that name, or a name built from a string resource, goes to FileDownloader together with
 * the document's download URL. The value is then dropped, so callers see only completion or the
 * error from any step. download is an alias for execute.
 */
package app.documents6;

import app.documents.api.OperationRequestApi;
import document.DocumentInfo;
import app.api2.AttachmentService2;
import android.content.Context;
import api.payload.PrintDocRequest;
import app.locale.Language;
import app.resources.ResourceIds;
import format.FileFormat;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import java.util.Locale;
import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import files.FileDownloader;
import org.jetbrains.annotations.NotNull;
import usecase.ParamObservableUseCase;

public final class PrintDocumentUseCase2 extends ParamObservableUseCase<PrintDocumentUseCase2.PrintParam> {

    /**
     * Used only in the success handler, to build the fallback file name and to start the download.
     */
    private final Context context;
    private final OperationRequestApi printInteractor;
    private final AttachmentService2 appLocaleInteractor;

    public PrintDocumentUseCase2(@NotNull Context ctx, @NotNull OperationRequestApi printInteractor, @NotNull AttachmentService2 appLocaleInteractor) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(printInteractor, "printInteractor");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        this.context = ctx;
        this.printInteractor = printInteractor;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    @NotNull
    @Override
    protected Completable createObservable(PrintParam param) {
        // A null param is rejected before any request is made, and the extra throw keeps the
        // method from going on if throwParamRequired returns.
        if (param == null) {
            throwParamRequired();
            throw new KotlinNothingValueException();
        }
        Single<Language> localeSingle = appLocaleInteractor.getAttachment();
        final class LocalePrintSource extends Lambda<SingleSource<? extends Pair<? extends String, ? extends DocumentInfo>>> implements Function1<Language, SingleSource<? extends Pair<? extends String, ? extends DocumentInfo>>> {
            LocalePrintSource() {
                super(1);
            }

            @Override
            public final SingleSource<? extends Pair<String, DocumentInfo>> invoke(Language language) {
                Intrinsics.checkNotNullParameter(language, "locale");
                OperationRequestApi operationRequestApi = PrintDocumentUseCase2.this.printInteractor;
                String paymentId = param.getPaymentId();
                String docType = param.getDocType();
                // Only the language's remote value goes into the request.
                String remoteValue = language.getRemoteValue();
                String fileFormat = FileFormat.PDF.getFileFormat();
                // Locale.ROOT makes the upper-casing independent of the device locale, so the
                // format string comes out the same on every device.
                String upperCase = fileFormat.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                // The request is built from paymentId, docType, the language value, false and the
                // upper-cased PDF format, and the same printInteractor then fetches the result.
                PrintDocRequest request = OperationRequestApi.getPrintDocRequest$default(operationRequestApi, paymentId, docType, remoteValue, false, upperCase, 8, null);
                return PrintDocumentUseCase2.this.printInteractor.observeDocResult(request);
            }
        }
        Function1<Language, SingleSource<? extends Pair<? extends String, ? extends DocumentInfo>>> localeFn = new LocalePrintSource();
        // flatMap waits for the language before sending the print request, so a failed language
        // lookup means no request is made.
        Single<Pair<? extends String, ? extends DocumentInfo>> documentSingle = localeSingle.flatMap(localeFn::invoke);
        final class PrintSuccessHandler extends Lambda<Unit> implements Function1<Pair<? extends String, ? extends DocumentInfo>, Unit> {
            PrintSuccessHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(Pair<? extends String, ? extends DocumentInfo> pair) {
                String file = (String) pair.component1();
                DocumentInfo attachment = (DocumentInfo) pair.component2();
                // A missing file name falls back to the print_file_name string resource, formatted
                // with the payment id and the unmodified PDF format value rather than the
                // upper-cased one used in the request.
                if (file == null) {
                    file = PrintDocumentUseCase2.this.context.getString(ResourceIds.print_file_name, param.getPaymentId(), FileFormat.PDF.getFileFormat());
                    Intrinsics.checkNotNullExpressionValue(file, "getString(...)");
                }
                // With no document info, the URL passed is null. The download call runs inside
                // doOnSuccess, so an exception it throws turns the stream into an error.
                FileDownloader.download$default(FileDownloader.INSTANCE, PrintDocumentUseCase2.this.context, attachment != null ? attachment.getDownloadUrl() : null, file, false, 8, null);
                return Unit.INSTANCE;
            }
        }
        Function1<Pair<? extends String, ? extends DocumentInfo>, Unit> onPrintSuccess = new PrintSuccessHandler();
        // ignoreElement discards the pair, so the Completable completes after the download call
        // returns. It carries any error from the language lookup, the request or the handler.
        Completable completableIgnoreElement = documentSingle.doOnSuccess(onPrintSuccess::invoke).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completableIgnoreElement, "ignoreElement(...)");
        return completableIgnoreElement;
    }

    /**
     * Runs the use case under the name the payment documents interactor calls it.
     */
    public final Completable download(PrintParam param) {
        return execute(param);
    }

    public static final class PrintParam {

        private final String paymentId;
        private final String docType;

        /**
         * Both values are required and fail fast on null.
         */
        public PrintParam(@NotNull String paymentId, @NotNull String docType) {
            Intrinsics.checkNotNullParameter(paymentId, "paymentId");
            Intrinsics.checkNotNullParameter(docType, "docType");
            this.paymentId = paymentId;
            this.docType = docType;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getPaymentId() {
            return this.paymentId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PrintParam)) {
                return false;
            }
            PrintParam printParam = (PrintParam) other;
            return Intrinsics.areEqual((Object) this.paymentId, (Object) printParam.paymentId) && Intrinsics.areEqual((Object) this.docType, (Object) printParam.docType);
        }

        public int hashCode() {
            // For paymentId "a" (hash 97) and docType "b" (hash 98), this gives 97*31 + 98 = 3105.
            return (this.paymentId.hashCode() * 31) + this.docType.hashCode();
        }

        public String toString() {
            // Prints as Param(...), the same label ConfirmParam uses.
            return "Param(paymentId=" + this.paymentId + ", docType=" + this.docType + ")";
        }
    }
}
