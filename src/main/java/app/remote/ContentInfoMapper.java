package app.remote;

import Ut.E_2;

import app.util.ContentDispositionParser;

import bt.Pair;
import bt.TuplesKt;

final class ContentInfoMapper extends qt.Lambda<Pair<? extends String, ? extends E_2>>
        implements pt.Function1<Cu.x_2<E_2>, Pair<? extends String, ? extends E_2>> {
    public static final ContentInfoMapper instance = new ContentInfoMapper();

    ContentInfoMapper() {
        super(1);
    }

    /**
     * The header value, possibly absent, goes to ContentDispositionParser unchanged; the parsed
     * name becomes the first element of the pair.
     */
    @Override // pt.Function1
    public final Pair<String, E_2> invoke(Cu.x_2<E_2> response) {
        return TuplesKt.a(ContentDispositionParser.Companion.extractFileName(response.e().c("Content-Disposition")), response.a());
    }
}
