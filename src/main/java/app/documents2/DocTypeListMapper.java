/*
 * Function reference to DocRightsMapper.map on the given receiver, turning the DocListItem
 * response list into the ConstructorDocRights entries that listDocRights emits.
 */
package app.documents2;

import app.constructordocs.ConstructorDocRights;
import app.mapper.DocRightsMapper;
import api.response.DocListItem;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DocTypeListMapper extends FunctionReferenceImpl implements Function1 {
    DocTypeListMapper(Object obj) {
        super(1, obj, DocRightsMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object o) {
        // Untyped entry point; casts to List and forwards.
        return invoke((List) o);
    }

    public final List<ConstructorDocRights> invoke(List<DocListItem> items) {
        Intrinsics.checkNotNullParameter(items, "p0");
        final DocRightsMapper docRightsMapper = (DocRightsMapper) this.receiver;
        return docRightsMapper.map(items);
    }
}
