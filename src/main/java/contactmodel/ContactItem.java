package contactmodel;

import app.keys.ContentItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A contact person of a contractor. A new contact has id 0 and empty texts.
 */
public final class ContactItem implements ContentItem {
    private final long contractorId;
    private final Details contact;

    public ContactItem(long contractorId, Details contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        this.contractorId = contractorId;
        this.contact = contact;
    }

    /** Bit 1 of mask gives contact its default, an empty new contact. */
    public ContactItem(long contractorId, Details contact, int mask, DefaultConstructorMarker marker) {
        this(contractorId, (mask & 2) != 0 ? new Details(0L, "", "", "", "") : contact);
    }

    public final long getContractorId() {
        return this.contractorId;
    }

    public final Details getContact() {
        return this.contact;
    }

    @Override // app.keys.ContentItem
    public Object id() {
        return Long.valueOf(this.contact.getId());
    }

    @Override // app.keys.ContentItem
    public Object content() {
        return this.contact.getName() + this.contact.getPosition() + this.contact.getPhone() + this.contact.getEmail();
    }

    public static final class Details {
        private final long id;
        private final String name;
        private final String position;
        private final String phone;
        private final String email;

        public Details(long id, String name, String position, String phone, String email) {
            this.id = id;
            this.name = name;
            this.position = position;
            this.phone = phone;
            this.email = email;
        }

        public final long getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getPosition() {
            return this.position;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final String getEmail() {
            return this.email;
        }
    }
}
