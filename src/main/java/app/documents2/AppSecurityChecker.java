/*
 * Builds a security and migration flow on the device and exposes it through the BackupApi methods.
 * isBackupReady checks for an authorized session or stored previous credentials. startBackup runs
 * a one-time clean-up of old data, guarded by a migration flag in publicStorage. backupStatus
 * fetches environment info from the server, maps it to a model, runs the environment analysis and
 * then the untrusted-app lookup, and pairs the model with a readable message. backupFile downloads
 * an APK into the cache directory. cancelBackup records the packages currently reported as
 * untrusted in the trusted store. The static access methods let the separate function classes
 * reach private members.
 */
package app.documents2;

import files.FileDownloader;

import okhttp3.ResponseBody;

import io.reactivex.rxjava3.kotlin.Singles;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.model.EnvironmentInfoModel;

import api.payload.ApkDownloadRequest;
import api.payload.EnvironmentInfoRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.security3.MigrationState;
import app.security3.TrustedApplicationsStore;

import app.session.SessionManager;

import app.documents6.PackageListUseCase;
import app.documents6.SharedStorageCleaner;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.CompletableSource;

import app.base.BaseViewModel;

import app.api2.BackupApi;

import app.envcheck.SigningCertificateSaver;

import app.component.ServiceGroup13;

import app.storage.prefs.PreviousCredentialsStorage;

import app.resources.ResourceIds;

import usecase.ParamObservableUseCase;
import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.mapper4.EnvironmentInfoMapper;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.core.Completable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.Unit;

/**
 * Every method returns a lazy Rx type or a plain boolean, and holds no mutable state of its own
 * beyond the injected collaborators.
 */
public final class AppSecurityChecker extends BaseViewModel implements BackupApi {
    private final SessionManager sessionManager;
    private final Context context;
    private final PackageListUseCase checkUntrustedAppsUseCase;
    /**
     * Supplies getProvider1, which runs the environment info request, and getProvider2, which
     * downloads the APK.
     */
    private final ServiceGroup13 unauthLiteRepository;
    private final SigningCertificateSaver analyzeEnvironmentUseCase;
    /**
     * Written only by cancelBackup, which stores a set of package names.
     */
    private final TrustedApplicationsStore trustedApplicationsStorage;
    private final PreviousCredentialsStorage migratedSessionStorage;
    /**
     * Holds the migration flag: read through isAppMigrated2 and set through setAppMigrated.
     */
    private final MigrationState publicStorage;
    private final SharedStorageCleaner migrateClearOldDataUseCase;

    public AppSecurityChecker(SessionManager sessionManager,
                            Context context,
                            PackageListUseCase checkUntrustedAppsUseCase,
                            ServiceGroup13 unauthLiteRepository,
                            SigningCertificateSaver analyzeEnvironmentUseCase,
                            TrustedApplicationsStore trustedApplicationsStorage,
                            PreviousCredentialsStorage migratedSessionStorage,
                            MigrationState publicStorage,
                            SharedStorageCleaner migrateClearOldDataUseCase) {
        super();
        // Each check throws before any field is assigned, so a null collaborator fails at
        // construction and not later inside a stream.
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(checkUntrustedAppsUseCase, "checkUntrustedAppsUseCase");
        Intrinsics.checkNotNullParameter(unauthLiteRepository, "unauthLiteRepository");
        Intrinsics.checkNotNullParameter(analyzeEnvironmentUseCase, "analyzeEnvironmentUseCase");
        Intrinsics.checkNotNullParameter(trustedApplicationsStorage, "trustedApplicationsStorage");
        Intrinsics.checkNotNullParameter(migratedSessionStorage, "migratedSessionStorage");
        Intrinsics.checkNotNullParameter(publicStorage, "publicStorage");
        Intrinsics.checkNotNullParameter(migrateClearOldDataUseCase, "migrateClearOldDataUseCase");
        this.sessionManager = sessionManager;
        this.context = context;
        this.checkUntrustedAppsUseCase = checkUntrustedAppsUseCase;
        this.unauthLiteRepository = unauthLiteRepository;
        this.analyzeEnvironmentUseCase = analyzeEnvironmentUseCase;
        this.trustedApplicationsStorage = trustedApplicationsStorage;
        this.migratedSessionStorage = migratedSessionStorage;
        this.publicStorage = publicStorage;
        this.migrateClearOldDataUseCase = migrateClearOldDataUseCase;
    }

