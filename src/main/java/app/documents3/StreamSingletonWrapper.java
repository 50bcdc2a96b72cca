/*
 * Wraps a single (name, stream) pair in a one-element list, the same list type that
 * StreamPairAppender takes as its second component and returns.
 */
package app.documents3;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import java.io.InputStream;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StreamSingletonWrapper
    extends Lambda
    implements Function1
{
    public static final StreamSingletonWrapper INSTANCE = new StreamSingletonWrapper();

    StreamSingletonWrapper()
    {
        super(1);
    }

    public final List<Pair<String, InputStream>> wrapAsList(Pair<String, ? extends InputStream> it)
    {
        Intrinsics.checkNotNullParameter(it, "it");
        // The pair itself is stored, not copied; listOf gives a read-only list.
        return (List) CollectionsKt.listOf(it);
    }

    @Override
    public Object invoke(Object obj)
    {
        return wrapAsList((Pair) obj);
    }
}
