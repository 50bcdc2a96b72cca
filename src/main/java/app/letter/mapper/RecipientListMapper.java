package app.letter.mapper;

import app.departments.Department;
import app.letter.recipient.LetterRecipientModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import thesaurus.ThesaurusModel;

/**
 * Turns the rows of the banks-with-mailboxes thesaurus into the recipients the letter form offers,
 * in the same order: one recipient per mailbox of a bank's department, or the bank itself when the
 * row lists no mailbox. Rows of other thesauri are skipped.
 */
public final class RecipientListMapper {
    public static final RecipientListMapper INSTANCE = new RecipientListMapper();

    private RecipientListMapper() {
    }

    public final List<LetterRecipientModel> map(List<? extends ThesaurusModel> rows) {
        Intrinsics.checkNotNullParameter(rows, "rows");
        List<LetterRecipientModel> recipients = new ArrayList<>();
        for (ThesaurusModel row : rows) {
            if (!(row instanceof Department)) {
                continue;
            }
            Department bank = (Department) row;
            List<Department.Member> mailboxes = bank.getMembers();
            if (mailboxes == null || mailboxes.isEmpty()) {
                recipients.add(new LetterRecipientModel(orEmpty(bank.getBranchId()), orEmpty(bank.getBranchName()),
                        orEmpty(bank.getBranchBic()), "", orEmpty(bank.getDepartmentName()), "", ""));
                continue;
            }
            for (Department.Member mailbox : mailboxes) {
                recipients.add(new LetterRecipientModel(orEmpty(bank.getBranchId()), orEmpty(bank.getBranchName()),
                        orEmpty(bank.getBranchBic()), orEmpty(mailbox.getDepartmentId()), orEmpty(mailbox.getDepartmentName()),
                        orEmpty(mailbox.getId()), orEmpty(mailbox.getName())));
            }
        }
        return recipients;
    }

    // A value the thesaurus row leaves out is an empty text in the recipient.
    private static String orEmpty(String value) {
        return value != null ? value : "";
    }
}
