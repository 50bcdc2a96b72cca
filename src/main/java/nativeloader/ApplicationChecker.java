/*
 * Only checks that the passed Application is non-null; otherwise it does nothing.
 */
package nativeloader;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationChecker {

    public final void checkApplication(Application a) {
        Intrinsics.checkNotNullParameter(a, "a");
    }
}
