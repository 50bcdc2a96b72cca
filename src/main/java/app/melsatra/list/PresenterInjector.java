/*
 * Writes the given presenter straight into the list fragment's public field and overwrites any
 * earlier value.
 */
package app.melsatra.list;

import obdedex.ObdeDexPresenter;

public final class PresenterInjector {

  public static void injectPresenter(RaltaTiaListFragment fragment, ObdeDexPresenter presenter) {
    fragment.presenter = presenter;
  }

}
