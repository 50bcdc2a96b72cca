/*
 * Zip function for listTransfers. It takes the ShortClientInfo list as the first value and the
 * EnvironmentInfoResponse as the second. Each client is converted with DocumentMapper and then
 * with a LetterItemMapper built from the response's term-of-office warning time. The output keeps
 * the input order and size.
 */
package app.documents2;

import io.reactivex.rxjava3.functions.BiFunction;
import api.response.environment.EnvironmentInfoResponse;
import app.clients.ClientItem;
import app.document.mapper.DocumentMapper;
import app.clients.mapping.LetterItemMapper;
import app.model.ShortClientInfo;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentZipper<T1, T2, R> implements BiFunction<T1, T2, R> {

    @Override
    public final R apply(T1 t, T2 u) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        Intrinsics.checkParameterIsNotNull(u, "u");

        // The type parameters are unchecked. These casts rely on the argument order of Single.zip
        // in listTransfers, and swapped sources would throw ClassCastException.
        EnvironmentInfoResponse environmentInfo = (EnvironmentInfoResponse) u;
        List letterList = (List) t;

        LetterItemMapper itemMapper = new LetterItemMapper(environmentInfo.getTermOfOfficeWarningTime());

        // collectionSizeOrDefault uses the list's size as the initial capacity, and 10 only for a
        // non-collection. An empty list yields an empty result.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) letterList, 10));
        for (ShortClientInfo item : (Iterable<ShortClientInfo>) letterList) {
            DocumentMapper documentMapper = DocumentMapper.INSTANCE;

            ClientItem clientItem = itemMapper.map(documentMapper.convert(item));
            arrayList.add(clientItem);
        }

        return (R) arrayList;
    }
}
