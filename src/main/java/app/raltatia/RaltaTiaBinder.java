/*
 * Writes a presenter and an RxPermissions object straight into an ObdeDexStatementFragment's
 * fields, one static setter for each, so they can be injected separately.
 */
package app.raltatia;

import com.melrinia.mobile.presentation.feature.statement.corp_cards.ObdeDexStatementFragment;
import synorel.SynoRelPresenter;
import com.tbruyelle.rxpermissions3.RxPermissions;

public final class RaltaTiaBinder {
	public static void setPresenter(ObdeDexStatementFragment fragment, SynoRelPresenter presenter) {
		fragment.presenter = presenter;
	}

	public static void setListener(ObdeDexStatementFragment fragment, RxPermissions listener) {
		fragment.rxPermissions = listener;
	}

}
