/*
 * Turns a current time in milliseconds into the whole seconds remaining until a fixed target time.
 */
package app.documents2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RemainingSecondsCalculator extends Lambda<Long> implements Function1<Long, Long> {
    final long $total;

    RemainingSecondsCalculator(long j) {
        super(1);
        this.$total = j;
    }

    @Override
    public final Long invoke(Long l) {
        // A null current time throws here; with target 10000 and current 4500 the result is 5
        // because the division truncates, and equal times give 0.
        Intrinsics.checkNotNullParameter(l, "currentDateMillis");
        // -1 once the moment has passed, otherwise whole seconds left
        return this.$total - l.longValue() < 0L ? -1L : (this.$total - l.longValue()) / 1000;
    }
}
