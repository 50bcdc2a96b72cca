/*
 * Puts the given tab presenter straight into the list fragment's presenter field.
 */
package app.binding2;

import app.tabs3.TabPresenter;

import com.melrinia.mobile.presentation.feature.corporate_cards.list.MelsaTraListFragment;

public final class MelsaTraListInjector {

	public static void inject(MelsaTraListFragment fragment, TabPresenter presenter) {
		fragment.presenter = presenter;
	}
}
