package app.signing;

import bt.Pair;
import bt.Triple;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Turns the prepare step's (signature, salt) pair into (signature, docId, salt). createObservable
 * reads the positions in exactly that order.
 */
final class PrepareResultMapper extends Lambda implements Function1 {
    final String $docId;

    PrepareResultMapper(String str) {
        super(1);
        this.$docId = str;
    }

    public final Triple<byte[], String, String> i(Pair<byte[], String> pair) {
        Intrinsics.f(pair, "<name for destructuring parameter 0>");
        byte[] signature = pair.a();
        String salt = pair.b();
        return new Triple<>(signature, this.$docId, salt);
    }

    @Override
    public Object i(Object o) {
        return i((Pair) o);
    }
}
