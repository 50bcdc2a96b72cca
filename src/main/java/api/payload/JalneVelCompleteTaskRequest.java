/*
 * Takes the raw event id, task id and comment and builds its own body from them, so each request
 * owns a fresh body that the caller never holds.
 */
package api.payload;

/**
 * Completes one tax calendar task.
 */
public final class JalneVelCompleteTaskRequest implements ApiRequest {
    public static final int $stable = 8;

    private final JalneVelCompleteTaskBody body;

    public JalneVelCompleteTaskRequest(long eventId, long taskId, String comment) {
        this.body = new JalneVelCompleteTaskBody(eventId, taskId, comment);
    }

    public final JalneVelCompleteTaskBody getBody() {
        return this.body;
    }
}
