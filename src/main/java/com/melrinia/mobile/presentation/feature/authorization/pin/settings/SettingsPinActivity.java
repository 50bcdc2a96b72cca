/*
 * Hosts the PIN settings screen: a toolbar layout built by SettingsPinInflater, with a
 * SecuritySettingsFragment placed in its fragment container. The toolbar and up-arrow setup run on
 * every creation, but the fragment transaction runs only when there is no saved state.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.settings;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.base.BaseActivity;

import com.melrinia.mobile.databinding.ActivityFragmentToolbarBinding;

import com.melrinia.mobile.R;

import app.settings.security.SecuritySettingsFragment;

/**
 * Экран настроек ПИН-кода
 */
public final class SettingsPinActivity extends BaseActivity<ActivityFragmentToolbarBinding> {

    public SettingsPinActivity() {
        // The binding factory goes to BaseActivity, so getBinding() here yields an
        // ActivityFragmentToolbarBinding that holds the toolbar and the fragment container.
        super(SettingsPinInflater.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar must become the support action bar first. Otherwise getSupportActionBar
        // below can return null and the up arrow is never set.
        setSupportActionBar(getBinding().toolbar);
        setTitle(R.string.settings_pin_title);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Runs only on first creation, so after recreation the restored fragment is kept.
        // The class simple name is the tag for findFragmentByTag.
        fragmentTransaction.replace(R.id.fragment_container, new SecuritySettingsFragment(), SecuritySettingsFragment.class.getSimpleName());
        // commit only schedules the transaction, so the fragment is attached after onCreate
        // returns rather than at once.
        fragmentTransaction.commit();
    }
}
