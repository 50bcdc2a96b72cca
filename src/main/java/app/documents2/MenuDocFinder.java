/*
 * Resolves a menu whose docType is a doc path to the document with exactly that type, retitled
 * with the menu's title; listMediaGroups collects these into the group it appends last.
 */
package app.documents2;

import app.constructordocs.ConstructorDocModel;
import app.constructordocs.ConstructorMenu;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MenuDocFinder extends Lambda<ConstructorDocModel> implements Function1<ConstructorMenu, ConstructorDocModel> {
    final List<ConstructorDocModel> docs;

    MenuDocFinder(List<ConstructorDocModel> docModels) {
        super(1);
        docs = docModels;
    }

    @Override
    public final ConstructorDocModel invoke(ConstructorMenu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        ConstructorDocModel found = null;
        // Takes the first document whose type equals the menu's, using null-safe equality.
        for (ConstructorDocModel docModel : docs) {
            if (Intrinsics.areEqual(docModel.getDocType(), menu.getDocType())) {
                found = docModel;
                break;
            }
        }
        // Returning null when nothing matches lets mapNotNull drop the menu. The copy receives the
        // menu title as its sixth argument, and mask 31 (bits 0–4) leaves the first five at their
        // defaults.
        return found != null ? ConstructorDocModel.copyWithDefaults$default(found, null, null, false, null, null, menu.getTitle(), 31, null) : null;
    }
}
