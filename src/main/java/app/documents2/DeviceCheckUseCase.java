/*
 * Answers FlagChecker's availability question with the biometric checker's fingerprint test, using
 * the app component from App.companion. The result does not depend on the injected repository.
 */
package app.documents2;

import app.api2.FlagChecker;
import app.component.ServiceGroup21;
import app.util2.BiometricChecker;
import com.melrinia.mobile.App;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceCheckUseCase implements FlagChecker {
    private final ServiceGroup21 clientRepo;

    public DeviceCheckUseCase(ServiceGroup21 clientRepo) {
        Intrinsics.checkNotNullParameter(clientRepo, "clientRepo");
        this.clientRepo = clientRepo;
    }

    @Override // app.api2.FlagChecker
    public boolean isAvailable() {
        return BiometricChecker.instance.canUseFingerprint(App.companion.getComponentLazy());
    }
}
