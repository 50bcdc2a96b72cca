/*
 * Maps a raw key/value row into a MailboxModel, turning each missing text field into "". The
 * department name is found by looking up the row's department_id in the branch list given at
 * construction. That list is held for the mapper's lifetime and searched linearly for every mapped
 * row.
 */
package app.mapper4;

import app.mapper2.ListMapper;
import app.model.MailboxModel;
import app.model.enums.CardStatus2;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class BranchMapper extends ListMapper<Map<String, ? extends String>, MailboxModel> {

    private final List<Map<String, String>> branches;

    public BranchMapper(List<? extends Map<String, String>> branches) {
        this.branches = (List<Map<String, String>>) branches;
    }

    /**
     * The first item whose id equals the given id wins, and items with no id compare as "", so an
     * empty id matches them. No match, or a match with no name, gives "".
     */
    private String findNameById(String id, List<? extends Map<String, String>> items) {
        Map<String, String> found = null;

        for (Map<String, String> item : items) {
            String itemId = item.get("id");
            if (itemId == null) {
                itemId = "";
            }
            if (Intrinsics.areEqual(id, itemId)) {
                found = item;
                break;
            }
        }

        String name = found != null ? found.get("name") : null;
        return name != null ? name : "";
    }

    @Override
    public MailboxModel map(Map<String, ? extends String> from) {
        String value = from.get("id");
        String id = value != null ? value : "";
        value = from.get("name");
        String name = value != null ? value : "";
        value = from.get("branch_id");
        String branchId = value != null ? value : "";
        value = from.get("department_id");
        String departmentId = value != null ? value : "";
        value = from.get("department_id");
        String departmentName = findNameById(value != null ? value : "", this.branches);
        value = from.get("status");
        // A missing status passes null to fromCode; a status that is present but not numeric makes
        // Integer.parseInt throw NumberFormatException.
        CardStatus2 status = CardStatus2.Companion.fromCode(value != null ? Integer.parseInt(value) : null);
        return new MailboxModel(
                id,
                name,
                branchId,
                departmentId,
                departmentName,
                status
        );
    }

}
