/*
 * Converts each server ConstructionDoc into a ConstructorDocModel. It builds the action list first
 * in an inner loop, then the document itself. The output keeps the input's order and size, and
 * orEmpty turns every null text field into "".
 */
package app.mapper;

import api.response.ConstructionDoc;

import app.constructordocs.ConstructorDocModel;
import app.constructorlist.ConstructorDocumentItemModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the document types the document constructor offers, each with the actions (form fields)
 * its form asks for. Missing texts become empty.
 */
public final class ConstructorDocsMapper {
    public static final ConstructorDocsMapper INSTANCE = new ConstructorDocsMapper();

    private ConstructorDocsMapper() {
    }

    public final List<ConstructorDocModel> map(List<ConstructionDoc> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        List<ConstructorDocModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (ConstructionDoc doc : items) {
            // A null action list becomes empty, so the inner loop runs zero times and the document
            // gets an empty action list rather than null.
            List<ConstructionDoc.Action> actions = doc.getActions() == null ? CollectionsKt.emptyList() : doc.getActions();
            List<ConstructorDocumentItemModel.Action> modelActions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(actions, 10));
            for (ConstructionDoc.Action action : actions) {
                // required is passed through unchanged; null params become an empty map and null
                // options an empty list.
                modelActions.add(new ConstructorDocumentItemModel.Action(orEmpty(action.getType()), orEmpty(action.getName()), orEmpty(action.getTitle()),
                        orEmpty(action.getLabel()), action.getRequired(), action.getParams() == null ? MapsKt.emptyMap() : action.getParams(),
                        action.getOptions() == null ? CollectionsKt.emptyList() : action.getOptions()));
            }
            // The arguments follow the model's order: docType, name, enabled, scenario, actions,
            // and title last.
            result.add(new ConstructorDocModel(orEmpty(doc.getDocType()), orEmpty(doc.getName()), doc.isEnabled(), orEmpty(doc.getScenario()),
                    modelActions, orEmpty(doc.getTitle())));
        }
        return result;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
