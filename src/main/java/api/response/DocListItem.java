package api.response;

import java.util.List;

/**
 * An entry of the document constructor's document list: a type and the types it lists.
 */
public final class DocListItem {
    private String docType;
    private List<String> docTypes;

    public final String getDocType() {
        return this.docType;
    }

    public final List<String> getDocTypes() {
        return this.docTypes;
    }
}