    // Accessors used by the function classes outside this class
    public static final String accessCreateMessageToUntrustedApp(AppSecurityChecker checker, List list) {
        // UntrustedAppsMessageFunction calls this because createMessageToUntrustedApp is private.
        return checker.createMessageToUntrustedApp(list);
    }

    public static final Context accessContext(AppSecurityChecker checker) {
        return checker.context;
    }

    public static final TrustedApplicationsStore accessTrustedApplicationsStorage(AppSecurityChecker checker) {
        return checker.trustedApplicationsStorage;
    }

    @Override
    public boolean isBackupReady() {
        // Synchronous and local: a live authorized session or stored previous credentials is
        // enough, and neither check touches the network.
        return this.sessionManager.isAuthorized() || this.migratedSessionStorage.hasCredentials();
    }

    @Override
    public Completable startBackup() {
        // defer delays reading the migration flag until subscription, so each subscriber sees the
        // flag as it is then and not as it was when startBackup was called.
        Completable bVarI = Completable.defer(() -> AppSecurityChecker.clearOldDataNow(this));
        Intrinsics.checkNotNullExpressionValue(bVarI, "defer(...)");
        return bVarI;
    }

    // Clears old data once and then marks the migration as done
    private static final CompletableSource clearOldDataNow(AppSecurityChecker checker) {
        Intrinsics.checkNotNullParameter(checker, "this$0");
        // The flag is already set, so the clean-up is skipped and the Completable finishes at
        // once.
        if (checker.publicStorage.isAppMigrated2()) {
            return Completable.complete();
        }
        // onErrorComplete turns a failed clean-up into completion, so doOnComplete still runs and
        // sets the flag whether cleaning succeeded or failed; later calls then skip the clean-up.
        return ParamObservableUseCase.runDefault(checker.migrateClearOldDataUseCase, null, 1, null).onErrorComplete().doOnComplete(() -> AppSecurityChecker.markMigrationDone(checker));
    }

    private static final void markMigrationDone(AppSecurityChecker checker) {
        Intrinsics.checkNotNullParameter(checker, "this$0");
        // After this, clearOldDataNow returns an already-completed Completable.
        checker.publicStorage.setAppMigrated(true);
    }

