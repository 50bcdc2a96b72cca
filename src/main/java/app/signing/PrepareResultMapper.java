/*
 * Turns the result of the signing-data step, a pair of signature bytes and salt, into a triple
 * that also carries the document id fixed at construction.
 */
package app.signing;

import kotlin.Pair;
import kotlin.Triple;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PrepareResultMapper extends Lambda implements Function1 {
    final String $docId;

    PrepareResultMapper(String str) {
        super(1);
        this.$docId = str;
    }

    /**
     * Reorders the data into (signature, docId, salt), the order that the final step in
     * SignDocumentInteractor destructures.
     */
    public final Triple<byte[], String, String> invoke(Pair<byte[], String> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        byte[] signature = pair.component1();
        String salt = pair.component2();
        return new Triple<>(signature, this.$docId, salt);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Pair) o);
    }
}
