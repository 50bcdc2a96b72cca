/*
 * Turns an ordered list of product items into a display list, putting a year header model before
 * the first item and before any item whose open date falls in a different year from the item
 * before it. Items keep their input order and nothing is sorted, so unsorted input can repeat a
 * year header.
 */
package product.items;

import android.content.Context;

import app.keys.ContentItem;
import app.resources.ResourceIds;
import app.util.DateUtils;

import header.model.SimpleHeaderModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class GroupedProductItemsKt {
    public static final List<ContentItem> groupByYear(List<ProductItem> list, Context context) {
        boolean yearChanged;
        Date previousDate;
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        List<ContentItem> items = new ArrayList<>();
        ProductItem previousItem = null;
        for (ProductItem item : list) {
            // A year change is detected only when both this item and the previous one have open
            // dates. A missing date on either side counts as no change, so dates 2021, null, 2022
            // produce a single header, the one before the first item.
            if (previousItem == null || (previousDate = previousItem.getOpenDate()) == null || item.getOpenDate() == null || DateUtils.isSameYear(item.getOpenDate(), previousDate)) {
                yearChanged = false;
            } else {
                yearChanged = true;
            }
            // A year header goes before the first item and before each item whose year differs from the previous one
            if (previousItem == null || yearChanged) {
                Date date = item.getOpenDate();
                // Stays 0 when the item has no open date, so a first item without a date gets a
                // header formatted with the year 0.
                int year = 0;
                if (date != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    year = calendar.get(Calendar.YEAR);
                }
                // The year is passed as the format argument of the yearHeader string resource, and
                // the formatted text becomes a SimpleHeaderModel.
                String string = context.getResources().getString(ResourceIds.yearHeader, Integer.valueOf(year));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                items.add(new SimpleHeaderModel(string));
            }
            items.add(item);
            previousItem = item;
        }
        return items;
    }
}
