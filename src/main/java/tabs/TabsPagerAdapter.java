/*
 * Pager adapter that shows one notification-settings page per contact channel, in the given list's
 * order. getItem creates an SMS, email or generic settings fragment depending on the channel kind.
 * getPageTitle lets the channel produce its title, resolving strings through the ResourceProvider.
 */
package tabs;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.channel.ContactChannel;
import app.esign.select.BaseSignKeyFragment;
import app.notifications.sms.NotificationSettingsSmsFragment;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import notificationsettings.EmailNotificationSettingsFragment;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceProvider;

import ui.notification.settings.NotificationSettingsFragment;

public final class TabsPagerAdapter extends FragmentStatePagerAdapter {

    private final ResourceProvider stringProvider;

    private final List<ContactChannel> tabs;

    public TabsPagerAdapter(List<? extends ContactChannel> tabs, ResourceProvider stringProvider, FragmentManager fm) {
        super(fm);
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        Intrinsics.checkNotNullParameter(stringProvider, "rm");
        Intrinsics.checkNotNullParameter(fm, "fm");
        // The list reference is stored as given, and the page count and order follow it.
        this.tabs = (List<ContactChannel>) tabs;
        this.stringProvider = stringProvider;
    }

    @Override
    public int getCount() { return this.tabs.size(); }

    @Override
    public Fragment getItem(int position) {
        ContactChannel tab = this.tabs.get(position);
        BaseSignKeyFragment fragment;
        if (Intrinsics.areEqual(tab, ContactChannel.SmsChannel.INSTANCE)) {
            fragment = new NotificationSettingsSmsFragment();
        } else if (Intrinsics.areEqual(tab, ContactChannel.EmailChannel.INSTANCE)) {
            fragment = new EmailNotificationSettingsFragment();
        } else {
            if (!(tab instanceof ContactChannel.CustomChannel)) {
                throw new NoWhenBranchMatchedException();
            }
            fragment = new NotificationSettingsFragment();
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        ContactChannel tab = this.tabs.get(position);
        // The channel builds its own title, given a fresh function that turns a string resource id
        // into text through the provider.
        return tab.getTitle(new TabTitleFunction(this.stringProvider));
    }
}
