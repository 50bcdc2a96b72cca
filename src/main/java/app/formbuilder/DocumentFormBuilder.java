package app.formbuilder;

import actions.DocAction;
import app.constructorlist.ConstructorDocumentItemModel;
import app.document.model.DocModel;
import app.form.model.FieldOption;
import app.model.client.ClientType;
import construction.presenter.ComponentType;
import form.AccountFormModel;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import meta.FieldMeta;
import model.FieldData;

/**
 * Builds a constructor document's form: one component for each action of its type, in their
 * order. A component's params name the document fields it edits by role (each "...FieldName"
 * param); the form holds each such field with the document's value (empty for a new document, and
 * for a copy the copied values). The attachments component is left out when the document takes no
 * attachments (or, shown, has none). Options come from the action's option rows ("label"/"name",
 * "value"/"id", "default").
 */
public final class DocumentFormBuilder {
    public static final DocumentFormBuilder INSTANCE = new DocumentFormBuilder();

    private DocumentFormBuilder() {
    }

    public final List<AccountFormModel> buildForm(List<ConstructorDocumentItemModel.Action> actions, DocModel document,
                                                  boolean attachmentsEnabled, DocAction action, List<? extends FieldMeta> fieldsMeta) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(action, "action");
        Map<String, String> content = document != null ? document.getContent() : null;
        // The bank describes no field of a form by name, so the fields' own meta stays with the
        // component (its title and required flag).
        String clientId = document != null ? document.getOwnerId() : "";
        List<AccountFormModel> form = new ArrayList<>(actions.size());
        for (ConstructorDocumentItemModel.Action item : actions) {
            ComponentType type = ComponentType.Companion.fromValue(item.getType());
            if (type == ComponentType.ATTACHMENTS && !attachmentsEnabled) {
                continue;
            }
            Map<String, FieldData> fields = new LinkedHashMap<>();
            for (Map.Entry<String, Object> param : item.getParams().entrySet()) {
                if (param.getKey().endsWith("FieldName") && param.getValue() instanceof String) {
                    String fieldName = (String) param.getValue();
                    fields.put(param.getKey(), new FieldData(fieldName, null, valueOf(content, fieldName, action)));
                }
            }
            // A component without roles edits the field of its own name.
            if (fields.isEmpty() && item.getName().length() > 0) {
                fields.put("valueFieldName", new FieldData(item.getName(), null, valueOf(content, item.getName(), action)));
            }
            List<FieldOption> options = new ArrayList<>();
            for (Map<String, String> row : item.getOptions()) {
                String label = row.get("label") != null ? row.get("label") : row.get("name");
                String value = row.get("value") != null ? row.get("value") : row.get("id");
                options.add(new FieldOption(label != null ? label : "", value != null ? value : "",
                        Boolean.parseBoolean(row.get("default"))));
            }
            form.add(new AccountFormModel(type, item.getTitle(), item.getLabel(), item.getRequired(), item.getName(),
                    item.getParams(), fields, options, clientId, ClientType.CORPORATE));
        }
        return form;
    }

    private static String valueOf(Map<String, String> content, String fieldName, DocAction action) {
        if (content == null || action == DocAction.NEW) {
            return "";
        }
        String value = content.get(fieldName);
        return value != null ? value : "";
    }
}
