/*
 * Shows notification settings as one tab per contact channel and acts as the view for
 * InstructionListPresenter. The layout comes from NotificationSettingsBindingInflater, and the
 * presenter is injected through injectComponent. onCreate attaches this view and onDestroy
 * detaches it. When showItems receives the channel list, the activity builds a TabsPagerAdapter
 * for it and links the tab layout to the pager.
 */
package com.melrinia.mobile.presentation.feature.notification.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import app.ui.base.BaseActivity;

import app.databinding.ActivityNotificationSettingsBinding;

import instruction.list.InstructionListPresenter;
import instruction.list.InstructionListView;

import tabs.TabsPagerAdapter;

import app.resources.ResourceProvider;

import app.channel.ContactChannel;

import app.di.AppComponent;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingsActivity extends BaseActivity<ActivityNotificationSettingsBinding> implements InstructionListView {
    public InstructionListPresenter presenter;

    public NotificationSettingsActivity() {
        super(NotificationSettingsBindingInflater.INSTANCE);
    }

    @Override 
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.notificationSettingsComponent().inject(this);
    }

    @Override 
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPresenter().attachView(this);
        setSupportActionBar(getBinding().toolbar);
    }

    @Override 
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate, so each activity instance attaches and detaches
        // exactly once.
        getPresenter().detachView();
    }

    @Override 
    public void showItems(List<? extends ContactChannel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        ActivityNotificationSettingsBinding activityNotificationSettingsBinding = getBinding();
        activityNotificationSettingsBinding.viewPager.setPagingEnabled(false);
        // Keeping list.size() pages off screen keeps every channel's page alive once it has been
        // created, so three channels give a limit of three. An empty list passes 0, which
        // ViewPager raises to its minimum of 1 with a log warning.
        activityNotificationSettingsBinding.viewPager.setOffscreenPageLimit(list.size());
        ViewPager viewPager = activityNotificationSettingsBinding.viewPager;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Built on the application context, so the resource provider does not hold a reference to
        // this activity.
        ResourceProvider resourceProvider = new ResourceProvider(applicationContext);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // Each call sets a new adapter, so calling showItems again rebuilds the pages from the new
        // list.
        viewPager.setAdapter(new TabsPagerAdapter(list, resourceProvider, supportFragmentManager));
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps the tab
        // selection and the page selection in step.
        activityNotificationSettingsBinding.tabLayout.setupWithViewPager(activityNotificationSettingsBinding.viewPager);
    }

    public final InstructionListPresenter getPresenter() {
        InstructionListPresenter instructionListPresenter = this.presenter;
        if (instructionListPresenter != null) {
            return instructionListPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }
}
