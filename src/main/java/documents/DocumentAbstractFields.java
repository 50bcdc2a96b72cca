package documents;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * The abstract field names every document layout answers to (payer and recipient account, bank
 * BIC, correspondent account and name, amount), mapped to the keys a document of the given type
 * stores them under: the name without its "ABSTRACT_" prefix (PAYER_ACCOUNT, RCPT_ACCOUNT, AMOUNT...),
 * the fields the bank's document types carry.
 */
public final class DocumentAbstractFields {
    public static final DocumentAbstractFields INSTANCE = new DocumentAbstractFields();

    private static final String[] ABSTRACT_FIELDS = {
            "ABSTRACT_PAYER_ACCOUNT",
            "ABSTRACT_PAYER_BANK_BIC",
            "ABSTRACT_PAYER_BANK_ACC",
            "ABSTRACT_PAYER_BANK_NAME",
            "ABSTRACT_RCPT_ACCOUNT",
            "ABSTRACT_RCPT_BANK_BIC",
            "ABSTRACT_RCPT_BANK_ACC",
            "ABSTRACT_RCPT_BANK_NAME",
            "ABSTRACT_AMOUNT"
    };

    private DocumentAbstractFields() {
    }

    /**
     * A new map on each call, so a caller may change it.
     */
    public final Map<String, String> getAbstractFields(String docType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Map<String, String> fields = new LinkedHashMap<>();
        for (String name : ABSTRACT_FIELDS) {
            fields.put(name, name.substring("ABSTRACT_".length()));
        }
        return fields;
    }
}
