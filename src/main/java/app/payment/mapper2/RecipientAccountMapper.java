/*
 * Turns recipient rows, each a map from lower-cased column name to value, into RecipientItemModel
 * objects in row order. The ThesaurusModel overload wraps a thesaurus record's entries in a
 * RecipientsPayload and reuses the row mapping.
 */
package app.payment.mapper2;

import app.mapper2.Mapper;

import app.recipient.item.RecipientItemModel;

import payload.RecipientsPayload;

import thesaurus.ThesaurusModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class RecipientAccountMapper implements Mapper<RecipientsPayload, List<? extends RecipientItemModel>> {
    /**
     * Stateless singleton; the private constructor leaves INSTANCE as the only instance.
     */
    public static final RecipientAccountMapper INSTANCE = new RecipientAccountMapper();

    private RecipientAccountMapper() {}

    @Override
    public List<RecipientItemModel> map(RecipientsPayload from) {
        Iterable<Map<String, String>> rows = (Iterable) from.getItems();
        // Pre-sizes the result to the row count when rows is a Collection, else to 10.
        ArrayList<RecipientItemModel> recipients = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (Map<String, String> map : rows) {
            // Row keys are the column names lower-cased with the default locale
            String lowerLocale = "RCPT_NAME".toLowerCase(Locale.getDefault());
            String name = map.get(lowerLocale);

            String lowerLocale2 = "RCPT_INN".toLowerCase(Locale.ROOT);
            String inn = map.get(lowerLocale2);

            String lowerLocale3 = "RCPT_KPP".toLowerCase(Locale.getDefault());
            String kpp = map.get(lowerLocale3);

            String lowerLocale4 = "RCPT_ACCOUNT".toLowerCase(Locale.getDefault());
            String account = map.get(lowerLocale4);

            String lowerLocale5 = "RCPT_BANK_BIC".toLowerCase(Locale.ROOT);
            String bankBic = map.get(lowerLocale5);
            // Absent columns become "", so each of the five constructor arguments is non-null. The
            // arguments go in order name, inn, kpp, account, bank BIC.
            recipients.add(new RecipientItemModel(name != null ? name : "", inn != null ? inn : "", kpp != null ? kpp : "", account != null ? account : "", bankBic != null ? bankBic : ""));
        }
        return recipients;
    }

    /**
     * A thesaurus record read through its source rows, as the recipients thesaurus gives them.
     */
    public List<RecipientItemModel> map(ThesaurusModel thesaurus) {
        // The record's entries become the payload's items, so each entry is read as one recipient
        // row.
        return map(new RecipientsPayload(thesaurus.getEntries()));
    }
}
