package app.documents2;

import api.response.DateResponse;
import app.document.model.DocModel;
import app.document.model.EditMode;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The document as plain text: its type and id, then one "field: value" line for each filled
 * field, then the bank's current date and time. The payment options a new document starts with
 * switched off (the repository's defaults) are left out while they hold that default, since they
 * say nothing.
 */
final class DocTextMapper extends Lambda<String> implements Function1<DateResponse, String> {
    private final DocModel doc;
    private final DocumentRepository repository;

    DocTextMapper(DocModel doc, DocumentRepository repository) {
        super(1);
        this.doc = doc;
        this.repository = repository;
    }

    @Override
    public final String invoke(DateResponse dateResponse) {
        Intrinsics.checkNotNullParameter(dateResponse, "dateResponse");
        HashMap<String, String> defaults = this.repository.getDefaultValues(EditMode.NEW);
        StringBuilder text = new StringBuilder();
        text.append(this.doc.getType()).append(' ').append(this.doc.getId());
        for (Map.Entry<String, String> field : this.doc.getContent().entrySet()) {
            String value = field.getValue();
            if (value == null || value.length() == 0) {
                continue;
            }
            if (defaults.containsKey(field.getKey()) && Intrinsics.areEqual(defaults.get(field.getKey()), value)) {
                continue;
            }
            text.append('\n').append(field.getKey()).append(": ").append(value);
        }
        text.append('\n').append(new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(dateResponse.getDate()));
        return text.toString();
    }
}
