/*
 * View contract for the password request screen: the policy, the method, the offered policies,
 * fingerprint availability, and a dialog from resource ids.
 */
package app.password2;

import app.auth2.AuthMethod;

import app.base.BaseView;

import app.model.enums.LockPolicy;

import java.util.List;

public interface PasswordRequestView extends BaseView {
    void setFingerprintAvailable(boolean available);

    void showAvailableTypes(List<? extends LockPolicy> types);

    void showDialog(int titleResId, int messageResId);

    void showPasswordType(LockPolicy type);

    void showRequestType(AuthMethod requestType);
}
