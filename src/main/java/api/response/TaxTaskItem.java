package api.response;

/**
 * One tax calendar task.
 */
public final class TaxTaskItem {
    private String completedAt;
    private String completedBy;
    private String finishedAt;

    public final String getCompletedAt() {
        return this.completedAt;
    }

    public final String getCompletedBy() {
        return this.completedBy;
    }

    public final String getFinishedAt() {
        return this.finishedAt;
    }
}
