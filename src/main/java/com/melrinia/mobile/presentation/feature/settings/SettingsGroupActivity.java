/*
 * Shows the settings screen inside a toolbar layout. The binding comes from
 * ActivityBindingInflater through BaseActivity. onCreate installs the toolbar as the action bar
 * with a back-arrow up button, then places a SettingsFragment into the fragment container.
 */
package com.melrinia.mobile.presentation.feature.settings;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import app.ui.base.BaseActivity;
import com.melrinia.mobile.databinding.ActivityFragmentToolbarBinding;
import com.melrinia.mobile.R;
import app.settings.SettingsFragment;

public final class SettingsGroupActivity extends BaseActivity<ActivityFragmentToolbarBinding> {

    public SettingsGroupActivity() {
        // The base class needs the inflater at construction so getBinding has a binding by the
        // time onCreate runs.
        super(ActivityBindingInflater.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar must become the support action bar first, because otherwise
        // getSupportActionBar below has nothing to configure.
        setSupportActionBar(getBinding().toolbar);

        setTitle(R.string.settings_title);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) actionBar2.setHomeAsUpIndicator(R.drawable.ic_back);

        SettingsFragment settingsFragment = new SettingsFragment();
        // Using replace rather than add, under the class's simple name as tag, means a recreated
        // activity swaps in a new fragment instead of stacking a second one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container,
                        settingsFragment,
                        SettingsFragment.class.getSimpleName())
                .commit();
    }


}
