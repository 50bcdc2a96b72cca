package api.response;

import java.util.Map;

/**
 * Description of a document type: its fields and names.
 */
public final class DocMeta {
    private Map<String, Object> fields;
    private String type;
    private String name;

    public final Map<String, Object> getFields() {
        return this.fields;
    }

    public final String getType() {
        return this.type;
    }

    public final String getName() {
        return this.name;
    }
}
