/*
 * Holds a fixed document timestamp and turns a current time in milliseconds into seconds
 * remaining. DocumentTimeService creates a new one on each getTotal call.
 */
package app.documents2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TimeLeftCalculator extends Lambda<Long> implements Function1<Long, Long> {
    final long timestamp;

    TimeLeftCalculator(long timestamp) {
        super(1);
        this.timestamp = timestamp;
    }

    // Whole seconds left until the timestamp, or -1 once it has passed
    @Override
    public final Long invoke(Long currentDateMillis) {
        Intrinsics.checkNotNullParameter(currentDateMillis, "currentDateMillis");
        // Integer division truncates. With timestamp 10000: now 4500 gives 5500 ms, so 5; now
        // 10500 gives -500, so -1; now 10000 gives 0.
        return this.timestamp - currentDateMillis.longValue() < 0L ? -1L : (this.timestamp - currentDateMillis.longValue()) / 1000;
    }
}
