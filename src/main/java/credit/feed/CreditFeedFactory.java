package credit.feed;

import app.model.ClientInfo;
import app.model.CreditModel;
import app.model.WeldaVo;
import credit.accounts.mapping.CreditProductMapper;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import product.items.GalraVexParams;

/**
 * Builds the credit feed items (loans, credit lines with their tranches, overdrafts) from the
 * credits paired with their payments and the client's accounts. The rights are fixed when it is
 * created: advanced repayment and tranche for every credit, and whether credits can be repaid and
 * take payments.
 */
public final class CreditFeedFactory {
    private final boolean advancedRepayment;
    private final boolean tranche;
    private final boolean canRepay;
    private final boolean canAcceptPayments;

    public CreditFeedFactory(boolean advancedRepayment, boolean tranche, boolean canRepay, boolean canAcceptPayments) {
        this.advancedRepayment = advancedRepayment;
        this.tranche = tranche;
        this.canRepay = canRepay;
        this.canAcceptPayments = canAcceptPayments;
    }

    /**
     * The items of every credit, one list after another in the credits' order.
     */
    @SuppressWarnings("unchecked")
    public final List<GalraVexParams> create(Pair<?, ?> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        final boolean repaymentRight = this.advancedRepayment;
        final boolean trancheRight = this.tranche;
        CreditProductMapper mapper = new CreditProductMapper(
                (creditId, accountNumber) -> Boolean.valueOf(repaymentRight),
                (creditId, accountNumber) -> Boolean.valueOf(trancheRight),
                this.canRepay, this.canAcceptPayments);
        List<GalraVexParams> result = new ArrayList<>();
        // The first list holds the credits paired with their payments, the second the accounts.
        Pair<? extends List<? extends Pair<CreditModel, ? extends List<WeldaVo>>>, ? extends List<ClientInfo.BankInfo.BankAccountInfo>> typed = (Pair) from;
        for (List<GalraVexParams> items : mapper.mapCreditProducts(typed)) {
            result.addAll(items);
        }
        return result;
    }
}
