/*
 * Builds the initial form state for a new document from the template map returned by
 * newDocContentUseCase; loadOrCreateDocument uses it when no document id is given.
 */
package app.documents2;

import app.document.model.OrderStatus;

import app.attachment.AttachmentItemModel;

import app.util.StringExtKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import tuples.Quadruple;

final class NewDocumentMapper extends Lambda implements Function1 {

    final HashMap<String, String> extraFields;


    NewDocumentMapper(HashMap<String, String> extraFields) {
        super(1);
        this.extraFields = extraFields;
     }

    public final Quadruple<Map<String, String>, String, OrderStatus, List<AttachmentItemModel>> invoke(Map<String, String> doc) {
        Intrinsics.checkNotNullParameter(doc, "doc");
        // The template is copied before extraFields is laid over it, and extraFields wins on
        // duplicate keys; a null extraFields leaves the copy unchanged.
        Map<String, String> docContent = MapsKt.toMutableMap(doc);
        if (this.extraFields != null) {
            docContent.putAll(this.extraFields);
        }

        // A new document always starts with an empty comment, no status and no attachments.
        return new Quadruple(docContent, StringExtKt.empty(StringCompanionObject.INSTANCE), null, CollectionsKt.emptyList());
     }

    @Override
    public Object invoke(Object p1) {
        return this.invoke((Map)p1);
    }

}
