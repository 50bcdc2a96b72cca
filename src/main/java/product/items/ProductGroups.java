package product.items;

import app.keys.ContentItem;
import app.resources.StringIds;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The products of the product list in their groups (accounts, investments, loans, credit lines,
 * tranches, overdrafts), in the order they were added. Builds the list the screen shows: a
 * header per group that has products, followed by the group's products while it is expanded.
 */
public final class ProductGroups {
    private final List<List<FeedItemFormatter>> groups = new ArrayList<>();

    public ProductGroups() {
    }

    /**
     * One group of products.
     */
    public ProductGroups(List<? extends FeedItemFormatter> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.groups.add(new ArrayList<>(items));
    }

    /**
     * One group per list.
     */
    @SafeVarargs
    public ProductGroups(List<? extends FeedItemFormatter>... groups) {
        Intrinsics.checkNotNullParameter(groups, "groups");
        for (List<? extends FeedItemFormatter> group : groups) {
            this.groups.add(new ArrayList<>(group));
        }
    }

    /**
     * Appends the groups of other after these.
     */
    public final void add(ProductGroups other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.groups.addAll(other.groups);
    }

    public final void addGroup(ProductGroups other) {
        add(other);
    }

    /**
     * The years the products are dated in (newest first), for the year filter.
     */
    public final List<String> getTitles() {
        List<String> years = new ArrayList<>();
        for (List<FeedItemFormatter> group : this.groups) {
            for (FeedItemFormatter item : group) {
                String year = yearOf(item.getDate());
                if (year != null && !years.contains(year)) {
                    years.add(year);
                }
            }
        }
        Collections.sort(years, Collections.reverseOrder());
        return years;
    }

    private static String yearOf(String date) {
        if (date == null || date.length() < 4) {
            return null;
        }
        String year = date.substring(date.length() - 4);
        for (int i = 0; i < year.length(); i++) {
            if (!Character.isDigit(year.charAt(i))) {
                return null;
            }
        }
        return year;
    }

    /**
     * The rows to show.
     *
     * @param total          the total balance, shown first as the all-accounts row when it is
     *                       not zero
     * @param expandedByDefault whether a group the user has not opened or closed is expanded
     * @param yearFilter     when not empty, only the products dated in that year
     * @param expandedStates the user's expanded (true) and collapsed (false) groups by group title id
     * @param selectedProductId the id of the product to show; its group is expanded
     * @param onGroupExpanded told the index of the group expanded for the selected product
     */
    public final List<ContentItem> toItems(BigDecimal total, boolean expandedByDefault, String yearFilter, Map<Integer, Boolean> expandedStates, Long selectedProductId, Function1<? super Integer, Unit> onGroupExpanded) {
        List<ContentItem> items = new ArrayList<>();
        if (total != null && total.signum() != 0) {
            items.add(new AllAccountProductItem(total, "RUB", false));
        }
        for (int index = 0; index < this.groups.size(); index++) {
            List<FeedItemFormatter> shown = new ArrayList<>();
            for (FeedItemFormatter item : this.groups.get(index)) {
                if (yearFilter == null || yearFilter.length() == 0 || item.getDate().contains(yearFilter)) {
                    shown.add(item);
                }
            }
            if (shown.isEmpty()) {
                continue;
            }
            boolean hasSelected = false;
            if (selectedProductId != null) {
                for (FeedItemFormatter item : shown) {
                    if (item.getId() == selectedProductId.longValue()) {
                        hasSelected = true;
                        break;
                    }
                }
            }
            // The states are keyed as the group headers' toggles send them: by the group's title.
            int key = titleOf(shown.get(0));
            Boolean state = expandedStates == null ? null : expandedStates.get(Integer.valueOf(key));
            boolean expanded = state == null ? expandedByDefault : state.booleanValue();
            if (hasSelected && !expanded) {
                expanded = true;
                if (onGroupExpanded != null) {
                    onGroupExpanded.invoke(Integer.valueOf(key));
                }
            }
            items.add(new ProductGroupedHeaderItemModel(key, Boolean.valueOf(expanded)));
            if (expanded) {
                items.addAll(shown);
            }
        }
        return items;
    }

    /**
     * Mask bits 4, 8, 16 and 32 leave the year filter, the expanded states, the selected product
     * and the listener at their defaults (none).
     */
    public static List<ContentItem> toItems$default(ProductGroups groups, BigDecimal total, boolean expandedByDefault, String yearFilter, Map<Integer, Boolean> expandedStates, Long selectedProductId, Function1<? super Integer, Unit> onGroupExpanded, int mask, Object marker) {
        return groups.toItems(total, expandedByDefault, (mask & 4) != 0 ? "" : yearFilter, (mask & 8) != 0 ? Collections.emptyMap() : expandedStates, (mask & 16) != 0 ? null : selectedProductId, (mask & 32) != 0 ? null : onGroupExpanded);
    }

    public final List<ContentItem> groupItems(BigDecimal total, boolean expandedByDefault, String yearFilter, Map<Integer, Boolean> expandedStates, Long selectedProductId, Function1<? super Integer, Unit> onGroupExpanded) {
        return toItems(total, expandedByDefault, yearFilter, expandedStates, selectedProductId, onGroupExpanded);
    }

    public static List<ContentItem> groupItems$default(ProductGroups groups, BigDecimal total, boolean expandedByDefault, String yearFilter, Map<Integer, Boolean> expandedStates, Long selectedProductId, Function1<? super Integer, Unit> onGroupExpanded, int mask, Object marker) {
        return toItems$default(groups, total, expandedByDefault, yearFilter, expandedStates, selectedProductId, onGroupExpanded, mask, marker);
    }

    /**
     * Position of the product in the list with every group expanded and no filter (the header of
     * each group counted), or null when it is not there.
     */
    public final Integer getPositionOf(Long productId) {
        if (productId == null) {
            return null;
        }
        List<ContentItem> items = toItems(BigDecimal.ZERO, true, "", Collections.emptyMap(), null, null);
        for (int position = 0; position < items.size(); position++) {
            ContentItem item = items.get(position);
            if ((item instanceof FeedItemFormatter) && ((FeedItemFormatter) item).getId() == productId.longValue()) {
                return Integer.valueOf(position);
            }
        }
        return null;
    }

    public final Integer indexOfProduct(Long productId) {
        return getPositionOf(productId);
    }

    private static int titleOf(FeedItemFormatter item) {
        if (item instanceof CalviRiaProductItem) {
            return StringIds.productGroupAccounts;
        }
        if (item instanceof ProductInvestmentItemModel) {
            return StringIds.productGroupInvestments;
        }
        if (item instanceof LoanFeedItem) {
            return StringIds.productGroupLoans;
        }
        if (item instanceof CreditLineFeedItem) {
            return StringIds.productGroupCreditLines;
        }
        if (item instanceof ProductItem) {
            return StringIds.productGroupTranches;
        }
        if (item instanceof OverdraftFeedItem) {
            return StringIds.productGroupOverdrafts;
        }
        return StringIds.productTitle;
    }

}
