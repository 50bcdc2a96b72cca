/*
 * Checks that ClientBaseInfo.getFio joins the last, first and middle names with single spaces.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import app.model.client.ClientType;
import org.junit.Test;

public class ClientBaseInfoTest {

    /**
     * Only the three name parts vary, and every other constructor argument is fixed for an
     * individual client.
     */
    private static ClientInfo.ClientBaseInfo person(String last, String first, String middle) {
        return new ClientInfo.ClientBaseInfo("42", "e", "ИП", "IP", "1", null, "0", "7700", "1", "01.01.2020",
                ClientType.INDIVIDUAL, last, first, middle, "ИП", "", "d", "sbp-1", "b", true);
    }

    @Test
    public void fioJoinsTheNamePartsThatAreThere() {
        assertEquals("Иванов Иван Иванович", person("Иванов", "Иван", "Иванович").getFio());
        // " Иванов " is trimmed and the empty middle name is left out, so the result has no
        // doubled or trailing space.
        assertEquals("Иванов Иван", person(" Иванов ", "Иван", "").getFio());
    }
}
