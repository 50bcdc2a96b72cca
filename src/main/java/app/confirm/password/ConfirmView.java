/*
 * Contract for the cloud key confirmation view, on top of BaseView: the presenter reads the form
 * through it, then sends back the config, validation models, subtitle, submit state and result,
 * and closes it.
 */
package app.confirm.password;

import model.CloudKey;
import model.ConfigModel;
import model.ConfirmInput;
import model.PasswordValidateModel;

import app.base.BaseView;

public interface ConfirmView extends BaseView {
	/**
	 * Вызов setResult, где при установленном бите 1 в mask force берётся по умолчанию (false)
	 */
	static void setResultDefaults(ConfirmView view, boolean force, boolean doReload, CloudKey key, int mask, Object handler) {
		// Any non-null handler throws. Both presenter calls pass mask 1 and null, so force always
		// ends up false there.
		if (handler != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setResult");
		}
		view.setResult((mask & 1) != 0 ? false : force, doReload, key);
	}

	void showUpdate(ConfigModel screenModel);

	void showScreenModel(PasswordValidateModel model);

	void setResult(boolean force, boolean doReload, CloudKey key);

	void close();

	void setSubmitEnabled(boolean isEnable);

	/**
	 * The presenter treats a null return as missing form data.
	 */
	ConfirmInput getFormData();

	void resetForm();

	void setSubtitle(String title);
}
