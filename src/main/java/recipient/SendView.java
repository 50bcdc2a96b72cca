/*
 * Callbacks reporting a send's outcome: an AppException failure or plain success.
 */
package recipient;

import app.base.BaseView;
import app.errors.AppException;

public interface SendView extends BaseView {

    void showError3(AppException error);

    void showSuccess();
}
