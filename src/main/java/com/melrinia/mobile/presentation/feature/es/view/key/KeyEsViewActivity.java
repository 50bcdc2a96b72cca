/*
 * Hosts the key information screen. newIntent stores an IssueParams under the extra key, and
 * createFragment reads it back and passes it to the fragment's newInstance. The fragment's
 * arguments use the same key string, so the parameter moves from the intent to the fragment bundle
 * unchanged.
 */
package com.melrinia.mobile.presentation.feature.es.view.key;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.Fragment;

import host.SingleFragmentActivity;

import app.issue.IssueParams;

/**
 * Активность для отображения информации по ключу
 */
public final class KeyEsViewActivity extends SingleFragmentActivity {

  public static final Companion Companion = new Companion();

  @Override
  protected Fragment createFragment() {
    KeyEsViewFragment.Companion companion = KeyEsViewFragment.Companion;
    Intent intent = getIntent();
    IssueParams issueParams = null;
    // From API 33 the typed lookup returns an IssueParams or null. Older releases use the untyped
    // call, where the instanceof check turns a value of another type into null.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      Object parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_PARAM", IssueParams.class);
      issueParams = (IssueParams) parcelableExtra;
    } else {
      Object parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_PARAM");
      issueParams = (IssueParams) (parcelableExtra instanceof IssueParams ? parcelableExtra : null);
    }
    // A missing or wrongly typed extra stops creation with IllegalStateException instead of
    // building a fragment with no parameters.
    if (issueParams == null) {
      throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_PARAM").toString());
    }
    return companion.newInstance(issueParams);
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Build start intents here, because createFragment throws when the extra is absent.
     */
    public final Intent newIntent(Context ctx, IssueParams param) {
      Intent intent = new Intent(ctx, KeyEsViewActivity.class);
      intent.putExtra("EXTRA_KEY_PARAM", param);
      return intent;
    }
  }
}
