/*
 * Checks that ConfirmCase's fromValue maps a name to its constant, ignoring surrounding spaces and
 * letter case, and throws IllegalArgumentException for a name with no matching constant.
 */
package enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ConfirmCaseTest {

    @Test
    public void fromValueMatchesNamesAndRejectsOthers() {
        assertEquals(ConfirmCase.TRANSFER_TO_READY, ConfirmCase.Companion.fromValue("TRANSFER_TO_READY"));
        assertEquals(ConfirmCase.SMS, ConfirmCase.Companion.fromValue(" sms "));
        try {
            ConfirmCase.Companion.fromValue("EMAIL");
            fail("an unknown case must not pass");
        } catch (IllegalArgumentException expected) {
            // the check fails instead of guessing
        }
    }
}
