/*
 * A read-only holder: with no setters and no constructor, its id and nested Fields are set only by
 * the deserializer and stay null when the reply leaves them out.
 */
package api.response;

/**
 * Chat visitor registration answer: the visitor id and the fields the operator sees.
 */
public final class ChatVisitor {
    private Fields fields;
    private String id;

    public final Fields getFields() {
        return this.fields;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * All five contact values are plain strings, with no format check on phone or email.
     */
    public static final class Fields {
        private String name;
        private String email;
        private String comment;
        private String phone;
        private String address;

        public final String getName() {
            return this.name;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getComment() {
            return this.comment;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final String getAddress() {
            return this.address;
        }
    }
}
