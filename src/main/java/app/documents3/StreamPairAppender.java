/*
 * Appends one (name, stream) pair to the end of a list of such pairs and returns a new read-only
 * list, leaving the input list unmodified by this code.
 */
package app.documents3;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StreamPairAppender
    extends Lambda
    implements Function1
{
    public static final StreamPairAppender INSTANCE = new StreamPairAppender();

    StreamPairAppender()
    {
        super(1);
    }

    public final List<Pair<String, InputStream>> appendPair(Pair<? extends Pair<String, ? extends InputStream>, ? extends List<? extends Pair<String, ? extends InputStream>>> pair)
    {
        // The argument is a Pair of (new pair, existing list), destructured with component1 and
        // component2.
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");

        Pair<String, InputStream> first = (Pair<String, InputStream>) pair.component1();
        List rest = pair.component2();

        List<Pair<String, InputStream>> merged = new ArrayList<>();
        merged.addAll((Collection) rest);
        // The single pair goes last: rest [a, b] with first c gives [a, b, c]; an empty rest gives
        // [c].
        merged.add(first);

        return CollectionsKt.toList(merged);
    }

    @Override
    public Object invoke(Object obj)
    {
        return appendPair((Pair) obj);
    }
}
