package api.response;

import java.util.List;

/**
 * An entry of the document constructor's menu, with the entries under it.
 */
public final class MenuItem2 {
    private String docType;
    private String title;
    private String description;
    private List<MenuItem2> children;

    public final String getDocType() {
        return this.docType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List<MenuItem2> getChildren() {
        return this.children;
    }
}
