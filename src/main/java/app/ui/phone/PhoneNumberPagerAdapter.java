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
import app.format.MoneyFormatter;
import app.payment.form.ViewUtilsKt;
import app.resources.ArrayIds;
import app.resources.IdRes;

import bt.Unit;

import ct.CollectionsKt;

import java.util.List;

import pt.Function1;

import qt.Intrinsics;

public final class PhoneNumberPagerAdapter extends PagerAdapter {

    private final boolean enabled;
    private List<String> items;
    private Function1<? super String, Unit> onPhoneClick;

    public PhoneNumberPagerAdapter(final boolean enabled) {
        this.enabled = enabled;
        this.items = CollectionsKt.k();
        // Clicks do nothing until setOnPhoneClick supplies a handler, so no null check is needed.
        this.onPhoneClick = NoOpPhoneClickListener.INSTANCE;
    }

    /**
     * Returns the smallest multiple strictly above value; multiple must be positive.
     * nextMultiple(500, 3) = 501 and nextMultiple(500, 5) = 505.
     */
    private final int nextMultiple(final int value, final int multiple) {
        return (value / multiple + 1) * multiple;
    }

    @Override
    public void a(final ViewGroup container, final int position, final Object view) {
        Intrinsics.f(container, "container");
        Intrinsics.f(view, "view");
        container.removeView((View)view);
    }

    // A large fixed count lets the pager cycle through the numbers endlessly.
    @Override
    public int d() {
        return 1000;
    }

    @Override
    public boolean i(final View view, final Object object) {
        Intrinsics.f(view, "view");
        Intrinsics.f(object, "object");
        return Intrinsics.a(view, object);
    }

    public final Function1<String, Unit> getOnPhoneClick() {
        return (Function1<String, Unit>)this.onPhoneClick;
    }

    public final String getItemAt(final int position) {
        // Wraps the pager position onto the list: position 7 with 3 numbers gives index 1. An
        // empty list makes the modulo throw ArithmeticException.
        return this.items.get(position % this.items.size());
    }

    @Override
    public View h(final ViewGroup container, final int position) {
        Intrinsics.f(container, "container");
        ItemPhoneNumberBinding binding = ItemPhoneNumberBinding.inflate(ViewUtilsKt.inflaterOf(container), container, false);
        Intrinsics.e(binding, "inflate(...)");
        // Captured here so the menu acts on the number shown on this page.
        final String phoneNumber = this.items.get(position % this.items.size());
        String formattedPhoneNumber = MoneyFormatter.formatPhone(phoneNumber);
        binding.tvPhoneNumber.setText(formattedPhoneNumber);
        container.addView(binding.getRoot());
        ImageButton ibOption = binding.ibOption;
        Intrinsics.e(ibOption, "ibOption");
        ViewUtilsKt.setVisibleIf(ibOption, this.enabled);
        ViewUtilsKt.setOnClickAction(ibOption, () -> {
            final PopupMenu menu = new PopupMenu(container.getContext(), binding.ibOption);
            menu.c(ArrayIds.phone_options);
            menu.d(item -> onMenuItemClick(this, phoneNumber, item));
            menu.e();
            return Unit.a;
        });
        LinearLayout root = binding.getRoot();
        Intrinsics.e(root, "getRoot(...)");
        return root;
    }

    private static boolean onMenuItemClick(
            final PhoneNumberPagerAdapter adapter,
            final String phoneNumber,
            final MenuItem item
    ) {
        Intrinsics.f(adapter, "this$0");
        Intrinsics.f(phoneNumber, "$phoneNumber");
        // Only the phone action is consumed; every other item returns false.
        if(item.getItemId() == IdRes.action_phone) {
            // The handler is looked up at click time, so one set later also applies to pages
            // already created.
            adapter.getOnPhoneClick().i(phoneNumber);
            return true;
        }

        return false;
    }

    public final void centerPager(final ViewPager viewPager) {
        Intrinsics.f(viewPager, "viewPager");
        // Guards nextMultiple against division by zero. The target is a multiple of the size, so
        // getItemAt maps it to the first number.
        if(this.items.isEmpty()) return;

        viewPager.M(nextMultiple(500, this.items.size()), false);
    }

    public final void setOnPhoneClick(final Function1<? super String, Unit> value) {
        Intrinsics.f(value, "<set-?>");
        this.onPhoneClick = value;
    }

    public final void setItems(final List<String> value) {
        Intrinsics.f(value, "value");
        this.items = value;
        this.j();
    }
}
