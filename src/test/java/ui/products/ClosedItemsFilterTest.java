/*
 * Builds an open deposit, a closed deposit and a closed special account, and runs them through
 * ClosedItemsFilter. It then checks the kept items in their order and the year titles that
 * ProductGroups makes from them.
 */
package ui.products;

import static org.junit.Assert.assertEquals;

import app.model.enums.AccountStatus;
import app.model.enums.AccountType;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;

import product.items.CalviRiaProductItem;
import product.items.ProductGroups;
import product.items.ProductInvestmentItemBase;
import product.items.ProductInvestmentItemModel;

/**
 * The archive of products: it keeps the closed products of the list, and its year chips are the
 * years they were closed in, newest first.
 */
public class ClosedItemsFilterTest {

    /**
     * The id also fills the name, a number of id + 10 and the tail of the account, so 304 gives
     * "Deposit 304" and "314"; only the closed flag and the end date differ between calls.
     */
    private static ProductInvestmentItemModel deposit(long id, boolean closed, String endDate) {
        return new ProductInvestmentItemModel("Deposit " + id, "", "", id, String.valueOf(id + 10), "4210681000000000" + id,
                BigDecimal.ZERO, "RUB", true, false, false, false, false, false, false, false, closed, endDate);
    }

    @Test
    public void keepsTheClosedProductsUnderTheirCloseYears() {
        ProductInvestmentItemModel open = deposit(301, false, "06.05.2027");
        ProductInvestmentItemModel closed = deposit(304, true, "29.10.2025");
        CalviRiaProductItem closedAccount = new CalviRiaProductItem("7", "40821810900000000106", "", null, BigDecimal.ZERO, "RUB",
                false, AccountStatus.CLOSED, BigDecimal.ZERO, null, AccountType.SPECIAL, false, false, Collections.emptyList(),
                "30.06.2024", true, BigDecimal.ZERO, false, 8, null);
        // The filter takes a pair of an amount and the product list; the open deposit, ending
        // 06.05.2027, is dropped.
        List<ProductInvestmentItemBase> kept = ClosedItemsFilter.INSTANCE.invoke(
                new Pair<>(BigDecimal.ZERO, Arrays.asList(open, closed, closedAccount)));
        assertEquals(Arrays.asList(closed, closedAccount), kept);
        // The years come from 29.10.2025 and 30.06.2024, newer first.
        assertEquals(Arrays.asList("2025", "2024"), new ProductGroups(kept).getTitles());
    }
}
