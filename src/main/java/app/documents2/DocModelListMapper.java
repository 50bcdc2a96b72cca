/*
 * Function reference to ConstructorDocsMapper.map on the given receiver, converting the fetched
 * ConstructionDoc list into ConstructorDocModel items for loadConstructorDocs.
 */
package app.documents2;

import app.constructordocs.ConstructorDocModel;
import app.mapper.ConstructorDocsMapper;
import api.response.ConstructionDoc;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DocModelListMapper extends FunctionReferenceImpl implements Function1 {
    DocModelListMapper(Object obj) {
        super(1, obj, ConstructorDocsMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object o) {
        // Untyped entry point that Rx reaches; it casts to List and forwards.
        return invoke((List) o);
    }

    public final List<ConstructorDocModel> invoke(List<ConstructionDoc> items) {
        Intrinsics.checkNotNullParameter(items, "p0");
        final ConstructorDocsMapper constructorDocsMapper = (ConstructorDocsMapper) this.receiver;
        return constructorDocsMapper.map(items);
    }
}
