package app.documents2;

import android.content.pm.PackageInfo;

import java.util.List;

import qt.l_2;

/**
 * The receiver must be an AppSecurityChecker because i casts it before every call.
 */
final class UntrustedAppsMessageFunction extends l_2 implements pt.l_2<List<? extends PackageInfo>, String> {
    UntrustedAppsMessageFunction(Object receiver) {
        // The name and descriptor strings must stay in step with createMessageToUntrustedApp if it
        // is renamed or its signature changes.
        super(1, receiver, AppSecurityChecker.class, "createMessageToUntrustedApp", "createMessageToUntrustedApp(Ljava/util/List;)Ljava/lang/String;", 0);
    }

    @Override
    public final String i(List<? extends PackageInfo> untrustedApps) {
        qt.o_2.f(untrustedApps, "p0");
        return AppSecurityChecker.accessCreateMessageToUntrustedApp((AppSecurityChecker) this.b, untrustedApps);
    }
}
