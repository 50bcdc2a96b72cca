/*
 * Looks up banks by name in the RUSSIAN_SWIFT thesaurus and returns them as BankInfo, adding
 * treasury accounts to each bank when charge payment is requested. createObservable sends the
 * search built by createSearchRequest, and ContentListMapper pulls out the rows. ContentFlatMapper
 * then turns each row into a BankInfo through ContentToAccountsMapper, which reaches back into
 * this loader through getTreasuryAccountsRepo and buildBankResult. The finished Single goes
 * through ObservableUtils.wrap before it is returned.
 */
package app.documents6;

import app.component.ThesaurusRepo;
import app.component.TreasuryAccountsRepo;
import app.model.TreasuryAccountModel;
import app.model.enums.ThesaurusType;
import app.rx.ObservableUtils;

import api.payload.RefFilterRequest;
import api.payload.ThesaurusRequest;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.List;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

public final class TreasuryBankLoader extends ParamResultObservableUseCase<List<? extends BankInfo>, TreasuryBankLoader.TreasuryParams> {
    public static final Companion companion = new Companion(null);
    private final ThesaurusRepo thesaurusRepo;
    private final TreasuryAccountsRepo treasuryAccountsRepo;

    public TreasuryBankLoader(ThesaurusRepo thesaurusRepo, TreasuryAccountsRepo treasuryAccountsRepo) {
        Intrinsics.checkNotNullParameter(thesaurusRepo, "thesaurusRepo");
        Intrinsics.checkNotNullParameter(treasuryAccountsRepo, "treasuryAccountsRepo");
        this.thesaurusRepo = thesaurusRepo;
        this.treasuryAccountsRepo = treasuryAccountsRepo;
    }

    /**
     * Exposes the private repo to ContentToAccountsMapper, which calls the treasury accounts API
     * only on the charge-payment path.
     */
    public static final TreasuryAccountsRepo getTreasuryAccountsRepo(TreasuryBankLoader treasuryBankLoader) {
        return treasuryBankLoader.treasuryAccountsRepo;
    }

    /**
     * Exposes mapToBankEntry to the mapper classes; both the no-account path and
     * TreasuryResultMapper build their BankInfo through it.
     */
    public static final BankInfo buildBankResult(TreasuryBankLoader treasuryBankLoader, Map content, List eksAccounts) {
        return treasuryBankLoader.mapToBankEntry(content, eksAccounts);
    }

    // Adapters that let the Kotlin functions serve as Rx mappers.
    private static final List createObservable$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) $tmp0.invoke(p0);
    }

    private static final SingleSource createObservable$lambda$1(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    public static final class TreasuryParams {
        private final String bankName;
        private final boolean isChargePayment;

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TreasuryParams)) {
                return false;
            }
            TreasuryParams treasuryParams = (TreasuryParams) other;
            return Intrinsics.areEqual(this.bankName, treasuryParams.bankName) && this.isChargePayment == treasuryParams.isChargePayment;
        }

        public int hashCode() {
            return (this.bankName.hashCode() * 31) + Boolean.hashCode(this.isChargePayment);
        }

        public String toString() {
            return "Params(bankName=" + this.bankName + ", isChargePayment=" + this.isChargePayment + ")";
        }

        public TreasuryParams(String bankName, boolean isChargePayment) {
            Intrinsics.checkNotNullParameter(bankName, "bankName");
            this.bankName = bankName;
            this.isChargePayment = isChargePayment;
        }

        /**
         * Mask bit 2 makes isChargePayment false; bankName has no default.
         */
        public TreasuryParams(String bankName, boolean isChargePayment, int mask, DefaultConstructorMarker marker) {
            this(bankName, (mask & 2) != 0 ? false : isChargePayment);
        }

        public final String getBankName() {
            return this.bankName;
        }

        public final boolean isChargePayment() {
            return this.isChargePayment;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    private final ThesaurusRequest createSearchRequest(String bankName) {
        String thesaurusName = ThesaurusType.RUSSIAN_SWIFT.getThesaurusName();
        // mapToBankEntry reads these four field names with getValue, which throws for a missing
        // key, so this list and that method must stay in step.
        List fields = CollectionsKt.listOf(new String[]{"bik", "bank_name", "bill_corr", "is_federal_treasury"});
        // Quotes are dropped so the bank name cannot close the quoted filter value early.
        String filter = "[bank_name] hasIgnoreCase '" + bankName.replace("'", "") + "'";
        // Example of the filter above: a bank name of A'B is sent as [bank_name] hasIgnoreCase
        // 'AB'.
        Integer page = 0;
        Integer pageSize = 5;
        RefFilterRequest refFilterRequest = new RefFilterRequest(fields, filter, page, pageSize, null, 16, null);
        return new ThesaurusRequest(thesaurusName, refFilterRequest);
    }

    private final BankInfo mapToBankEntry(Map<String, String> content, List<TreasuryAccountModel> eksAccounts) {
        // is_federal_treasury counts as true only for the exact string 1, and any other value,
        // such as 0, gives false. A missing bik, bank_name, bill_corr or is_federal_treasury key
        // makes getValue throw.
        return new BankInfo(MapsKt.getValue(content, "bik"), MapsKt.getValue(content, "bank_name"), MapsKt.getValue(content, "bill_corr"), Intrinsics.areEqual(MapsKt.getValue(content, "is_federal_treasury"), "1"), eksAccounts);
    }

    /**
     * The banks for the params, under the name the bank search gateway calls it.
     */
    public final Single<List<? extends BankInfo>> search(TreasuryParams params) {
        return observable(params);
    }

    @Override
    protected Single<List<BankInfo>> createObservable(TreasuryParams params) {
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        // The search uses only the bank name; isChargePayment is applied later, row by row, in
        // ContentToAccountsMapper.
        Single thesaurus = (Single) this.thesaurusRepo.getThesaurusApi().call(createSearchRequest(params.getBankName()));
        Function1 function1 = ContentListMapper.INSTANCE;
        // A result with null content becomes an empty row list here, and the search then ends with
        // an empty bank list.
        Single contentSingle = thesaurus.map(o -> createObservable$lambda$0(function1, o));
        Function1 function12 = new ContentFlatMapper(params, this);
        // Uses flatMap rather than map because each row may need its own treasury API call before
        // the list is complete.
        Single s = contentSingle.flatMap(o -> createObservable$lambda$1(function12, o));
        Intrinsics.checkNotNullExpressionValue(s, "flatMap(...)");
        return ObservableUtils.wrap(s);
    }
}
