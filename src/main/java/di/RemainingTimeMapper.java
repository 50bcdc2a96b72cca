/*
 * Turns an interval tick count into the milliseconds left. For example, a start of 5000 at tick 2
 * gives 5000 - 2000 = 3000.
 */
package di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RemainingTimeMapper extends Lambda<Long> implements Function1<Long, Long> {
    final long startMillis;

    RemainingTimeMapper(long startMillis) {
        super(1);
        this.startMillis = startMillis;
    }

    @Override
    public final Long invoke(Long tick) {
        return startMillis - tick * 1000L;
    }
}
