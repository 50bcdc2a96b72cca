/*
 * Activity whose createFragment returns a new LocaleChangeFragment on every call, so each call
 * yields a fresh instance.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.locale_change;

import androidx.fragment.app.Fragment;

import host.SingleFragmentActivity;
import locale.LocaleChangeFragment;

public final class LocaleChangeActivity extends SingleFragmentActivity {
  @Override
  protected Fragment createFragment() {
    return new LocaleChangeFragment();
  }
}
