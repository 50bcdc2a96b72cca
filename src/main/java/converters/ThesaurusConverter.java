package converters;

import app.departments.Department;
import app.letter.recipient.LetterRecipientModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import thesaurus.ThesaurusModel;

/**
 * Turns rows picked in the bank-with-mailboxes thesaurus into letter recipients: one recipient
 * per mailbox of a department row, or one bank-only recipient (empty department and mailbox) for
 * a bank row without mailboxes. Rows of other kinds give no recipient.
 */
public final class ThesaurusConverter {

    private ThesaurusConverter() {
    }

    public static List<LetterRecipientModel> convert(List<? extends ThesaurusModel> models) {
        Intrinsics.checkNotNullParameter(models, "models");
        List<LetterRecipientModel> result = new ArrayList<>();
        for (ThesaurusModel model : models) {
            if (!(model instanceof Department)) {
                continue;
            }
            Department department = (Department) model;
            if (department.getMembers().isEmpty()) {
                result.add(new LetterRecipientModel(department.getBranchId(), department.getBranchName(), department.getBranchBic(), "", "", "", ""));
                continue;
            }
            for (Department.Member member : department.getMembers()) {
                result.add(new LetterRecipientModel(department.getBranchId(), department.getBranchName(), department.getBranchBic(),
                        orEmpty(member.getDepartmentId()), orEmpty(member.getDepartmentName()), member.getId(), member.getName()));
            }
        }
        return result;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
