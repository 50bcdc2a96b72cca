/*
 * Builds a Single that downloads a card statement in the requested file format, saves it and emits
 * its Uri. createObservable formats the filter period's from and to dates and builds a fallback
 * title from them, the masked card number and the format text. It then fetches the app locale and
 * hands it to LocaleUriSelector, which chooses a print-form or an export request. The resulting
 * pair of file name and DocumentInfo is saved through FileDownloader.saveUri, with the title used
 * whenever the name is null. getPrintInteractor exposes the private print API to
 * LocaleUriSelector.
 */
package app.documents6;

import app.documents.api.ObdeDexRequestApi;

import document.DocumentInfo;

import app.api2.AttachmentService2;

import android.content.Context;
import android.net.Uri;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import export.ExportParams;

import kotlin.text.StringsKt;

import app.date.DateUtils;

import app.resources.ResourceIds;

import files.FileDownloader;

import format.FileFormat;

import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * Загружает документ по выписке
 */
public final class DocumentUriLoader extends ParamResultObservableUseCase<Uri, DocumentUriLoader.Param> {

    /**
     * Used for the title string resource and as the context passed to saveUri.
     */
    private final Context context;
    private final ObdeDexRequestApi printInteractor;
    /**
     * Only getAttachment is called on it, and its emitted value is consumed as the Language given
     * to LocaleUriSelector.
     */
    private final AttachmentService2 appLocaleInteractor;

    public DocumentUriLoader(Context ctx, ObdeDexRequestApi printInteractor, AttachmentService2 appLocaleInteractor) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(printInteractor, "printInteractor");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");

        this.context = ctx;
        this.printInteractor = printInteractor;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    @Override
    protected Single<Uri> createObservable(DocumentUriLoader.Param param) {
        // A null param is rejected before any date, title or request is built.
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }

        // The same formatted date strings go into both the title and the request, so both show the
        // same period.
        FileFormat fileFormat = param.getFilter().getFileFormat();
        String fromDate = DateUtils.formatDate$default(DateUtils.instance,
                param.getFilter().getPeriod().getFrom(),
                null, 2, null);

        String toDate = DateUtils.formatDate$default(DateUtils.instance,
                param.getFilter().getPeriod().getTo(),
                null, 2, null);

        // The title is made from maskCardNumber passed through StringsKt.takeLast with 4, the two dates
        // and the format text.
        String title = context.getString(
                ResourceIds.card_statement_file_name,
                StringsKt.takeLast(param.getMaskCardNumber(), 4),
                fromDate, toDate, fileFormat.getFileFormat());
        // takeLast keeps the last four characters of the masked number, e.g. "**** 5678" yields
        // "5678"; a shorter string is kept whole.
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");

        // Перед загрузкой документа получаем локаль приложения и с учетом нее получаем документ
        Function1 localeUriSelector = new LocaleUriSelector(fileFormat, this, param, fromDate, toDate, title);
        // The Single cast assumes LocaleUriSelector returns a source of name and DocumentInfo
        // pairs. A failure of either the locale fetch or the document request fails the result.
        Single<Pair<String, DocumentInfo>> localized = appLocaleInteractor.getAttachment()
                .flatMap(o -> (SingleSource) localeUriSelector.invoke(o));

        // A null name falls back to the title, and a null DocumentInfo passes null content to
        // saveUri.
        Single<Uri> uri = localized.map((Pair<String, DocumentInfo> pair) -> {
            Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
            String name = pair.component1();
            DocumentInfo result = pair.component2();
            return FileDownloader.saveUri$default(
                    FileDownloader.INSTANCE,
                    context,
                    (result != null ? result.getContent() : null),
                    name == null ? title : name,
                    false, 8, null);
        });
        Intrinsics.checkNotNullExpressionValue(uri, "map(...)");
        return uri;
    }

    /**
     * Inputs for one statement download. All three fields are required and checked non-null, which
     * is why hashCode uses them without null checks.
     */
    public static final class Param {

        private final String obdeDexId;
        private final ExportParams filter;
        private final String maskCardNumber;

        /**
         * @param obdeDexId - Идентификатор карты
         * @param filter - Параметры фильтра
         * @param maskCardNumber - Маскированный номер карты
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

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Param)) {
                return false;
            }
            Param param = (Param) obj;
            if (!Intrinsics.areEqual(this.obdeDexId, param.obdeDexId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.filter, param.filter)) {
                return false;
            }
            return Intrinsics.areEqual(this.maskCardNumber, param.maskCardNumber);
        }

        public int hashCode() {
            // For example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
            return (((this.obdeDexId.hashCode() * 31) + this.filter.hashCode()) * 31) + this.maskCardNumber.hashCode();
        }

        public String toString() {
            String str = this.obdeDexId;
            ExportParams exportParams = this.filter;
            return "Param(obdeDexId=" + str + ", filter=" + exportParams + ", maskCardNumber=" + this.maskCardNumber + ')';
        }
    }

    /**
     * Static accessor that lets LocaleUriSelector, in the same package, reach the private print
     * API.
     */
    public static final ObdeDexRequestApi getPrintInteractor(DocumentUriLoader documentUriLoader) {
        return documentUriLoader.printInteractor;
    }

}
