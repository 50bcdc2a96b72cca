/*
 * Drives only mapPayment, which returns null when the key data is complete and the incomplete-data
 * resource id otherwise; the interactor is built with all four constructor arguments null.
 */
package app.documents2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.keydata.KeyData;
import app.resources.ResourceIds;

import org.junit.Test;

/**
 * The creation form's key check: the signing key's id, password and storage type are required, the
 * external id only for a key that is not external.
 */
public class EmployeeCreationInteractorTest {
    private final EmployeeCreationInteractor interactor = new EmployeeCreationInteractor(null, null, null, null);

    /**
     * Fixes the person and contact fields, and the boolean among them, so that only the five key
     * fields differ between cases.
     */
    private static KeyData key(String keyId, String password, String storageType, String externalId, boolean external) {
        return new KeyData("Петров", "Пётр", "Петрович", "Бухгалтер", "+79990000000", "p@example.com", false,
                keyId, password, storageType, externalId, external);
    }

    @Test
    public void keyDataIsCompleteOnlyWithEveryRequiredField() {
        // The id is held as an Integer so that assertEquals compares two objects with mapPayment's
        // boxed result.
        Integer incomplete = ResourceIds.error_key_data_incomplete;
        assertNull(interactor.mapPayment(key("K1", "secret", "TOKEN", "E1", false)));
        // An external key passes with an empty external id.
        assertNull(interactor.mapPayment(key("K1", "secret", "TOKEN", "", true)));
        // The same key marked not external fails, because for it the external id is required.
        assertEquals(incomplete, interactor.mapPayment(key("K1", "secret", "TOKEN", "", false)));
        assertEquals(incomplete, interactor.mapPayment(key("", "secret", "TOKEN", "E1", false)));
        assertEquals(incomplete, interactor.mapPayment(key("K1", "", "TOKEN", "E1", false)));
        assertEquals(incomplete, interactor.mapPayment(key("K1", "secret", "", "E1", false)));
        // Null key data yields the incomplete-data id rather than an exception.
        assertEquals(incomplete, interactor.mapPayment(null));
    }
}
