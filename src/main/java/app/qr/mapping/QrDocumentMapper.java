/*
 * Turns a DocModel into a QrViewType by reading fixed keys from the document's content map, plus
 * its status code and status description. Every text value that is missing (null) becomes an empty
 * string, so the QrViewType never receives null text. The status code is copied as a plain int.
 */
package app.qr.mapping;

import app.document.model.DocModel;
import app.mapper2.Mapper;
import app.qr.model.QrViewType;
import kotlin.jvm.internal.Intrinsics;

public final class QrDocumentMapper implements Mapper<DocModel, QrViewType> {
    /**
     * Single shared instance; the constructor is private and the mapper keeps no state, so one
     * object serves every call.
     */
    public static final QrDocumentMapper INSTANCE = new QrDocumentMapper();

    private QrDocumentMapper() {
    }

    @Override
    public QrViewType map(DocModel from) {
        // Fails at once on a null document, before any content lookup.
        Intrinsics.checkNotNullParameter(from, "from");
        // Each lookup is paired with a null-to-empty fallback; for example, a document whose
        // content has no NUM_DOC entry yields numDoc2 = "".
        String docId = from.getContent().get("DOC_ID");
        String docId2 = docId == null ? "" : docId;
        String dateDoc = from.getContent().get("DATE_DOC");
        String dateDoc2 = dateDoc == null ? "" : dateDoc;
        String numDoc = from.getContent().get("NUM_DOC");
        String numDoc2 = numDoc == null ? "" : numDoc;
        int code = from.getStatus().getCode();
        String statusDesc = from.getStatusDesc();
        if (statusDesc == null) {
            statusDesc = "";
        }
        String merchantName = from.getContent().get("MERCHANT_NAME");
        String merchantName2 = merchantName == null ? "" : merchantName;
        String account = from.getContent().get("ACCOUNT");
        String account2 = account == null ? "" : account;
        String amount = from.getContent().get("AMOUNT");
        String amount2 = amount == null ? "" : amount;
        String paymentPurpose = from.getContent().get("PAYMENT_PURPOSE");
        String paymentPurpose2 = paymentPurpose == null ? "" : paymentPurpose;
        String qrType = from.getContent().get("QR_TYPE");
        String qrType2 = qrType == null ? "" : qrType;
        String nds = from.getContent().get("NDS_RATE");
        String nDS = nds == null ? "" : nds;
        String unit = from.getContent().get("QR_TTL_UNIT");
        String unit2 = unit == null ? "" : unit;
        String value = from.getContent().get("QR_TTL_VALUE");
        String value2 = value == null ? "" : value;
        String description = from.getContent().get("DESCRIPTION");
        // Argument order differs from lookup order: the NDS_RATE value is passed before the
        // QR_TYPE value, then QR_TTL_UNIT, QR_TTL_VALUE and DESCRIPTION.
        return new QrViewType(docId2, dateDoc2, numDoc2, code, statusDesc, merchantName2, account2, amount2, paymentPurpose2, nDS, qrType2, unit2, value2, description == null ? "" : description);
    }
}
