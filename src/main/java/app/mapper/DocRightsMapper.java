/*
 * Builds one ConstructorDocRights per DocListItem, keeping the input order, through the shared
 * INSTANCE.
 */
package app.mapper;

import api.response.DocListItem;

import app.constructordocs.ConstructorDocRights;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps which document types each constructor document type gives rights to.
 */
public final class DocRightsMapper {
    public static final DocRightsMapper INSTANCE = new DocRightsMapper();

    private DocRightsMapper() {
    }

    public final List<ConstructorDocRights> map(List<DocListItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        List<ConstructorDocRights> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (DocListItem item : items) {
            // A null docType becomes "" and a null docTypes list becomes an empty one; for
            // example, an item with both null maps to ("", []).
            result.add(new ConstructorDocRights(item.getDocType() == null ? "" : item.getDocType(),
                    item.getDocTypes() == null ? CollectionsKt.emptyList() : item.getDocTypes()));
        }
        return result;
    }
}
