package api.response;

import java.util.List;

/**
 * Data needed before signing: the contents to sign per document and the prototype.
 */
public final class SignPrerequisites {
    private List<Entry> items;
    private String prototype;

    public final List<Entry> getItems() {
        return this.items;
    }

    public final String getPrototype() {
        return this.prototype;
    }

    public static final class Entry {
        private String docId;
        private String content;

        public final String getDocId() {
            return this.docId;
        }

        public final String getContent() {
            return this.content;
        }
    }
}
