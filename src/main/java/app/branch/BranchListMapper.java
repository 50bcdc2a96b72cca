/*
 * Converts a RefInfo response into thesaurus models: each map in its content list becomes one
 * SbpBankImpl built from its branch_id, name and branch_code entries, in the same order. A null
 * content list yields an empty list rather than null. The mapper holds no state, so the single
 * shared instance serves every caller.
 */
package app.branch;

import app.mapper2.Mapper;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.response.RefInfo;

import app.thesaurus.SbpBankImpl;
import thesaurus.ThesaurusModel;

import kotlin.jvm.internal.Intrinsics;

public final class BranchListMapper implements Mapper<RefInfo, List<? extends ThesaurusModel>> {

    public static final BranchListMapper instance = new BranchListMapper();

    private BranchListMapper() {
    }

    @Override
    public List<ThesaurusModel> map(RefInfo from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<Map<String, String>> content = from.getContent();
        if (content != null) {
            Iterable<Map<String, String>> items = content;
            // The result list is presized to the content's size, or 10 if that size is not known.
            List<ThesaurusModel> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (Map<String, String> item : items) {
                String branchId = item.get("branch_id");
                String name = item.get("name");
                String branchCode = item.get("branch_code");
                // Missing keys become empty strings, so a map holding only name still yields an
                // entry with a blank id and code.
                destination.add(new SbpBankImpl(branchId == null ? "" : branchId, name == null ? "" : name, null, branchCode == null ? "" : branchCode, 4, null));
            }
            return destination;
        }
        return CollectionsKt.emptyList();
    }
}
