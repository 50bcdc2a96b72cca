/*
 * Fills the number and date that prepareContent needs, working on a copy of the user's content so
 * that the caller's map is never modified. For cash_request documents it also replaces the raw
 * DETAILS with the structured rows that DocumentServiceImpl.buildDetails produces from the same
 * copy.
 */
package app.documents2;

import app.document.model.EditMode;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PreparedContentBuilder extends Lambda implements Function1 {

    final Map<String, Object> docContent;

    final EditMode editMode;
    final String docType;
    final DocumentServiceImpl service;

    PreparedContentBuilder(Map<String, ?> content, EditMode editMode, String type, DocumentServiceImpl service) {
        super(1);
        this.docContent = (Map<String, Object>) content;
        this.editMode = editMode;
        this.docType = type;
        this.service = service;
    }

    public final Map<String, Object> invoke(Map<String, String> newDocContent) {
        Intrinsics.checkNotNullParameter(newDocContent, "newDocContent");
        Map<String, Object> docContent;
        docContent = MapsKt.toMutableMap(this.docContent);

        // In EDIT mode the number is taken from the original content, so a missing NUM_DOC there
        // stores null.
        docContent.put("NUM_DOC", editMode == EditMode.EDIT ? this.docContent.get("NUM_DOC") : newDocContent.get("NUM_DOC"));
        docContent.put("DATE_DOC", newDocContent.get("DATE_DOC"));
        if (Intrinsics.areEqual(docType, "cash_request")) {
            // buildDetails reads the copy, so DETAILS JSON, SYMBOL_LIST_ENABLE and CASH_SUM must
            // be present in it; a missing or malformed DETAILS makes this step throw.
            docContent.put("DETAILS", service.buildDetails(docContent));
        }
        return docContent;
    }

    @Override
    public Object invoke(Object p1) {
        return this.invoke((Map)p1);
    }

}
