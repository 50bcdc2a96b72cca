package com.melrinia.mobile.presentation.feature.settings.screens.locale_change;

import androidx.fragment.app.Fragment;

import app.ui.base.BaseActivity;
import locale.LocaleChangeFragment;

public final class LocaleChangeActivity extends BaseActivity {
  @Override
  protected Fragment createFragment() {
    return new LocaleChangeFragment();
  }
}
