/*
 * Produces a PDF file holding a corporate card's print form for a period. createObservable formats
 * the period bounds and builds a fallback file name from a string resource. It then asks
 * appLocaleInteractor for a value whose remote form is sent as the locale, requests the print form
 * through ObdeDexRequestApi, and writes the returned byte stream into cacheDir with
 * FileDownloader. The locale request, the print form request and the file write run in that order
 * inside one Single, and none of them starts until the Single is subscribed.
 */
package app.documents6;

import api.payload.PrintFormRequest;
import app.api2.AttachmentService2;
import app.date.DateUtils;
import app.documents.api.ObdeDexRequestApi;
import files.FileDownloader;
import export.ExportParams;
import format.FileFormat;
import app.resources.ResourceIds;
import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import usecase.ParamResultObservableUseCase;
import document.DocumentInfo;
import io.reactivex.rxjava3.core.Single;
import kotlin.text.StringsKt;

import android.content.Context;

import java.io.File;

/**
 * Use case that loads the print form of a corporate card as a PDF file.
 */
public final class PrintToPdfUseCase extends ParamResultObservableUseCase<File, PrintToPdfUseCase.Param> {

    private final ObdeDexRequestApi printInteractor;
    private final String cacheDir;
    private final Context context;
    private final AttachmentService2 appLocaleInteractor;

    public PrintToPdfUseCase(
        ObdeDexRequestApi printInteractor,
        String cacheDir,
        Context ctx,
        AttachmentService2 appLocaleInteractor
    ) {
        super();
        this.printInteractor = printInteractor;
        this.cacheDir = cacheDir;
        this.context = ctx;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    /**
     * @return single of file with generated PDF document
     */
    @Override
    protected Single<File> createObservable(PrintToPdfUseCase.Param param) {
        // A null param is rejected, and the throw after throwMissingParams keeps execution from
        // continuing with null.
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        DateUtils dateInstance = DateUtils.instance;

        // Both period bounds are formatted with the formatter's default pattern, and the same
        // texts are used for the file name and for the request.
        String startDate = DateUtils.formatDate(dateInstance, param.getFilter().getPeriod().getFrom(), null, 2, null);
        String endDate = DateUtils.formatDate(dateInstance, param.getFilter().getPeriod().getTo(), null, 2, null);

        // The name combines the last four characters of the masked card number, the two dates and
        // the PDF extension; for "**** 1234" it uses "1234", and a number shorter than four
        // characters is taken whole.
        String fileName = context.getString(ResourceIds.corp_card_print_file_name, StringsKt.takeLast(param.getMaskCardNumber(), 4), startDate, endDate, FileFormat.PDF.getFileFormat());
        // Fails at once if the resource lookup returned null.
        Intrinsics.checkNotNullExpressionValue(fileName, "getString(...)");

        // Request the print form in the app locale
        Single<Pair<String, DocumentInfo>> serverDoc = appLocaleInteractor.getAttachment()
            .flatMap((locale) -> {
                // Only the card id, both dates and the locale's remote value are supplied here;
                // the other arguments are left to the request builder.
                PrintFormRequest form = ObdeDexRequestApi.getPrintFormObdeDexRequest(
                    printInteractor, param.getObdeDexId(), startDate, endDate, locale.getRemoteValue(), false, null, 48, null
                );
                return printInteractor.observePrintForm(form);
            });
        // Save the received document to a file
        Single<File> file = serverDoc.map((params) -> {
            // A file name from the server takes priority, and the locally built name is used only
            // when it is null.
            String FileName = params.component1();
            // save as file
            DocumentInfo printInfo = params.component2();
            // A missing DocumentInfo passes a null stream to the downloader; the file is written
            // into cacheDir under the chosen name.
            return FileDownloader.download(
                FileDownloader.instance, cacheDir, printInfo != null ? printInfo.byteStream() : null, (FileName != null ? FileName : fileName), false, 8, null
            );
        });

        return file;
    }

    /**
     * Request params for [PrintToPdfUseCase]
     */
    public static final class Param {

        private final String obdeDexId;

        private final ExportParams filter;

        private final String maskCardNumber;

        /**
         * All three arguments must be non-null, or the constructor throws before assigning
         * anything.
         */
        public Param(String obdeDexId, ExportParams filter, String maskCardNumber) {
            Intrinsics.checkNotNullParameter(obdeDexId, "obdeDexId");
            Intrinsics.checkNotNullParameter(filter, "filter");
            Intrinsics.checkNotNullParameter(maskCardNumber, "maskCardNumber");
            this.obdeDexId = obdeDexId;
            this.filter = filter;
            this.maskCardNumber = maskCardNumber;
        }

        public final String getObdeDexId() {
            return this.obdeDexId;
        }

        public final ExportParams getFilter() {
            return this.filter;
        }

        public final String getMaskCardNumber() {
            return this.maskCardNumber;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PrintToPdfUseCase.Param)) {
                return false;
            } else {
                PrintToPdfUseCase.Param param = (PrintToPdfUseCase.Param) other;
                if (!Intrinsics.areEqual(this.obdeDexId, param.obdeDexId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.filter, param.filter)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.maskCardNumber, param.maskCardNumber);
                }
            }
        }

        @Override
        public int hashCode() {
            // Combines the three field hashes with multiplier 31 and needs no null guards, because
            // the constructor rejects null.
            return ((this.obdeDexId.hashCode() * 31 + this.filter.hashCode()) * 31 + this.maskCardNumber.hashCode());
        }

        @Override
        public String toString() {
            String cardId = this.obdeDexId;
            ExportParams filterValue = this.filter;
            // The masked card number is printed as stored, alongside the card id and the filter's
            // own text form.
            return "Param(obdeDexId=" + cardId + ", filter=" + filterValue + ", maskCardNumber=" + this.maskCardNumber + ")";
        }
    }
}
