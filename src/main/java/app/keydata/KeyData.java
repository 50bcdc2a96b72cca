/*
 * Holds, as one immutable value, what the key form collects about a signature key holder and the
 * sign key issued to them. Callers read it through getters; nothing is computed or checked beyond
 * nullness. There is no equals or hashCode, so two instances with the same data compare as
 * different objects.
 */
package app.keydata;

import kotlin.jvm.internal.Intrinsics;

/**
 * The holder of a signature key being issued, as entered on the key form: name, position and
 * contacts, and whether the employee gets the administrator role; and the sign key issued to the
 * holder: its id, password, storage type, and the external id a key not kept externally needs.
 */
public final class KeyData {
    private final String lastName;
    private final String firstName;
    private final String middleName;
    private final String position;
    private final String phone;
    private final String email;
    /**
     * Marks whether the employee also gets the administrator role; it is independent of the key
     * fields.
     */
    private final boolean isAdministrator;
    private final String keyId;
    private final String password;
    private final String storageType;
    private final String externalId;
    /**
     * A separate flag; the constructor does not tie it to whether externalId is empty.
     */
    private final boolean isExternal;

    /**
     * Every String parameter must be non-null, so a caller with no middle name, phone, email or
     * external id must still pass a String.
     */
    public KeyData(String lastName, String firstName, String middleName, String position, String phone, String email, boolean isAdministrator,
                   String keyId, String password, String storageType, String externalId, boolean isExternal) {
        // These checks throw at construction, naming the null parameter, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(middleName, "middleName");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(storageType, "storageType");
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        this.lastName = lastName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.position = position;
        this.phone = phone;
        this.email = email;
        this.isAdministrator = isAdministrator;
        this.keyId = keyId;
        this.password = password;
        this.storageType = storageType;
        this.externalId = externalId;
        this.isExternal = isExternal;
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

    public final String getKeyId() {
        return this.keyId;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getStorageType() {
        return this.storageType;
    }

    public final String getExternalId() {
        return this.externalId;
    }

    public final boolean isExternal() {
        return this.isExternal;
    }
}