    @Override
    public Single<Pair<EnvironmentInfoModel, String>> backupStatus() {
        // The repository result is cast to Single; its item is the environment info response that
        // the next mapping step expects.
        Single singleC = (Single) this.unauthLiteRepository.getProvider1().execute(new EnvironmentInfoRequest());
        // Wraps EnvironmentInfoMapper.map so the server response becomes an EnvironmentInfoModel.
        final Function1 function1 = new EnvironmentInfoMapperFunction(EnvironmentInfoMapper.INSTANCE);
        Single singleB = singleC.map(obj -> AppSecurityChecker.mapToEnvironmentInfo(function1, obj));
        // For one model, builds a Single of the model paired with the untrusted-apps message.
        final class EnvironmentCheckFunction extends Lambda<SingleSource<? extends Pair<? extends EnvironmentInfoModel, ? extends String>>>
                implements Function1<EnvironmentInfoModel, SingleSource<? extends Pair<? extends EnvironmentInfoModel, ? extends String>>> {
            EnvironmentCheckFunction() {
                super(1);
            }

            @Override
            public final SingleSource<? extends Pair<EnvironmentInfoModel, String>> invoke(EnvironmentInfoModel envInfo) {
                Intrinsics.checkNotNullParameter(envInfo, "envInfo");
                Singles fileSchedulers = Singles.INSTANCE;
                Single singleZ = Single.just(envInfo);
                Intrinsics.checkNotNullExpressionValue(singleZ, "just(...)");
                // andThen starts the untrusted-app query only after analyzeEnvironment completes;
                // if the analysis errors, the query never runs and the zip fails with that error.
                Single singleE = AppSecurityChecker.this.analyzeEnvironment(envInfo).andThen(AppSecurityChecker.this.getUntrustedAppsMessage());
                Intrinsics.checkNotNullExpressionValue(singleE, "andThen(...)");
                // Both sources are subscribed on the io scheduler. zip emits one pair once both
                // succeed, so the result waits on the analysis chain even though just emits at
                // once.
                Single singleM = singleZ.subscribeOn(Schedulers.io());
                Intrinsics.checkNotNullExpressionValue(singleM, "subscribeOn(...)");
                Single singleM2 = singleE.subscribeOn(Schedulers.io());
                Intrinsics.checkNotNullExpressionValue(singleM2, "subscribeOn(...)");
                return fileSchedulers.zip(singleM, singleM2);
            }
        }
        final Function1 function12 = new EnvironmentCheckFunction();
        // flatMap runs the environment check only after the server response has been mapped, so
        // the analysis always receives the fresh model.
        Single singleS = singleB.flatMap(obj -> AppSecurityChecker.mapToEnvironmentCheck(function12, obj));
        Intrinsics.checkNotNullExpressionValue(singleS, "flatMap(...)");
        return singleS;
    }

    /**
     * This helper and the other map helpers below adapt a Kotlin Function1 to an Rx lambda and
     * cast its untyped result to the expected type.
     */
    private static final EnvironmentInfoModel mapToEnvironmentInfo(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (EnvironmentInfoModel) function1.invoke(p0);
    }

    private static final SingleSource mapToEnvironmentCheck(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function1.invoke(p0);
    }

    @Override
    public Single<File> backupFile(String apkUrl) {
        Intrinsics.checkNotNullParameter(apkUrl, "apkUrl");
        // getProvider2 sends the download request for apkUrl; its item is a ResponseBody whose
        // stream is written to disk below.
        Single singleB = (Single) this.unauthLiteRepository.getProvider2().request(new ApkDownloadRequest(apkUrl));
        final class ApkFileWriter extends Lambda<File> implements Function1<ResponseBody, File> {
            ApkFileWriter() {
                super(1);
            }

            @Override
            public final File invoke(ResponseBody inputStream) {
                Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                FileDownloader fileDownloader = FileDownloader.INSTANCE;
                // Uses the app's cache directory, so the file sits in app-private cache storage.
                String file = AppSecurityChecker.accessContext(AppSecurityChecker.this).getCacheDir().toString();
                Intrinsics.checkNotNullExpressionValue(file, "toString(...)");
                // The stream is written under the fixed name update.apk, so every download targets
                // the same file name in the cache directory.
                return fileDownloader.saveStream(file, inputStream.byteStream(), "update.apk", true);
            }
        }
        final Function1 function1 = new ApkFileWriter();
        // Rx map runs on the thread that delivers the response, so the file write happens there.
        Single singleB2 = singleB.map(obj -> AppSecurityChecker.mapToFile(function1, obj));
        Intrinsics.checkNotNullExpressionValue(singleB2, "map(...)");
        return singleB2;
    }

    private static final File mapToFile(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (File) function1.invoke(p0);
    }

    public Completable analyzeEnvironment(EnvironmentInfoModel environmentInfo) {
        Intrinsics.checkNotNullParameter(environmentInfo, "environmentInfo");
        // Returns the use case's Completable unchanged; backupStatus chains the untrusted-app
        // query after it.
        return this.analyzeEnvironmentUseCase.executeCompletable(environmentInfo);
    }

