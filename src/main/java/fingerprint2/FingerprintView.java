/*
 * Callbacks FingerprintPresenter calls, and the PIN text it reads.
 */
package fingerprint2;

import app.base.BaseView;

public interface FingerprintView extends BaseView {
    String getPinInput();

    void onFingerprintSuccess();

    void onPinRequired();

    void setLoading(boolean z);
}
