/*
 * Holds a contact person's full name, position, phone and email as an immutable body;
 * ContractorContactUpdateRequest builds one from its own constructor arguments, and it has the
 * same fields as ContractorContactRequest.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Body of contractors/{contractorId}/contacts/{contactId}: the changed contact person.
 */
public final class ContractorContactBody {
    private final String fullName;
    private final String position;
    private final String phone;
    private final String email;

    /**
     * All four arguments are Strings and must be non-null; their order here is fullName, position,
     * phone, email.
     */
    public ContractorContactBody(String fullName, String position, String phone, String email) {
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        this.fullName = fullName;
        this.position = position;
        this.phone = phone;
        this.email = email;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getPosition() {
        return this.position;
    }
}
