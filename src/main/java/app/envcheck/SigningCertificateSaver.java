/*
 * Use case that writes the isDisallowRootAccess flag of an EnvironmentInfoModel into SecureStorage
 * under Constants.SIGNING_KEY_CERTIFICATE. createObservable only wraps the work in
 * Completable.fromAction, so nothing is stored until the Completable is subscribed. At that point
 * a null param fails through failOnMissingParam, and a StorageException is rethrown as a
 * PlainException carrying its reason.
 */
package app.envcheck;

import android.content.Context;

import app.errors.PlainException;
import app.graph.Constants;
import app.model.EnvironmentInfoModel;

import kotlin.KotlinNothingValueException;

import com.melrinia.mobile.domain.environment.DexEnvironmentAnalyzer;

import securestorage.SecureStorage;

import storageerrors.StorageException;

import usecase.ParamObservableUseCase;

import io.reactivex.rxjava3.core.Completable;

public final class SigningCertificateSaver extends ParamObservableUseCase<EnvironmentInfoModel> {

    /**
     * Set after construction by SigningCertificateSaverInjector and not read by this class.
     */
    public DexEnvironmentAnalyzer environmentAnalyzer;

    private final SecureStorage storage;

    public SigningCertificateSaver(Context ctx) {
        this.storage = new SecureStorage(ctx);
    }

    private final void saveCertificate(EnvironmentInfoModel envCheckResult) {
        try {
            SecureStorage storage = this.storage;
            String key = Constants.SIGNING_KEY_CERTIFICATE;
            storage.save(key, envCheckResult.isDisallowRootAccess());
        } catch (StorageException e) {
            // Keeps the storage reason as the message and the original exception as the cause, so
            // the Completable errors with PlainException.
            throw new PlainException(e.getReason(), e);
        }
    }

    private static final void buildSaveCompletable$lambda$0(EnvironmentInfoModel param, SigningCertificateSaver this$0) {
        if (param == null) {
            this$0.failOnMissingParam();
            throw new KotlinNothingValueException();
        }
        this$0.saveCertificate(param);
    }

    @Override
    protected Completable createObservable(EnvironmentInfoModel param) {
        SigningCertificateSaver saver = this;
        Completable completable = Completable.fromAction(() -> buildSaveCompletable$lambda$0(param, saver));
        return completable;
    }
}
