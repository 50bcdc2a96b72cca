/*
 * Serves as the combiner for resolveDownload's zip. It searches the department list for the first
 * department whose mailboxes include the letter's MAILBOX_ID content value. It returns the letter
 * with that mailbox's name and the bank's name, and uses empty strings when there is no match.
 */
package app.documents2;

import io.reactivex.rxjava3.functions.BiFunction;
import app.document.model.DocModel;
import kotlin.Triple;
import app.departments.Department;

import java.util.List;
import java.util.Objects;

// pairs a letter with the names of the mailbox and bank referenced by its MAILBOX_ID
final class LetterMailboxZipper implements BiFunction<DocModel, List<Department>, Triple<DocModel, String, String>> {
    @Override
    public Triple<DocModel, String, String> apply(
            DocModel p1,
            List<Department> p2) {
        // First pass: the first department holding a mailbox with the matching id wins, so an
        // earlier department takes priority when ids repeat. Objects.equals also lets a null
        // mailbox id match a null MAILBOX_ID.
        Department bank = null;
        for (Department account : p2) {
            boolean hasMailbox = false;
            for (Department.Member mailbox : account.getMailboxes()) {
                if (Objects.equals(mailbox.getId(), p1.getContent().get("MAILBOX_ID"))) {
                    hasMailbox = true;
                    break;
                }
            }
            if (hasMailbox) {
                bank = account;
                break;
            }
        }

        String bankName = bank != null ? bank.getBankName() : null;
        // A missing department or a null bank name both become "".
        if (bankName == null) {
            bankName = "";
        }

        // Second pass over the found department's mailboxes to read the matching mailbox's name.
        // For example, when MAILBOX_ID "7" is not found anywhere, the result is (letter, "", "").
        String mailboxName = null;
        if (bank != null) {
            List<Department.Member> mailboxes = bank.getMailboxes();
            if (mailboxes != null) {
                for (Department.Member mailbox : mailboxes) {
                    if (Objects.equals(mailbox.getId(), p1.getContent().get("MAILBOX_ID"))) {
                        mailboxName = mailbox.getName();
                        break;
                    }
                }
            }
        }

        // The order is letter, then mailbox name, then bank name, and neither string is null.
        return new Triple<>(
                p1,
                mailboxName != null ? mailboxName : "",
                bankName
        );
    }
}
