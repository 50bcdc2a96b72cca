/*
 * Combines a loaded document result, its constructor item and its type's metadata flags into one
 * DocumentData, using the requested DocAction to decide which attachment data to expose.
 */
package app.documents2;

import io.reactivex.rxjava3.functions.Function3;

import app.constructorlist.ConstructorDocumentItemModel;
import form.AccountFormModel;
import app.docform.DocumentAttachment;
import app.construction.model.DocumentData;
import app.document.model.DocModel;
import app.document.model.OrderStatus;
import app.formbuilder.DocumentFormBuilder;
import actions.DocAction;
import app.scenario.ScenarioType;

import kotlin.Result;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import tuples.Quadruple;

import kotlin.jvm.internal.Intrinsics;

public final class MenuDocsZipper<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    /**
     * Requested action; it selects the attachment rules below and is passed on to
     * DocumentFormBuilder.buildForm.
     */
    final DocAction action;

    public MenuDocsZipper(DocAction action) {
        this.action = action;
    }

    /**
     * t1 is the Result from loadMedia's first source, t2 the ConstructorDocumentItemModel and t3
     * the Quadruple from DocMetaFlagsMapper; the casts throw ClassCastException if the zip order
     * changes.
     */
    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        Intrinsics.checkParameterIsNotNull(t3, "t3");
        Quadruple quadruple = (Quadruple) t3;
        ConstructorDocumentItemModel constructorDocumentItemModel = (ConstructorDocumentItemModel) t2;
        Result result = (Result) t1;
        boolean booleanValue = (Boolean) quadruple.getFirst();
        boolean booleanValue2 = (Boolean) quadruple.getSecond();
        List value2 = (List) quadruple.getThird();
        String str = (String) quadruple.getFourth();
        // Every read of the document takes Results.getOrNull and discards a value that
        // Results.isFailure flags, so each read yields either a DocModel or null.
        Object value = Results.getOrNull(result);
        DocModel docModel = (DocModel) (Results.isFailure(value) ? null : value);
        String id;
        if (docModel != null) {
            id = docModel.getId();
        } else {
            id = null;
        }
        // Without a document the id becomes an empty string instead of null.
        if (id == null) {
            id = "";
        }
        String name = constructorDocumentItemModel.getName();
        String title = constructorDocumentItemModel.getTitle();
        boolean enabled = constructorDocumentItemModel.isEnabled();
        ScenarioType scenarioType = ScenarioType.Companion.fromValue(constructorDocumentItemModel.getScenario());
        DocumentFormBuilder documentFormBuilder = DocumentFormBuilder.INSTANCE;
        List<ConstructorDocumentItemModel.Action> actions = constructorDocumentItemModel.getActions();
        Object value3 = Results.getOrNull(result);
        DocModel docModel2 = (DocModel) (Results.isFailure(value3) ? null : value3);
        boolean attachmentsEnabled;
        // For SHOW, the attachments flag is true only when the type has the hasAttachments key and
        // the document has at least one attachment; for any other action it is the metadata flag
        // alone. Example: SHOW, flag true and zero attachments give false, while another action
        // with the same inputs gives true.
        if (action == DocAction.SHOW) {
            if (booleanValue) {
                Object value4 = Results.getOrNull(result);
                DocModel docModel3 = (DocModel) (Results.isFailure(value4) ? null : value4);
                Collection attachments = (Collection) (docModel3 != null ? docModel3.getAttachments() : null);
                if (attachments != null && !attachments.isEmpty()) {
                    attachmentsEnabled = true;
                } else {
                    attachmentsEnabled = false;
                }
            } else {
                attachmentsEnabled = false;
            }
        } else {
            attachmentsEnabled = booleanValue;
        }
        // buildForm receives the item's actions, the document (possibly null), the attachments
        // flag, the action and the field metas from t3.
        List<AccountFormModel> documentForm = documentFormBuilder.buildForm(actions, docModel2, attachmentsEnabled, this.action, value2);
        ArrayList<DocumentAttachment> attachmentItems;
        // COPY never carries attachment items. For other actions, each of the document's
        // attachments becomes a DocumentAttachment with its id, name, type and timestamp; a
        // missing document or a null attachment list leaves null, not an empty list.
        if (this.action != DocAction.COPY) {
            Object value4 = Results.getOrNull(result);
            DocModel docModel3 = (DocModel) (Results.isFailure(value4) ? null : value4);
            if (docModel3 != null) {
                List<DocModel.Attachment> attachments = docModel3.getAttachments();
                if (attachments != null) {
                    Iterable<DocModel.Attachment> iterable = (Iterable) attachments;
                    // Presized to the attachment count, since the iterable is a List.
                    attachmentItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (DocModel.Attachment attachment : iterable) {
                        // Mask 48 (bits 4 and 5) defaults the two trailing nulls.
                        attachmentItems.add(new DocumentAttachment(attachment.getId(), attachment.getName(), attachment.getType(), attachment.getTimestamp(), null, null, 48, null));
                    }
                } else {
                    attachmentItems = null;
                }
            } else {
                attachmentItems = null;
            }
        } else {
            attachmentItems = null;
        }
        Object value5 = Results.getOrNull(result);
        DocModel docModel4 = (DocModel) (Results.isFailure(value5) ? null : value5);
        // Without a document, status stays null and signable is false.
        OrderStatus status = docModel4 != null ? docModel4.getStatus() : null;
        Object value6 = Results.getOrNull(result);
        DocModel docModel5 = (DocModel) (Results.isFailure(value6) ? null : value6);
        boolean signable = docModel5 != null ? docModel5.isSignable() : false;
        // The signOnlyQualifiedEs flag and the type description from t3 pass straight through.
        return (R) new DocumentData(id, name, title, enabled, booleanValue, booleanValue2, scenarioType, documentForm, attachmentItems, status, signable, str);
    }
}
