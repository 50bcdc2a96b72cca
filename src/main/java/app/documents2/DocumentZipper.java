package app.documents2;

import Cs.BiFunction;
import api.response.environment.EnvironmentInfoResponse;
import app.clients.ClientItem;
import app.document.mapper.DocumentMapper;
import app.clients.mapping.LetterItemMapper;
import app.model.ShortClientInfo;
import ct.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import qt.Intrinsics;

/**
 * Combines the client list (first) with the environment response (second) into a list of
 * ClientItem.
 */
public final class DocumentZipper<T1, T2, R> implements BiFunction<T1, T2, R> {

    @Override
    public final R a(T1 t, T2 u) {
        Intrinsics.g(t, "t");
        Intrinsics.g(u, "u");

        EnvironmentInfoResponse environmentInfo = (EnvironmentInfoResponse) u;
        List letterList = (List) t;

        // One LetterItemMapper per call, built from the item settings of this environment
        // response.
        LetterItemMapper itemMapper = new LetterItemMapper(environmentInfo.getItemSettings());

        Collection arrayList = new ArrayList(CollectionsKt.v((Iterable) letterList, 10));
        // Keeps the input order, one item per client; an empty client list gives an empty result.
        for (ShortClientInfo item : (Iterable<ShortClientInfo>) letterList) {
            DocumentMapper documentMapper = DocumentMapper.INSTANCE;

            ClientItem clientItem = itemMapper.map(documentMapper.convert(item));
            arrayList.add(clientItem);
        }

        return (R) arrayList;
    }
}