    public Single<String> getUntrustedAppsMessage() {
        // The use case runs with its default parameter and yields the list of PackageInfo entries
        // that the message function expects.
        Single single = ParamResultObservableUseCase.executeDefault(this.checkUntrustedAppsUseCase, null, 1, null);
        final Function1 function1 = new UntrustedAppsMessageFunction(this);
        Single singleB = single.map(obj -> AppSecurityChecker.mapToString(function1, obj));
        Intrinsics.checkNotNullExpressionValue(singleB, "map(...)");
        return singleB;
    }

    private static final String mapToString(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String) function1.invoke(p0);
    }

    private final String createMessageToUntrustedApp(List<? extends PackageInfo> untrustedApplications) {
        // No untrusted apps gives an empty string, which backupStatus passes on as the second
        // element of its pair.
        if (untrustedApplications.isEmpty()) {
            return "";
        }
        // The title is inserted into the message resource as its first format argument.
        String string = this.context.getString(ResourceIds.untrusted_apps_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        StringBuilder sb = new StringBuilder();
        PackageManager packageManager = this.context.getPackageManager();
        Iterator<? extends PackageInfo> it = untrustedApplications.iterator();
        // Numbering starts at 1 and follows the list order.
        int counter = 1;
        while (it.hasNext()) {
            PackageInfo appInfo = it.next();
            // The visible label comes from the PackageManager using the entry's applicationInfo.
            String applicationName = packageManager.getApplicationLabel(appInfo.applicationInfo).toString();
            StringCompanionObject emptyStringHolder = StringCompanionObject.INSTANCE;
            // For counter 1, label Notes and package com.x.notes, this yields "1. Notes -
            // com.x.notes" followed by a newline. Arrays.copyOf only passes the three values as
            // varargs.
            String format = String.format("%d. %s - %s\n", Arrays.copyOf(new Object[]{Integer.valueOf(counter), applicationName, appInfo.packageName}, 3));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            sb.append(format);
            counter++;
        }
        // The message resource receives the title and the built list; the StringBuilder is
        // formatted through its toString.
        String string2 = this.context.getString(ResourceIds.untrusted_apps_message, string, sb);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        return string2;
    }

    @Override
    public Completable cancelBackup() {
        // Re-runs the untrusted-app query instead of reusing an earlier result, so apps that
        // appeared since backupStatus ran are also stored as trusted.
        Single single = ParamResultObservableUseCase.executeDefault(this.checkUntrustedAppsUseCase, null, 1, null);
        final class TrustedAppsSaver extends Lambda implements Function1 {
            TrustedAppsSaver() {
                super(1);
            }

            public final void saveTrusted(List untrustedAppsPackages) {
                Intrinsics.checkNotNullParameter(untrustedAppsPackages, "untrustedAppPackages");
                Iterable packages = (Iterable) untrustedAppsPackages;
                // Presized to the collection size, or to 10 when the input is not a Collection.
                Collection packageNames = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(packages, 10));
                Iterator it = packages.iterator();
                while (it.hasNext()) {
                    Object item = it.next();
                    PackageInfo info = (PackageInfo) item;
                    packageNames.add(info.packageName);
                }
                // toSet collapses duplicate package names before they are stored.
                Set set = CollectionsKt.toSet((List) packageNames);
                AppSecurityChecker.accessTrustedApplicationsStorage(AppSecurityChecker.this).setTrustedApplications(set);
            }

            @Override
            public Object invoke(Object p1) {
                // Returning Unit lets the saver serve as a Function1 inside the Rx map.
                saveTrusted((List) p1);
                return Unit.INSTANCE;
            }
        }
        final Function1 function1 = new TrustedAppsSaver();
        // Mapping to Unit and then calling ignoreElement gives a Completable that finishes after
        // the store is written, or errors if the query fails.
        Completable bVarY = single.map(obj -> AppSecurityChecker.mapToCompletable(function1, obj)).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(bVarY, "ignoreElement(...)");
        return bVarY;
    }

    private static final Unit mapToCompletable(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Unit) function1.invoke(p0);
    }
}
