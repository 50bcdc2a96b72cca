/*
 * Calls DocumentFormBuilder.buildForm on four constructor actions (date, input, attachments,
 * combo), once for a draft document being edited with field meta and once for a new document with
 * neither. The first call leaves out the attachments component and fills values from the
 * document's content. The second keeps every component and leaves the fields empty.
 */
package app.formbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import actions.DocAction;

import app.constructorlist.ConstructorDocumentItemModel;
import app.document.model.DocModel;
import app.document.model.OrderStatus;

import construction.presenter.ComponentType;

import form.AccountFormModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import meta.FieldMeta;

import org.junit.Test;

/**
 * A constructor document's form: the components its type describes, each with the document fields
 * its params name (or its own), the document's values and the fields' meta.
 */
public class DocumentFormBuilderTest {

    private static ConstructorDocumentItemModel.Action action(String type, String name, Map<String, Object> params,
                                                              List<Map<String, String>> options) {
        // Each action's title is its name plus " title"; the empty string and the true flag are
        // the same for every action.
        return new ConstructorDocumentItemModel.Action(type, name, name + " title", "", true, params, options);
    }

    @Test
    public void buildsTheComponentsWithTheDocumentsValuesAndLeavesOutDisabledAttachments() {
        Map<String, Object> addressParams = new HashMap<>();
        // The input component's own key is valueFieldName, and its value names the document field
        // that holds the data, ADDRESS.
        addressParams.put("valueFieldName", "ADDRESS");
        Map<String, String> option = new HashMap<>();
        option.put("label", "Morning");
        option.put("value", "AM");
        // Option entries are all strings, including the default flag "true".
        option.put("isDefault", "true");
        List<ConstructorDocumentItemModel.Action> actions = Arrays.asList(
                action("date", "COLLECTION_DATE", Collections.emptyMap(), Collections.emptyList()),
                action("input", "address", addressParams, Collections.emptyList()),
                action("attachments", "files", Collections.emptyMap(), Collections.emptyList()),
                action("combo", "TIME", Collections.emptyMap(), Collections.singletonList(option)));
        // TIME has no value in the content, so the combo relies on its options.
        Map<String, String> content = new HashMap<>();
        content.put("COLLECTION_DATE", "01.02.2026");
        content.put("ADDRESS", "Main st, 1");
        DocModel doc = new DocModel(OrderStatus.Draft.INSTANCE, content, null, "7", "constr_cash_collection", "", 1, new ArrayList<>(), false,
                null, null, new ArrayList<>(), "", null, new ArrayList<>(), 0, 1, null, null, null, null, "", false, false, false, true, 0,
                new ArrayList<>(), null);
        // Meta is given only for ADDRESS; the component reaches it through its valueFieldName key.
        FieldMeta addressMeta = new FieldMeta("ADDRESS", "string", "Address", true, new FieldMeta.InputRules("", 100, 1, 0));

        List<AccountFormModel> form = DocumentFormBuilder.INSTANCE.buildForm(actions, doc, false, DocAction.EDIT,
                Collections.singletonList(addressMeta));

        // Four actions give three components in the first call, because the attachments one is
        // left out.
        assertEquals(3, form.size());
        assertEquals(ComponentType.DATE, form.get(0).getComponentType());
        // The date action has no params, so its main field is its own name and takes
        // COLLECTION_DATE's value.
        assertEquals("01.02.2026", form.get(0).getFieldValue(form.get(0).getMainFieldName()));
        assertEquals("Main st, 1", form.get(1).getFieldValue("valueFieldName"));
        assertEquals(addressMeta, form.get(1).getFieldMeta("valueFieldName"));
        // The id is the action's name, not the document field it reads.
        assertEquals("address", form.get(1).getId());
        assertEquals(ComponentType.COMBO, form.get(2).getComponentType());
        assertEquals("AM", form.get(2).getOptions().get(0).getValue());
        // The string "true" comes back as a boolean default flag.
        assertTrue(form.get(2).getOptions().get(0).isDefault());

        // A new document: the attachments component is there, the fields are empty.
        List<AccountFormModel> empty = DocumentFormBuilder.INSTANCE.buildForm(actions, null, true, DocAction.NEW, null);
        // With true, a null document and no meta, all four components are built.
        assertEquals(4, empty.size());
        // An empty field reads as "" rather than null.
        assertEquals("", empty.get(1).getFieldValue("valueFieldName"));
        assertNull(empty.get(1).getFieldMeta("valueFieldName"));
        assertTrue(empty.get(2).getErrors().isEmpty());
    }
}
