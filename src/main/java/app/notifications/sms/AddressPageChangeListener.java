package app.notifications.sms;

import androidx.viewpager.widget.ViewPager;

import app.ui.phone.PhoneNumberPagerAdapter;

/**
 * Turns page selection into a presenter call. The adapter's item at the selected position becomes
 * the current phone number.
 */
public final class AddressPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final PhoneNumberPagerAdapter $pagerAdapter;
    final NotificationSettingsSmsFragment this$0;

    AddressPageChangeListener(PhoneNumberPagerAdapter phoneNumberPagerAdapter, NotificationSettingsSmsFragment notificationSettingsSmsFragment) {
        this.$pagerAdapter = phoneNumberPagerAdapter;
        this.this$0 = notificationSettingsSmsFragment;
    }

    @Override
    public void onPageSelected(int position) {
        String itemAt = this.$pagerAdapter.getItemAt(position);
        this.this$0.requirePresenter().changePhoneNumber(itemAt);
    }
}
