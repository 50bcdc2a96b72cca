/*
 * Wraps one DateRangeRepository for turnover and returns that same object from getProvider1 on
 * every call; the constructor refuses null, so the getter never returns it.
 */
package app.component;

import app.api.bindings.DateRangeRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * The account turnover repository.
 */
public final class TurnoverRepositoryImpl implements ServiceGroup4 {
    private final DateRangeRepository turnoverDs;

    public TurnoverRepositoryImpl(DateRangeRepository turnoverDs) {
        Intrinsics.checkNotNullParameter(turnoverDs, "turnoverDs");
        this.turnoverDs = turnoverDs;
    }

    @Override
    public DateRangeRepository getProvider1() {
        return this.turnoverDs;
    }
}
