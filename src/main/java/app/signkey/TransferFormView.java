package app.signkey;

import app.auth.AuthMethod;

import app.base.BaseView;

import app.eskeys.EsKey;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import signkey.SignKeyParam;

import java.util.List;

/**
 * Confirmation does not return the user's choice: showConfirmation is given the action to run as a
 * callback.
 */
public interface TransferFormView extends BaseView {
    void showTokenPermissionDialog();

    void setKeysVisible(boolean isEnabled);

    void showPasswordDialog();

    void setAddTokenButtonVisible(boolean isEnabled);

    void showFingerprintLayout();

    void showFingerprintPermissionDialog();

    void returnResult(SignKeyParam signKeyParam);

    void showSignKeyType(AuthMethod authMethod);

    void showKeys(List<? extends EsKey> cells);

    void showConfirmDialog(String message, Function0<Unit> callback);

    void setFingerprintState(boolean available);

    void showPasswordError(int step);

    // The sign key presenter (SignKeyPresenter) names the calls above after what it asks for.

    default void showAuthMethod(AuthMethod authMethod) {
        showSignKeyType(authMethod);
    }

    default void showSignKey(SignKeyParam signKeyParam) {
        returnResult(signKeyParam);
    }

    default void showItems(List<? extends EsKey> keys) {
        showKeys(keys);
    }

    default void setListVisible(boolean visible) {
        setKeysVisible(visible);
    }

    /**
     * Token keys are still being looked for while the token sign mode is on; a token can be added
     * meanwhile.
     */
    default void setListLoading(boolean loading) {
        setAddTokenButtonVisible(loading);
    }

    default void setInputEnabled(boolean enabled) {
        setFingerprintState(enabled);
    }

    default void showMessageRes(int messageResId) {
        showPasswordError(messageResId);
    }

    default void showRetry(String message, Function0<Unit> retry) {
        showConfirmDialog(message, retry);
    }

    /**
     * No token is connected.
     */
    default void showNoNetwork() {
        showTokenPermissionDialog();
    }

    default void showConnectionError() {
        showFingerprintPermissionDialog();
    }

    /**
     * The token has no PIN saved: its password is asked for.
     */
    default void showDefaultPinMissing() {
        showPasswordDialog();
    }

    default void showRegistering() {
        showFingerprintLayout();
    }
}
