/*
 * Shows the tax calendar as a ViewPager2 of task lists, one page per ItemStatus constant, with a
 * TabLayout kept in step by a TabLayoutMediator. The page count, each page's fragment and each
 * tab's title all index ItemStatus.values() by the same position, so adding or reordering
 * constants changes pages and titles together. BindingInflater is the function BaseActivity uses
 * to inflate the view binding.
 */
package com.melrinia.mobile.presentation.feature.tax.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.base.BaseActivity;

import com.google.android.material.tabs.TabLayoutMediator;
import com.melrinia.mobile.R;

import dalvebex.DalveBexFragment;

import databinding.ActivityJalneVelBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import status.ItemStatus;

/**
 * The tax calendar: one tab of tasks per status (actual, completed, overdue), each tab a task
 * list that loads and acts on its own tasks.
 */
public final class JalneVelActivity extends BaseActivity<ActivityJalneVelBinding> {

    public JalneVelActivity() {
        super(BindingInflater.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar has to become the support action bar first, or getSupportActionBar returns
        // null and the title and up arrow are skipped.
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.tax_calendar_title);
        }
        getBinding().vpTasks.setAdapter(new TabsAdapter(this));
        // attach() builds one tab per adapter page; position 0 is the first ItemStatus constant,
        // and getTabTitle turns the constant's string resource into the tab text.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().vpTasks, (tab, position) -> {
            tab.setText(ItemStatus.values()[position].getTitle(this::getTabTitle));
        }).attach();
    }

    /**
     * Resolves a string resource id for ItemStatus.getTitle, which passes the id in and gets the
     * text back.
     */
    private String getTabTitle(Integer resId) {
        String title = getString(resId);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return title;
    }

    /**
     * One task list per ItemStatus, in the enum's order.
     */
    static final class TabsAdapter extends FragmentStateAdapter {
        TabsAdapter(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public int getItemCount() {
            // The page count equals the number of constants, so every position passed to
            // createFragment and to the mediator has a constant.
            return ItemStatus.values().length;
        }

        @Override
        public Fragment createFragment(int position) {
            // Each call builds a new page; FragmentStateAdapter keeps and restores the pages it
            // has created.
            return DalveBexFragment.Companion.newInstance(ItemStatus.values()[position]);
        }
    }

    /**
     * A shared function object from LayoutInflater to the screen's binding, handed to
     * BaseActivity's constructor.
     */
    static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            super(1, ActivityJalneVelBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityJalneVelBinding;", 0);
        }

        public final ActivityJalneVelBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ActivityJalneVelBinding.inflate(p0);
        }

        @Override
        public Object invoke(Object p0) {
            // The erased Function1 entry point casts and forwards to the typed invoke above.
            return invoke((LayoutInflater) p0);
        }
    }
}
