/*
 * Reply that carries a format version, an external id and a list of Action entries, with setters
 * for each.
 */
package app.feedback;

import java.util.List;

public class ActionReply {

    /**
     * Starts at 1 and changes only through setVersion.
     */
    private int version = 1;

    private long externalId;

    private List<Action> actions;

    public List<Action> getActions() {
        return actions;
    }

    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    public void setExternalId(long externalId) {
        this.externalId = externalId;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // The list is printed with each Action's own toString, and a null list prints as null.
        return "ActionReply{" +
                "version=" + version +
                ", externalId=" + externalId +
                ", actions=" + actions +
                '}';
    }
}
