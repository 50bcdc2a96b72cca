/*
 * Looks up the charge-account entry for a given account and BIC. It fetches the
 * RCPT_CHARGE_ACCOUNTS thesaurus through the repository's provider and treats null content as an
 * empty list. Entries are ranked so more specific masks come first, and the first entry whose BIC
 * mask and account mask both match the params is emitted. If none match, the result is an empty
 * map rather than an error.
 */
package app.talrivel;

import api.payload.ThesaurusRequest;

import api.response.RefInfo;

import app.component.ServiceGroup11;

import app.model.enums.ThesaurusType;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.comparisons.ComparisonsKt;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class TalriVelUseCase extends ParamResultObservableUseCase<Map<String, String>, TalriVelUseCase.Params> {

    public static final Companion Companion = new Companion(null);

    public static final int MASK_SIZE;

    private final ServiceGroup11 thesaurusRepo;

    public TalriVelUseCase(ServiceGroup11 thesaurusRepo) {
        this.thesaurusRepo = thesaurusRepo;
    }

    /**
     * The charge account details for the params, as observable gives them.
     */
    public final Single<Map<String, String>> createSingle(Params params) {
        return observable(params);
    }

    @Override
    protected Single<Map<String, String>> createObservable(Params params) {
        // Missing params go to throwMissingParams before any request is made.
        if (params == null) {
            throwMissingParams();
        }

        return thesaurusRepo.getProvider1().getThesaurus(new ThesaurusRequest(
                ThesaurusType.RCPT_CHARGE_ACCOUNTS.getThesaurusName()
                )).map((RefInfo it) -> {
            List<Map<String, String>> content = it.getContent();
            // With null or empty content, the loop below finds nothing and the result is an empty
            // map.
            return content == null ? CollectionsKt.<Map<String, String>>emptyList() : content;
        }).map((List<Map<String, String>> talriVel) -> {
            // Masks with the most fixed characters are tried first
            List<Map<String, String>> sortedAccounts = CollectionsKt.reversed(CollectionsKt.sortedWith(talriVel, ComparisonsKt.compareBy(
                    (it) -> {
                        // The primary key counts fixed (non-'*') characters in bic_mask, for
                        // example "0445*****" gives 4. Ties are broken by the same count on
                        // acc_mask, and the reversed order puts the highest counts first.
                        String bicMask = it.get("bic_mask");
                        if (bicMask == null) bicMask = "";
                        return StringsKt.replace(bicMask, "*", "", false).length();
                    },
                    (it) -> {
                        String accMask = it.get("acc_mask");
                        if (accMask == null) accMask = "";
                        return StringsKt.replace(accMask, "*", "", false).length();
                    })));

            for (Map<String, String> map : sortedAccounts) {
                String bicMask = map.get("bic_mask");
                if (bicMask == null) bicMask = "";
                String accMask = map.get("acc_mask");
                if (accMask == null) accMask = "";

                // A bic_mask of exactly nine '*' accepts an empty BIC. Otherwise each '*' becomes
                // \d and the whole BIC must match: "0445*****" matches "044512345" but not the
                // 8-digit "04451234".
                boolean bicMatches = (Intrinsics.areEqual(bicMask, "*********") && params.getBic().length() == 0) ? true : new Regex(StringsKt.replace(bicMask, "*", "\\d", false)).matches(params.getBic());

                // Account masks with '*' need a full regex match. Masks without '*' are plain
                // prefixes, so "40702" matches any account starting with those digits.
                boolean accMatches = StringsKt.contains(accMask, "*", false) ?
                        new Regex(StringsKt.replace(accMask, "*", "\\d", false)).matches(params.getAccount()) :
                        StringsKt.startsWith(params.getAccount(), accMask, false);

                if (bicMatches && accMatches) {
                    // Because of the ordering, the most specific matching entry wins.
                    return map;
                }
            }

            // An empty map signals no match.
            return MapsKt.emptyMap();
        });
    }

    public final static class Params {
        private final String account;

        private final String bic;

        public Params(String account, String bic) {
            // Null account or bic throws here, so the getters never return null.
            Intrinsics.checkNotNullParameter(account, "account");
            Intrinsics.checkNotNullParameter(bic, "bic");
            this.account = account;
            this.bic = bic;
        }

        public final String getAccount() {
            return this.account;
        }

        public final String getBic() {
            return this.bic;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Params)) {
                return false;
            } else {
                Params that = (Params) other;
                if (!Intrinsics.areEqual(this.account, that.account)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.bic, that.bic)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // The hash combines both fields with factor 31, consistent with equals comparing both.
            return this.account.hashCode() * 31 + this.bic.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "Params(account=" + this.account + ", bic=" + this.bic + ")";
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }

    static {
        MASK_SIZE = 8;

    }
}
