/*
 * Picks the bank whose id equals the captured id from a list of ThesaurusModel entries;
 * SbpBankLoader uses it as the last map step. The search is linear and stops at the first match,
 * so when ids are duplicated the earliest entry wins.
 */
package app.documents6;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.thesaurus.SbpBankImpl;
import thesaurus.ThesaurusModel;

final class FindBankFunction extends Lambda<ThesaurusModel> implements Function1<List<? extends ThesaurusModel>, ThesaurusModel> {
    final String $bankId;

    FindBankFunction(String $bankId2) {
        super(1);
        this.$bankId = $bankId2;
    }

    @Override
    public final ThesaurusModel invoke(List<? extends ThesaurusModel> sbpBanks) {
        Intrinsics.checkNotNullParameter(sbpBanks, "sbpBanks");
        ThesaurusModel found = null;
        for (ThesaurusModel bank : sbpBanks) {
            // Intrinsics.areEqual handles nulls, so an entry with a null id matches only a null
            // captured id.
            if (Intrinsics.areEqual(bank.getId(), this.$bankId)) {
                found = bank;
                break;
            }
        }
        // An unknown id yields an empty bank instead of null
        return found == null ? new SbpBankImpl(null, null, null, null, 15, null) : found;
    }
}
