/*
 * Holds a single long task id, set once in the constructor.
 */
package api.payload;

/**
 * Restores one tax calendar task.
 */
public final class RestoreJalneVelTaskRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long taskId;

    /**
     * No check is made, so zero or negative ids are accepted.
     */
    public RestoreJalneVelTaskRequest(long taskId) {
        this.taskId = taskId;
    }

    public final long getTaskId() {
        return this.taskId;
    }
}
