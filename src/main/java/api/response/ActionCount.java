package api.response;

/**
 * Number of documents that wait for an action of the user.
 */
public final class ActionCount {
    private int count;

    public final int getCount() {
        return this.count;
    }
}
