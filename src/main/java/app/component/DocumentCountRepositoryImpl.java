/*
 * Holds two request executors given at construction and hands each out unchanged through its own
 * getter. No count is asked here, so what a counter gets depends wholly on the executors passed
 * in.
 */
package app.component;

import app.cache.RequestExecutor;
import kotlin.jvm.internal.Intrinsics;

/**
 * The task counters: actual and overdue tasks.
 */
public final class DocumentCountRepositoryImpl implements DocumentCountRepository {
    private final RequestExecutor actualCountDs;
    private final RequestExecutor overdueCountDs;

    /**
     * Both executors are required, so a null one fails here at construction rather than later when
     * a counter asks for it.
     */
    public DocumentCountRepositoryImpl(RequestExecutor actualCountDs, RequestExecutor overdueCountDs) {
        Intrinsics.checkNotNullParameter(actualCountDs, "actualCountDs");
        Intrinsics.checkNotNullParameter(overdueCountDs, "overdueCountDs");
        this.actualCountDs = actualCountDs;
        this.overdueCountDs = overdueCountDs;
    }

    @Override
    public RequestExecutor getActualCountExecutor() {
        return this.actualCountDs;
    }

    @Override
    public RequestExecutor getOverdueCountExecutor() {
        return this.overdueCountDs;
    }
}
