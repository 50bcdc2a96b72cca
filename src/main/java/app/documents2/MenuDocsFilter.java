/*
 * Maps a menu to its (title, documents) group for listMediaGroups. A leaf menu takes every
 * document whose type the rights list ties to the menu's docType. A menu with children collects,
 * child by child, either the single document named by a "doc/" child, retitled with that child's
 * title, or the rights-based matches of any other child.
 */
package app.documents2;

import app.constructordocs.ConstructorDocModel;
import app.constructordocs.ConstructorDocRights;
import app.constructordocs.ConstructorMenu;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MenuDocsFilter extends Lambda<Pair<? extends String, ? extends List<? extends ConstructorDocModel>>>
        implements Function1<ConstructorMenu, Pair<? extends String, ? extends List<? extends ConstructorDocModel>>> {
    final ConstructorDocsRepositoryImpl repository;
    final List<ConstructorDocRights> rights;
    final List<ConstructorDocModel> docs;

    MenuDocsFilter(ConstructorDocsRepositoryImpl constructorDocsRepositoryImpl, List<ConstructorDocRights> list, List<ConstructorDocModel> list2) {
        super(1);
        repository = constructorDocsRepositoryImpl;
        rights = list;
        docs = list2;
    }

    @Override
    public final Pair<String, List<ConstructorDocModel>> invoke(ConstructorMenu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        List<ConstructorDocModel> menuDocs;
        // Leaf example: rights [(M, [a, b])], docs [a, c, b] and menu docType M give [a, b], kept
        // in document order; a docType with no rights entry gives an empty list.
        if (menu.getChildren().isEmpty()) {
            List values = ConstructorDocsRepositoryImpl.getValuesForDocType(repository, rights, menu.getDocType());
            menuDocs = new ArrayList<>();
            for (ConstructorDocModel docModel : docs) {
                if (values.contains(docModel.getDocType())) {
                    menuDocs.add(docModel);
                }
            }
        } else {
            List<ConstructorDocModel> docList = CollectionsKt.createListBuilder();
            // Results follow child order, then document order within each child; nothing is
            // de-duplicated, so two children that reach the same type add it twice.
            for (ConstructorMenu menuItem : menu.getChildren()) {
                if (ConstructorDocsRepositoryImpl.isDocPathPrefixed(repository, menuItem.getDocType())) {
                    ConstructorDocModel found = null;
                    for (ConstructorDocModel docModel : docs) {
                        if (Intrinsics.areEqual(docModel.getDocType(), menuItem.getDocType())) {
                            found = docModel;
                            break;
                        }
                    }
                    ConstructorDocModel copy = null;
                    if (found != null) {
                        copy = ConstructorDocModel.copyWithDefaults$default(found, null, null, false, null, null, menuItem.getTitle(), 31, null);
                    }
                    if (copy != null) {
                        docList.add(copy);
                    }
                    // continue skips the rights lookup, so a "doc/" child never reads the rights
                    // list and adds at most one document.
                    continue;
                }
                List values = ConstructorDocsRepositoryImpl.getValuesForDocType(repository, rights, menuItem.getDocType());
                List<ConstructorDocModel> matching = new ArrayList<>();
                for (ConstructorDocModel docModel : docs) {
                    if (values.contains(docModel.getDocType())) {
                        matching.add(docModel);
                    }
                }
                docList.addAll(matching);
            }
            // build returns the collected list as read-only.
            menuDocs = CollectionsKt.build(docList);
        }
        return TuplesKt.to(menu.getTitle(), menuDocs);
    }
}
