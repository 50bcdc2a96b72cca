package nativeloader;

import android.app.Application;

import qt.Intrinsics;

public final class ApplicationChecker {

    public final void checkApplication(Application a) {
        Intrinsics.f(a, "a");
    }
}
