package app.keydata;

import kotlin.jvm.internal.Intrinsics;

/**
 * The holder of a signature key being issued, as entered on the key form: name, position and
 * contacts, and whether the employee gets the administrator role.
 */
public final class KeyData {
    private final String lastName;
    private final String firstName;
    private final String middleName;
    private final String position;
    private final String phone;
    private final String email;
    private final boolean isAdministrator;

    public KeyData(String lastName, String firstName, String middleName, String position, String phone, String email, boolean isAdministrator) {
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(middleName, "middleName");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        this.lastName = lastName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.position = position;
        this.phone = phone;
        this.email = email;
        this.isAdministrator = isAdministrator;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getMiddleName() {
        return this.middleName;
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

    public final boolean isAdministrator() {
        return this.isAdministrator;
    }
}
