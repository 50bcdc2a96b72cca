/*
 * Represents one entry of the tax calendar list: completion data, ids, dates, status and period,
 * all as text. It also carries the same document records that TaxTask holds, through TaxTask's
 * nested DocInfo and DocContentContainer types. It has both id and taskId, and the class does not
 * relate the two. No field is assigned here, so all of them may be null.
 */
package api.response;

/**
 * One tax calendar task.
 */
public final class TaxTaskItem {
    /**
     * completedAt, completedBy and finishedAt are independent text fields; nothing enforces that
     * they are set together or in any order.
     */
    private String completedAt;
    private String completedBy;
    private String finishedAt;
    /**
     * id, taskId and eventId are separate text keys; none is derived from another.
     */
    private String id;
    private String taskId;
    private String eventId;
    private String name;
    private String description;
    /**
     * date and deadline are text, and no check keeps date before deadline.
     */
    private String date;
    private String deadline;
    private String status;
    private String period;
    private String completedDescription;
    // the payment and penalty documents made for the task, and the contents its payments are made from
    private TaxTask.DocInfo docInfo;
    private TaxTask.DocInfo penaltyDocInfo;
    /**
     * Because these fields use TaxTask's nested types, code written for a TaxTask's documents also
     * works on an item's documents.
     */
    private TaxTask.DocContentContainer docContentContainer;

    public final String getCompletedAt() {
        return this.completedAt;
    }

    public final String getCompletedBy() {
        return this.completedBy;
    }

    public final String getFinishedAt() {
        return this.finishedAt;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDeadline() {
        return this.deadline;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getPeriod() {
        return this.period;
    }

    public final String getCompletedDescription() {
        return this.completedDescription;
    }

    public final TaxTask.DocInfo getDocInfo() {
        return this.docInfo;
    }

    public final TaxTask.DocInfo getPenaltyDocInfo() {
        return this.penaltyDocInfo;
    }

    public final TaxTask.DocContentContainer getDocContentContainer() {
        return this.docContentContainer;
    }
}
