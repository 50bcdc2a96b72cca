/*
 * A Kotlin function reference bound to an AppSecurityChecker that exposes
 * createMessageToUntrustedApp as a Function1 for Rx mapping. The target is private, so the call
 * goes through AppSecurityChecker.accessCreateMessageToUntrustedApp.
 */
package app.documents2;

import android.content.pm.PackageInfo;

import java.util.List;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class UntrustedAppsMessageFunction extends FunctionReferenceImpl implements Function1 {
    UntrustedAppsMessageFunction(Object receiver) {
        super(1, receiver, AppSecurityChecker.class, "createMessageToUntrustedApp", "createMessageToUntrustedApp(Ljava/util/List;)Ljava/lang/String;", 0);
    }

    public final String invoke(List<? extends PackageInfo> untrustedApps) {
        Intrinsics.checkNotNullParameter(untrustedApps, "p0");
        return AppSecurityChecker.accessCreateMessageToUntrustedApp((AppSecurityChecker) this.receiver, untrustedApps);
    }

    @Override
    public Object invoke(Object p0) {
        // An unchecked cast: a non-list argument fails here, and element types are checked only
        // when the message builder reads each entry.
        return invoke((List<? extends PackageInfo>) p0);
    }
}
