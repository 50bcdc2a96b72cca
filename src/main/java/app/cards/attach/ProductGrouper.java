/*
 * Turns one (amount, products) emission into ordered groups for the attach list. The order is
 * standalone cards first, then investments, then credit items split into loans, credit lines,
 * plain product items and overdrafts. A card is left out when its account id matches an
 * investment's, or when its account matches that of a credit item that is not an overdraft. The
 * amount passes through unchanged, and the single stateless INSTANCE is what CardAttachPresenter
 * maps its balance stream with.
 */
package app.cards.attach;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import product.items.CalviRiaProductItem;
import product.items.GalraVexParams;
import product.items.CreditLineFeedItem;
import product.items.LoanFeedItem;
import product.items.OverdraftFeedItem;
import product.items.ProductGroups;
import product.items.ProductInvestmentItemBase;
import product.items.ProductInvestmentItemModel;
import product.items.ProductItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class ProductGrouper extends Lambda<Pair<? extends BigDecimal, ? extends ProductGroups>>
        implements Function1<Pair<? extends BigDecimal, ? extends List<? extends ProductInvestmentItemBase>>, Pair<? extends BigDecimal, ? extends ProductGroups>> {
    public static final ProductGrouper INSTANCE = new ProductGrouper();

    ProductGrouper() {
        super(1);
    }

    @Override
    public final Pair<BigDecimal, ProductGroups> invoke(Pair<? extends BigDecimal, ? extends List<? extends ProductInvestmentItemBase>> pair) {
        BigDecimal amount = pair.component1();
        Iterable products = (Iterable) pair.component2();

        ArrayList investments = new ArrayList<>();
        for (Object item : products) {
            // Only ProductInvestmentItemModel counts as an investment. An item that matches none
            // of the investment, credit or card types ends up in no group.
            if (item instanceof ProductInvestmentItemModel) {
                investments.add(item);
            }
        }

        // These are the investment account ids used later to drop cards; duplicates do no harm
        // because only contains is used.
        ArrayList idsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(investments, 10));
        Iterator investmentIterator = investments.iterator();
        while (investmentIterator.hasNext()) {
            idsList.add(((ProductInvestmentItemModel) investmentIterator.next()).getAccountId());
        }

        ArrayList credits = new ArrayList<>();
        for (Object item : products) {
            if (item instanceof GalraVexParams) {
                credits.add(item);
            }
        }

        ArrayList creditsWithoutOverdrafts = new ArrayList<>();
        Iterator creditIterator = credits.iterator();
        while (creditIterator.hasNext()) {
            Object item = creditIterator.next();
            // Overdrafts are excluded only from the account filter, so a card on an overdraft
            // account still counts as standalone, while the overdraft itself still gets its own
            // group below.
            if (!((GalraVexParams) item instanceof OverdraftFeedItem)) {
                creditsWithoutOverdrafts.add(item);
            }
        }

        ArrayList creditsAccountList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(creditsWithoutOverdrafts, 10));
        Iterator accountIterator = creditsWithoutOverdrafts.iterator();
        while (accountIterator.hasNext()) {
            creditsAccountList.add(((GalraVexParams) accountIterator.next()).getAccount());
        }

        ArrayList cards = new ArrayList<>();
        for (Object item : products) {
            if (item instanceof CalviRiaProductItem) {
                cards.add(item);
            }
        }

        // Cards bound to an investment account or to a non-overdraft credit account are not listed on their own
        ArrayList cardsWithoutInvestments = new ArrayList<>();
        Iterator cardIterator = cards.iterator();
        while (cardIterator.hasNext()) {
            Object item = cardIterator.next();
            // Two different fields are compared: a card whose account id equals an investment's
            // account id is dropped here, and a card whose account equals a non-overdraft credit's
            // account is dropped in the next pass.
            if (!idsList.contains(((CalviRiaProductItem) item).getAccountId())) {
                cardsWithoutInvestments.add(item);
            }
        }

        ArrayList standaloneCards = new ArrayList<>();
        Iterator standaloneIterator = cardsWithoutInvestments.iterator();
        while (standaloneIterator.hasNext()) {
            Object item = standaloneIterator.next();
            if (!creditsAccountList.contains(((CalviRiaProductItem) item).getAccount())) {
                standaloneCards.add(item);
            }
        }

        ProductGroups productGroups = new ProductGroups();
        // If either the card list or the investment list is empty, no group is added for it.
        if (!standaloneCards.isEmpty()) {
            productGroups.addGroup(new ProductGroups(standaloneCards));
        }

        if (!investments.isEmpty()) {
            productGroups.addGroup(new ProductGroups(investments));
        }

        // Once any credit item exists, all four credit subgroups are added, even when a filter
        // matches nothing. For example, a single loan yields a loans group and three empty groups.
        if (!credits.isEmpty()) {
            ArrayList loans = new ArrayList<>();
            for (Object item : credits) {
                if (item instanceof LoanFeedItem) {
                    loans.add(item);
                }
            }
            productGroups.addGroup(new ProductGroups(new List[]{loans}));

            ArrayList creditLines = new ArrayList<>();
            for (Object item : credits) {
                if (item instanceof CreditLineFeedItem) {
                    creditLines.add(item);
                }
            }
            productGroups.addGroup(new ProductGroups(new List[]{creditLines}));

            ArrayList productItems = new ArrayList<>();
            for (Object item : credits) {
                if (item instanceof ProductItem) {
                    productItems.add(item);
                }
            }
            productGroups.addGroup(new ProductGroups(new List[]{productItems}));

            ArrayList overdrafts = new ArrayList<>();
            for (Object item : credits) {
                if (item instanceof OverdraftFeedItem) {
                    overdrafts.add(item);
                }
            }
            productGroups.addGroup(new ProductGroups(new List[]{overdrafts}));
        }

        // The amount is returned as it came in, paired with the new groups.
        return TuplesKt.to(amount, productGroups);
    }
}
