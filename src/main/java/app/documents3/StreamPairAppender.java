package app.documents3;

import bt.Pair;

import ct.CollectionsKt;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

final class StreamPairAppender
    extends Lambda
    implements Function1
{
    public static final StreamPairAppender INSTANCE = new StreamPairAppender();

    StreamPairAppender()
    {
        super(1);
    }

    /**
     * Appends the single pair after the existing list, so (c, [a, b]) gives [a, b, c]. A new list
     * is built, and rest is not modified here.
     */
    public final List<Pair<String, InputStream>> appendPair(Pair<? extends Pair<String, ? extends InputStream>, ? extends List<? extends Pair<String, ? extends InputStream>>> pair)
    {
        Intrinsics.f(pair, "<name for destructuring parameter 0>");

        Pair<String, InputStream> first = (Pair<String, InputStream>) pair.a();
        List rest = pair.b();

        List<Pair<String, InputStream>> merged = new ArrayList<>();
        merged.addAll((Collection) rest);
        merged.add(first);

        return CollectionsKt.G0(merged);
    }

    @Override
    public Object invoke(Object obj)
    {
        return appendPair((Pair) obj);
    }
}
