/*
 * Stateless singleton holding the fixed choices offered for ownership status, income type, report
 * period and tax system. Each call builds a new list with listOf, and the values appear in the
 * order written here.
 */
package app.model.client;

import app.model.enums.IncomeType;
import app.model.enums.OwnershipStatus;
import app.model.enums.PeriodOption;
import app.model.enums.TaxSystem;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class OptionLists {
    public static final OptionLists INSTANCE = new OptionLists();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private OptionLists() {
    }

    public final List<OwnershipStatus> ownershipStatuses() {
        return CollectionsKt.listOf(OwnershipStatus.HAVE, OwnershipStatus.DONT_HAVE);
    }

    public final List<IncomeType> incomeTypes() {
        return CollectionsKt.listOf(
                IncomeType.INCOME,
                IncomeType.INCOME_LESS_EXPENSE
        );
    }

    public final List<PeriodOption> reportPeriods() {
        return CollectionsKt.listOf(PeriodOption.MONTHLY, PeriodOption.QUARTERLY);
    }

    public final List<TaxSystem> taxSystems() {
        return CollectionsKt.listOf(
                TaxSystem.OSN,
                TaxSystem.USN,
                TaxSystem.PSN
        );
    }
}
