package app.documents3;

import bt.Pair;

import ct.CollectionsKt;

import java.io.InputStream;
import java.util.List;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

final class StreamSingletonWrapper
    extends Lambda
    implements Function1
{
    public static final StreamSingletonWrapper INSTANCE = new StreamSingletonWrapper();

    StreamSingletonWrapper()
    {
        super(1);
    }

    /**
     * Gives a single (name, stream) pair the List shape that StreamPairAppender takes as the
     * second element of its pair.
     */
    public final List<Pair<String, InputStream>> wrapAsList(Pair<String, ? extends InputStream> it)
    {
        Intrinsics.f(it, "it");
        return CollectionsKt.e(it);
    }

    @Override
    public Object invoke(Object obj)
    {
        return wrapAsList((Pair) obj);
    }
}
