/*
 * Wraps a SWIFT lookup map in a successful Result, so successes and failures share one stream and
 * a failed query sets a field error instead of ending the subscription.
 */
package app.bankdetails2;

import java.util.Map;

import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class WrapMapFunction extends Lambda implements Function1 {
    public static final WrapMapFunction WRAP_MAP = new WrapMapFunction();

    WrapMapFunction() {
        super(1);
    }

    /** Wraps the incoming map into a successful {@link Result}. */
    public final Result<Map<String, String>> invoke(Map<String, String> map) {
        return (Result<Map<String, String>>) ResultCompat.success(map);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object obj) {
        // Untyped entry reached through Function1; it casts and delegates.
        return invoke((Map<String, String>) obj);
    }

}
