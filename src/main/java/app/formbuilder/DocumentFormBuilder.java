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
import model.FieldDataMapper;

/**
 * Builds the components of a constructor document's form from the components its type describes
 * (the constructor item's actions): each component gets the document fields its params name by
 * role, with the document's values (none for a new document) and each field's meta.
 */
public final class DocumentFormBuilder {
    public static final DocumentFormBuilder INSTANCE = new DocumentFormBuilder();

    /** The role of a component's own field. */
    private static final String VALUE_ROLE = "valueFieldName";

    /** Params whose names end so map a role to a document field name. */
    private static final String ROLE_SUFFIX = "FieldName";

    private DocumentFormBuilder() {
    }

    /**
     * The form's components in the order the type describes them. The attachments component is
     * left out when attachments are not enabled for this document and action. A component whose
     * params name no field stands for the document field of its own name.
     */
    public final List<AccountFormModel> buildForm(List<ConstructorDocumentItemModel.Action> actions, DocModel document, boolean attachmentsEnabled,
                                                  DocAction action, List<? extends FieldMeta> fieldsMeta) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(action, "action");
        Map<String, FieldMeta> metaByName = new LinkedHashMap<>();
        if (fieldsMeta != null) {
            for (FieldMeta meta : fieldsMeta) {
                metaByName.put(meta.getName(), meta);
            }
        }
        Map<String, String> content = document != null ? document.getContent() : null;
        List<AccountFormModel> form = new ArrayList<>(actions.size());
        for (ConstructorDocumentItemModel.Action component : actions) {
            ComponentType type = ComponentType.Companion.fromValue(component.getType());
            if (type == ComponentType.ATTACHMENTS && !attachmentsEnabled) {
                continue;
            }
            Map<String, Object> params = component.getParams();
            Map<String, FieldData> fields = new LinkedHashMap<>();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                if (param.getKey().endsWith(ROLE_SUFFIX) && param.getValue() instanceof String && !((String) param.getValue()).isEmpty()) {
                    String fieldName = (String) param.getValue();
                    fields.put(param.getKey(), field(fieldName, metaByName, content));
                }
            }
            if (fields.isEmpty() && !component.getName().isEmpty() && type != ComponentType.SEPARATOR && type != ComponentType.STATIC_TEXT
                    && type != ComponentType.ATTACHMENTS) {
                fields.put(VALUE_ROLE, field(component.getName(), metaByName, content));
            }
            String mainRole = fields.containsKey(VALUE_ROLE) || fields.isEmpty() ? VALUE_ROLE : fields.keySet().iterator().next();
            List<FieldOption> options = new ArrayList<>(component.getOptions().size());
            for (Map<String, String> option : component.getOptions()) {
                options.add(FieldDataMapper.map(new LinkedHashMap<String, Object>(option)));
            }
            Object clientType = params.get("clientType");
            form.add(new AccountFormModel(type, component.getTitle(), component.getLabel(), component.getRequired(), mainRole, params, fields,
                    options, component.getName(), ClientType.Companion.fromCode(clientType != null ? String.valueOf(clientType) : null)));
        }
        return form;
    }

    /** The document field with its meta and its value in the document ("" when it has none). */
    private static FieldData field(String fieldName, Map<String, FieldMeta> metaByName, Map<String, String> content) {
        String value = content != null ? content.get(fieldName) : null;
        return new FieldData(fieldName, metaByName.get(fieldName), value != null ? value : "");
    }
}
