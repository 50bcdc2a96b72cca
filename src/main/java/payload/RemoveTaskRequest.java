/*
 * Immutable holder of one task id as a primitive long, so it needs no null check.
 */
package payload;

import api.payload.ApiRequest;

/**
 * Removes one tax calendar task.
 */
public final class RemoveTaskRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long taskId;

    public RemoveTaskRequest(long taskId) {
        this.taskId = taskId;
    }

    public final long getTaskId() {
        return this.taskId;
    }
}
