/*
 * Pages through a list of option strings in a ViewPager that appears endless: it reports a large
 * fixed page count and maps each page position onto the list modulo its size. Callers set the list
 * with setOptions and may then call scrollToCenter to start near the middle. Each page shows its
 * option text and, when the adapter was built highlighted, a button opening a popup menu whose
 * option_action item passes that page's string to onOptionClick.
 */
package app.pager.options;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.databinding.ItemOptionBinding;
import app.payment.form.ViewUtilsKt;
import app.resources.ArrayIds;
import app.resources.IdRes;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OptionPagerAdapter extends PagerAdapter {
    private final boolean highlighted;
    private List<String> options = CollectionsKt.emptyList();
    private Function1<? super String, Unit> onOptionClick = NoOpStringConsumer.INSTANCE;

    public OptionPagerAdapter(boolean highlighted) {
        this.highlighted = highlighted;
    }

    /**
     * Smallest multiple of base above fromValue, by integer division: with 500 and 3, 500 / 3 is
     * 166, so the result is 167 * 3 = 501.
     */
    private final int nextMultiple(int fromValue, int base) {
        return ((fromValue / base) + 1) * base;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(view, "view");
        container.removeView((View) view);
    }

    /**
     * Returning 0 for an empty list also keeps instantiateItem from computing position % 0, which
     * would throw ArithmeticException.
     */
    @Override
    public int getCount() {
        // The count is fixed at 1000 while there are options, and 0 while the list is empty.
        // Positions map onto options modulo the list size.
        return this.options.isEmpty() ? 0 : 1000;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        // A page is identified by its root view itself, the object instantiateItem returns and
        // destroyItem removes.
        return Intrinsics.areEqual(view, object);
    }

    public final String getOptionAt(int index) {
        // Same mapping as the pages use: with three options, index 7 gives option 1; an empty list
        // makes the modulo throw.
        return this.options.get(index % this.options.size());
    }

    public final Function1<String, Unit> getOnOptionClick() {
        return (Function1<String, Unit>) this.onOptionClick;
    }

    @Override
    public View instantiateItem(final ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        // Inflated detached and added to the container by hand below, since a PagerAdapter must
        // add its own page views.
        final ItemOptionBinding binding = ItemOptionBinding.inflate(ViewUtilsKt.inflaterOf(container), container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        final String email = this.options.get(position % this.options.size());
        binding.tvOption.setText(email);
        container.addView(binding.getRoot());
        Intrinsics.checkNotNullExpressionValue(binding.ibOption, "ibOption");
        ViewUtilsKt.setVisibleIf(binding.ibOption, this.highlighted);
        Intrinsics.checkNotNullExpressionValue(binding.ibOption, "ibOption");
        // The menu listener captures this page's string, so a choice always reports the option on
        // the page that was tapped.
        ViewUtilsKt.setOnClickAction(binding.ibOption, () -> {
            PopupMenu it = new PopupMenu(container.getContext(), binding.ibOption);
            it.inflate(ArrayIds.option_menu);
            it.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    return onOptionMenuItemClick(OptionPagerAdapter.this, email, menuItem);
                }
            });
            it.show();
            return Unit.INSTANCE;
        });
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    private static final boolean onOptionMenuItemClick(OptionPagerAdapter adapter, String email, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(email, "$email");
        // Any other menu item is reported as not handled.
        if (menuItem.getItemId() == IdRes.option_action) {
            adapter.getOnOptionClick().invoke(email);
            return true;
        }
        return false;
    }

    public final void scrollToCenter(ViewPager viewPager) {
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        if (this.options.isEmpty()) {
            return;
        }
        // With three options this selects page 501, and 501 % 3 is 0, so the pager opens on the
        // first option with roughly 500 pages either side; it jumps there without animation.
        viewPager.setCurrentItem(nextMultiple(500, this.options.size()), false);
    }

    public final void setOptions(List<String> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.options = value;
        // The pager re-queries the count after this; call scrollToCenter afterwards if it should
        // start at the middle.
        notifyDataSetChanged();
    }

    public final void setOnOptionClick(Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onOptionClick = function1;
    }
}
