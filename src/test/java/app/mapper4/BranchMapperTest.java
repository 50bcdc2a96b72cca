/*
 * Checks BranchMapper, built from a list of department rows, turning a mailbox row of string keys
 * into a MailboxModel. The department name is found by matching department_id against the
 * departments' id. The status code picks a CardStatus2 value.
 */
package app.mapper4;

import static org.junit.Assert.assertEquals;

import app.model.MailboxModel;
import app.model.enums.CardStatus2;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class BranchMapperTest {
    /**
     * Builds a row from alternating keys and values, so an odd count throws on pairs[i + 1].
     */
    private static Map<String, String> row(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void mapsDepartmentNameAndStatus() {
        BranchMapper mapper = new BranchMapper(Arrays.asList(
                row("id", "7", "name", "North"), row("id", "9", "name", "South")));

        // department_id 9 matches the second department, so the name is South, and status "1"
        // gives ACTIVE.
        MailboxModel box = mapper.map(row("id", "1", "name", "Box", "branch_id", "b", "department_id", "9", "status", "1"));
        assertEquals(new MailboxModel("1", "Box", "b", "9", "South", CardStatus2.ACTIVE), box);

        // No status and an unknown department: UNKNOWN and an empty department name.
        MailboxModel bare = new BranchMapper(Collections.emptyList()).map(row("department_id", "3"));
        assertEquals(new MailboxModel("", "", "", "3", "", CardStatus2.UNKNOWN), bare);
        // Status "2" gives DELETED, and every key the row lacks becomes empty text.
        assertEquals(new MailboxModel("", "", "", "", "", CardStatus2.DELETED), mapper.map(row("status", "2")));
    }
}
