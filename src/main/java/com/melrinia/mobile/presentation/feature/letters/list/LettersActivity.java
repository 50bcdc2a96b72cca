/*
 * Supplies a new LettersTabsFragment each time createFragment is called, as the content of this
 * hosting activity.
 */
package com.melrinia.mobile.presentation.feature.letters.list;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;

import letters.ui.LettersTabsFragment;

public final class LettersActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new LettersTabsFragment();
    }
}
