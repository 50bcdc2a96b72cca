/*
 * The view contract that KeySignPresenter drives. It supplies the entered key through getKeyData
 * and receives availability, save-enabled, loading, error and result updates.
 */
package app.keysign;

import app.base.BaseView;
import app.keydata.KeyData;
import signkey.SignKeyParam;

public interface KeySignView extends BaseView {

    void setKeySignAvailable(boolean available);

    void hideLoading();

    void showSignKey(SignKeyParam bitkData);

    void setSaveEnabled(boolean loading);

    void showSignSuccess();

    void showKey(KeyData selectedKey);

    KeyData getKeyData();

}
