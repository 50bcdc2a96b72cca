/*
 * Puts cloud-key operations behind the LinkApi names. Password rules and validation go to the
 * PasswordValidator, while creating and deleting a key each build a request object and run it
 * through one of the two providers of the cloud keys repository. The class keeps no state beyond
 * its two injected collaborators, so its methods can be called in any order. resolveLink does not
 * validate the password itself.
 */
package app.documents2;

import app.api2.LinkApi;
import app.base.BaseViewModel;
import app.component.ServiceGroup22;
import app.password.PasswordRules;
import app.password.PasswordValidationResult;
import app.password.PasswordValidator;

import api.payload.CreateCloudKeyRequest;
import api.payload.DeleteCloudKeyRequest;
import api.response.CardStatusResult;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public final class CloudKeyInteractor extends BaseViewModel implements LinkApi {
    private final ServiceGroup22 cloudKeysRepository;

    private final PasswordValidator passwordValidator;

    public CloudKeyInteractor(ServiceGroup22 cloudKeysRepository, PasswordValidator passwordValidator) {
        super();
        Intrinsics.checkNotNullParameter(cloudKeysRepository, "cloudKeysRepository");
        Intrinsics.checkNotNullParameter(passwordValidator, "passwordValidator");
        this.cloudKeysRepository = cloudKeysRepository;
        this.passwordValidator = passwordValidator;
    }

    @Override
    public PasswordRules linkRoutes() {
        return this.passwordValidator.getRules();
    }

    @Override
    public Completable cancelLink(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // Deletion goes through the repository's second provider, and creation in resolveLink goes
        // through the first.
        return this.cloudKeysRepository.getProvider2().execute(new DeleteCloudKeyRequest(keyId));
    }

    @Override
    public PasswordValidationResult linkRouteFor(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        return this.passwordValidator.validate(password);
    }

    @Override
    public Single<CardStatusResult> resolveLink(String keyId, String keyName, String keyPassword) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(keyName, "keyName");
        Intrinsics.checkNotNullParameter(keyPassword, "keyPassword");
        // The provider result is cast to Single; if the provider returns anything else, the call
        // fails here with ClassCastException.
        return (Single)this.cloudKeysRepository.getProvider1().execute(new CreateCloudKeyRequest(keyId, keyName, keyPassword));
    }
}
