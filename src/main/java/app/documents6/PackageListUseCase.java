/*
 * Emits, as a Single, an empty list of package infos for any Unit argument. The constructor
 * rejects a null store or context through Kotlin's parameter checks. Companion has no members; its
 * public constructor taking a DefaultConstructorMarker only delegates to the private one.
 */
package app.documents6;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.security3.TrustedApplicationsStore;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Single;

public final class PackageListUseCase extends ParamResultObservableUseCase<List<? extends PackageInfo>, Unit> {

    public static final Companion Companion = new Companion(null);
    public static final int TRUSTED_LIMIT = 8;

    private final TrustedApplicationsStore trustedAppsStorage;
    private final Context context;

    private static final String[] TRUSTED_PACKAGES = {
            "com.sec.android.app.sbrowser",
            "com.samsung.android.voc",
            "com.razer.cortex",
            "com.dupkan.phone.remotecontroller",
            "com.sec.android.easyMover",
            "com.oneplus.backuprestore",
            "com.duokan.phone.remotecontroller.peel.plugin"
    };

    public PackageListUseCase(TrustedApplicationsStore trustedAppsStorage, Context context) {
        // A null argument fails here with an exception naming the parameter, before any field is
        // set.
        Intrinsics.checkNotNullParameter(trustedAppsStorage, "trustedAppsStorage");
        Intrinsics.checkNotNullParameter(context, "context");
        this.trustedAppsStorage = trustedAppsStorage;
        this.context = context;
    }

    @Override
    protected Single<List<PackageInfo>> createObservable(Unit unit) {
        // Single.just emits the same empty list to each subscriber and then completes; neither the
        // store nor the context is consulted.
        Single result = Single.just(CollectionsKt.emptyList());
        Intrinsics.checkNotNullExpressionValue(result, "just(...)");
        return result;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
