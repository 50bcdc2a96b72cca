/*
 * Plain body of two numeric ids and a comment, with no checks at all: the ids are primitives, so
 * they are never null, and the comment may be null.
 */
package api.payload;

/**
 * Body of tax_calendar/task/complete: the event, the task and an optional comment.
 */
public final class JalneVelCompleteTaskBody {
    private final long eventId;
    private final long taskId;
    private final String comment;

    public JalneVelCompleteTaskBody(long eventId, long taskId, String comment) {
        this.eventId = eventId;
        this.taskId = taskId;
        this.comment = comment;
    }

    public final String getComment() {
        return this.comment;
    }

    public final long getEventId() {
        return this.eventId;
    }

    public final long getTaskId() {
        return this.taskId;
    }
}
