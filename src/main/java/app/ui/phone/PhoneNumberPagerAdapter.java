/*
 * View pager adapter that shows a list of phone numbers as an endless loop of pages. A fixed large
 * page count, with the position taken modulo the list size, maps every page to a number, and
 * centerPager jumps near the middle so the user can swipe both ways. Each page shows the formatted
 * number and, when enabled, an options button whose menu passes the raw number to the current
 * click callback.
 */
package app.ui.phone;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.databinding.ItemPhoneNumberBinding;
import money.MoneyFormatter;
import app.payment.form.ViewUtilsKt;
import app.resources.ArrayIds;
import app.resources.IdRes;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberPagerAdapter extends PagerAdapter {

    private final boolean enabled;
    private List<String> items;
    /**
     * Starts as the shared no-op so pages can invoke it without a null check.
     */
    private Function1<? super String, Unit> onPhoneClick;

    public PhoneNumberPagerAdapter(final boolean enabled) {
        this.enabled = enabled;
        this.items = CollectionsKt.emptyList();
        this.onPhoneClick = NoOpPhoneClickListener.INSTANCE;
    }

    private final int nextMultiple(final int value, final int multiple) {
        // Returns the next multiple strictly above value: value 500 with multiple 7 gives (71+1)*7
        // = 504, and with multiple 5 gives 505, not 500.
        return (value / multiple + 1) * multiple;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object view) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(view, "view");
        container.removeView((View)view);
    }

    // A large fixed count lets the pager cycle through the numbers endlessly; none while empty.
    @Override
    public int getCount() {
        return this.items.isEmpty() ? 0 : 1000;
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        return Intrinsics.areEqual(view, object);
    }

    public final Function1<String, Unit> getOnPhoneClick() {
        return (Function1<String, Unit>)this.onPhoneClick;
    }

    /**
     * Uses the same modulo mapping as instantiateItem; with an empty list the modulo throws
     * ArithmeticException, so call it only while getCount is nonzero.
     */
    public final String getItemAt(final int position) {
        return this.items.get(position % this.items.size());
    }

    @Override
    public View instantiateItem(final ViewGroup container, final int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        ItemPhoneNumberBinding binding = ItemPhoneNumberBinding.inflate(ViewUtilsKt.inflaterOf(container), container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        final String phoneNumber = this.items.get(position % this.items.size());
        // The formatted text is for display only; the menu hands on the unformatted number.
        String formattedPhoneNumber = MoneyFormatter.formatPhone(phoneNumber);
        binding.tvPhoneNumber.setText(formattedPhoneNumber);
        container.addView(binding.getRoot());
        ImageButton ibOption = binding.ibOption;
        Intrinsics.checkNotNullExpressionValue(ibOption, "ibOption");
        ViewUtilsKt.setVisibleIf(ibOption, this.enabled);
        ViewUtilsKt.setOnClickAction(ibOption, () -> {
            final PopupMenu menu = new PopupMenu(container.getContext(), binding.ibOption);
            menu.inflate(ArrayIds.phone_options);
            // The handler is fetched through getOnPhoneClick when the menu item is tapped, so a
            // handler set after the page was built still receives the click.
            menu.setOnMenuItemClickListener(item -> onMenuItemClick(this, phoneNumber, item));
            menu.show();
            return Unit.INSTANCE;
        });
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    private static boolean onMenuItemClick(
            final PhoneNumberPagerAdapter adapter,
            final String phoneNumber,
            final MenuItem item
    ) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(phoneNumber, "$phoneNumber");
        // Only the action_phone item consumes the click; any other item returns false and is left
        // unhandled here.
        if(item.getItemId() == IdRes.action_phone) {
            adapter.getOnPhoneClick().invoke(phoneNumber);
            return true;
        }

        return false;
    }

    public final void centerPager(final ViewPager viewPager) {
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        if(this.items.isEmpty()) return;

        // Jumps without animation to the first page above 500 that shows the first number: with 3
        // numbers that is page 501, since 501 % 3 is 0.
        viewPager.setCurrentItem(nextMultiple(500, this.items.size()), false);
    }

    public final void setOnPhoneClick(final Function1<? super String, Unit> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.onPhoneClick = value;
    }

    public final void setItems(final List<String> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.items = value;
        // Tells the pager the count may have changed, from 0 to 1000 or back, when the list turns
        // non-empty or empty.
        this.notifyDataSetChanged();
    }
}
