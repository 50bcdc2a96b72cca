/*
 * Exports a QR payment document as a PDF and passes it to FileDownloader. createObservable reads
 * an attachment from AttachmentService2 and uses its remote value as the template locale. It
 * builds a ShareRequest whose export data is the QR id serialized to JSON, sends it through the
 * fourth provider of ServiceGroup37, and downloads the result. ShareParams carries the QR id plus
 * the merchant name and amount, which are used only for the fallback file name. The two private
 * helpers are called only from within that chain.
 */
package app.documents6;

import files.FileDownloader;

import document.DocumentInfo;

import android.content.Context;

import payload.ShareRequest;

import app.api2.AttachmentService2;

import app.component.ServiceGroup37;

import app.model.ExportDataQrDataModel;

import app.model.enums.ThesaurusType;

import app.resources.ResourceIds;

import app.util.StringExtKt;

import kotlin.KotlinNothingValueException;

import kotlin.Pair;

import com.google.gson.Gson;

import java.util.Locale;

import format.FileFormat;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.StringCompanionObject;

import usecase.ParamObservableUseCase;

import io.reactivex.rxjava3.core.Completable;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.core.SingleSource;

public final class QrPaymentShareUseCase extends ParamObservableUseCase<QrPaymentShareUseCase.ShareParams> {

    private final ServiceGroup37 exportRepository;
    private final Context context;
    private final AttachmentService2 appLocaleInteractor;

    public QrPaymentShareUseCase(ServiceGroup37 exportRepository, Context context,
                                 AttachmentService2 appLocaleInteractor) {
        this.exportRepository = exportRepository;
        this.context = context;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    @Override
    protected Completable createObservable(ShareParams param) {

        // A null parameter is rejected; the else branch never produces a Completable.
        if (param != null) {

            Single<Pair<String, DocumentInfo>> documentInfo = appLocaleInteractor.getAttachment()
                    .flatMap(attachment -> {
                        String lang = attachment.getRemoteValue();
                        // Locale.ROOT keeps the upper-cased format string the same on every device
                        // locale.
                        String format = FileFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
                        // The attachment's remote value becomes the template locale, and false is
                        // passed as the font subsetting flag.
                        ShareRequest request = buildShareRequest(param.getQrId(), lang, format, false);

                        // The export result is cast to a SingleSource of name and DocumentInfo so
                        // flatMap can chain it; its first component is read as the file name and
                        // its second as the document.
                        return (SingleSource<Pair<String, DocumentInfo>>) exportRepository.getProvider4().exportDocument(request);
                    });

            // The fallback name is built inside doOnSuccess and only when the result carries no
            // name, so buildShareMessage is skipped whenever the export supplies one. The download
            // itself is a side effect, and an exception there becomes an error of the Completable.
            return documentInfo
                    .doOnSuccess(result -> FileDownloader.download(FileDownloader.INSTANCE, context,
                            result.component2() != null ? result.component2().getId() : null,
                            result.component1() != null ? result.component1() : buildShareMessage(param), false, 8, null))
                    .ignoreElement();
        } else {
            // throwMissingParams() never returns normally
            throwMissingParams();
            // Never reached; ending the branch with a throw means every path through the method
            // either returns or throws.
            throw new KotlinNothingValueException();
        }
    }

    private ShareRequest buildShareRequest(String qrId, String templateLocale, String responseFormat,
                                           boolean fontSubsetting) {
        // The export data holds the SBP_QR_CODE_REF thesaurus name and a field-values object
        // containing only the QR id.
        ExportDataQrDataModel qrDataModel = new ExportDataQrDataModel(ThesaurusType.SBP_QR_CODE_REF.getThesaurusName(),
                new ExportDataQrDataModel.FieldValues(qrId));
        // Gson turns the model into the JSON string that travels in the request as export data.
        String jsonExportData = new Gson().toJson(qrDataModel);
        String exportTemplateId = StringExtKt.getEmpty(StringCompanionObject.INSTANCE);

        // ShareRequest takes its arguments in the order template id, response format, template
        // locale, font subsetting, JSON data.
        return new ShareRequest(exportTemplateId, responseFormat, templateLocale, fontSubsetting, jsonExportData);
    }

    private String buildShareMessage(ShareParams param) {
        // An empty amount selects the resource without an amount, filled with the merchant name
        // and extension. Any other amount selects the one that also inserts the amount; for
        // example, merchant "Shop" with amount "100" fills three placeholders. The amount is
        // dereferenced here, so it has to be non-null.
        return param.getAmount().isEmpty() ? context.getString(
                ResourceIds.qrPaymentFileName,
                param.getMerchantName(),
                FileFormat.PDF.getFileFormat()) : context.getString(
                ResourceIds.qrPaymentFileNameWithAmount,
                param.getMerchantName(),
                param.getAmount(),
                FileFormat.PDF.getFileFormat());
    }

    public static final class ShareParams {
        private final String qrId;
        private final String merchantName;
        private final String amount;

        public ShareParams(String qrId, String merchantName, String amount) {
            this.qrId = qrId;
            this.merchantName = merchantName;
            this.amount = amount;
        }

        public String getAmount() {
            return amount;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getQrId() {
            return qrId;
        }

        /**
         * Checks identity first, then type, then compares the three fields null-safely in
         * declaration order, stopping at the first difference.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof QrPaymentShareUseCase.ShareParams)) {
                    return false;
                } else {
                    QrPaymentShareUseCase.ShareParams that = (QrPaymentShareUseCase.ShareParams)other;
                    if (!Intrinsics.areEqual(this.qrId, that.qrId)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.merchantName, that.merchantName)) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(this.amount, that.amount);
                    }
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Folds the three field hashes with 31; for example, hashes 1, 2 and 3 give
            // (1*31+2)*31+3 = 1026.
            int hash = this.qrId.hashCode();
            int combined = (hash * 31 + this.merchantName.hashCode()) * 31;
            return combined + this.amount.hashCode();
        }

        public String toString() {
            return "Param(qrId=" + this.qrId + ", merchantName=" + this.merchantName + ", amount=" + this.amount + ")";
        }
    }
}
