/*
 * Reports each page the user settles on in the phone number pager. It takes the number at that
 * position from the adapter it was built with and passes it to the presenter's changePhoneNumber.
 * showAddresses clears the old listeners and creates a new one for each new adapter.
 */
package app.notifications.sms;

import androidx.viewpager.widget.ViewPager;

import app.ui.phone.PhoneNumberPagerAdapter;

public final class AddressPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final PhoneNumberPagerAdapter $pagerAdapter;
    final NotificationSettingsSmsFragment fragment;

    AddressPageChangeListener(PhoneNumberPagerAdapter phoneNumberPagerAdapter, NotificationSettingsSmsFragment notificationSettingsSmsFragment) {
        this.$pagerAdapter = phoneNumberPagerAdapter;
        this.fragment = notificationSettingsSmsFragment;
    }

    @Override
    public void onPageSelected(int position) {
        String itemAt = this.$pagerAdapter.getItemAt(position);
        this.fragment.requirePresenter().changePhoneNumber(itemAt);
    }
}
