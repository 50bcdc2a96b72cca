package ui.products;

import kotlin.Pair;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import product.items.ProductInvestmentItemBase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Keeps only the archive's products, the closed ones, from the emitted pair
final class ClosedItemsFilter extends Lambda<List<? extends ProductInvestmentItemBase>>
        implements Function1<Pair<? extends BigDecimal, ? extends List<? extends ProductInvestmentItemBase>>,
        List<? extends ProductInvestmentItemBase>> {

    public static final ClosedItemsFilter INSTANCE = new ClosedItemsFilter();

    ClosedItemsFilter() {
        super(1);
    }

    /**
     * Only the product list in the pair is read. A new list is returned with open items
     * dropped and order kept, and an empty list gives an empty result.
     */
    @Override
    public final List<ProductInvestmentItemBase> invoke(Pair<? extends BigDecimal, ? extends List<? extends ProductInvestmentItemBase>> pair) {
        List products = (List) pair.component2();
        List result = new ArrayList();
        for (Object item : products) {
            if (((ProductInvestmentItemBase) item).isActive()) {
                result.add(item);
            }
        }
        return result;
    }
}
