/*
 * Adds two things to the base view: a notice that signing has finished and a progress toggle.
 */
package app.signing2;

import app.base.BaseView;

public interface SignKeyView extends BaseView {

	void onSigned();

	void showProgress(boolean isVisible);
}
