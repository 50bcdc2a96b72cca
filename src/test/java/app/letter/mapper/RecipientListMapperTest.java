/*
 * Maps two departments to letter recipients with RecipientListMapper: one department has two
 * mailbox members and the other has none. Each member becomes its own recipient, and a department
 * with no members becomes one recipient with empty branch and mailbox ids.
 */
package app.letter.mapper;

import static org.junit.Assert.assertEquals;

import app.departments.Department;
import app.letter.recipient.LetterRecipientModel;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class RecipientListMapperTest {

    @Test
    public void oneRecipientPerMailboxAndTheBankItselfWithoutMailboxes() {
        // Each member is built from a mailbox id, a name, a department name and a department id.
        Department withMailboxes = new Department("10", "Bank", "Head office", "044525000", Arrays.asList(
                new Department.Member("m1", "Letters", "Credit department", "d1"),
                new Department.Member("m2", "Claims", "Legal department", "d2")));
        Department withoutMailboxes = new Department("20", "Branch", "Branch office", "044525001", Collections.emptyList());

        // Two members plus one department without members give three recipients, in input order.
        List<LetterRecipientModel> recipients = RecipientListMapper.INSTANCE.map(Arrays.asList(withMailboxes, withoutMailboxes));

        assertEquals(3, recipients.size());
        LetterRecipientModel second = recipients.get(1);
        assertEquals("10", second.getOrgId());
        // The second recipient comes from the second member and takes its department id and
        // mailbox id together with the department's BIC.
        assertEquals("d2", second.getBranchId());
        assertEquals("m2", second.getMailboxId());
        assertEquals("044525000", second.getBankBic());
        // A bank without mailboxes is offered once, with no department or mailbox id.
        LetterRecipientModel bankOnly = recipients.get(2);
        assertEquals("20", bankOnly.getBankId());
        // The missing ids are empty strings, not null.
        assertEquals("", bankOnly.getBranchId());
        assertEquals("", bankOnly.getMailboxId());
    }
}
