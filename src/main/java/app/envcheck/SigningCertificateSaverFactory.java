package app.envcheck;

import android.content.Context;

import dagger.internal.Factory;

/** Фабрика создания {@link SigningCertificateSaver} */
public final class SigningCertificateSaverFactory implements Factory<SigningCertificateSaver> {
    /**
     * Создаёт новый экземпляр {@link SigningCertificateSaver}.
     */
    public static SigningCertificateSaver newInstance(Context context) {
        // Builds a new saver on every call, and each saver creates its own SecureStorage from the
        // context.
        return new SigningCertificateSaver(context);
    }
}
