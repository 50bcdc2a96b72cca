package app.documents2;

import app.files.FileDownloader;

import Ut.E_2;

import Ws.c_2;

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

import pt.l_2;

import qt.p;

import app.security3.MigrationState;
import app.security3.TrustedApplicationsStore;

import app.session.SessionManager;

import app.documents6.PackageListUseCase;
import app.documents6.SharedStorageCleaner;

import ws.F_2;
import ws.g_2;

import app.base.BaseViewModel;

import app.api2.BackupApi;

import app.envcheck.SigningCertificateSaver;

import app.component.ServiceGroup13;

import app.storage.prefs.PreviousCredentialsStorage;

import app.resources.ResourceIds;

import usecase.ParamObservableUseCase;
import usecase.ParamResultObservableUseCase;

import Xs.a_2;

import app.mapper4.EnvironmentInfoMapper;

/**
 * Implements BackupApi through environment checks: clearing old data once, fetching environment
 * info, listing untrusted installed apps and downloading the update APK.
 */
public final class AppSecurityChecker extends BaseViewModel implements BackupApi {
    private final SessionManager sessionManager;
    private final Context context;
    private final PackageListUseCase checkUntrustedAppsUseCase;
    private final ServiceGroup13 unauthLiteRepository;
    private final SigningCertificateSaver analyzeEnvironmentUseCase;
    private final TrustedApplicationsStore trustedApplicationsStorage;
    private final PreviousCredentialsStorage migratedSessionStorage;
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
        qt.o_2.f(sessionManager, "sessionManager");
        qt.o_2.f(context, "context");
        qt.o_2.f(checkUntrustedAppsUseCase, "checkUntrustedAppsUseCase");
        qt.o_2.f(unauthLiteRepository, "unauthLiteRepository");
        qt.o_2.f(analyzeEnvironmentUseCase, "analyzeEnvironmentUseCase");
        qt.o_2.f(trustedApplicationsStorage, "trustedApplicationsStorage");
        qt.o_2.f(migratedSessionStorage, "migratedSessionStorage");
        qt.o_2.f(publicStorage, "publicStorage");
        qt.o_2.f(migrateClearOldDataUseCase, "migrateClearOldDataUseCase");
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
        // True when the session is authorized or when credentials from a previous session were
        // kept. A user who is not logged in but has stored credentials still counts as ready.
        return this.sessionManager.isAuthorized() || this.migratedSessionStorage.hasCredentials();
    }

    @Override
    public ws.b_2 startBackup() {
        // The migration check lives in clearOldDataNow, not here, so calling startBackup reads no
        // storage by itself.
        ws.b_2 bVarI = ws.b_2.i(() -> AppSecurityChecker.clearOldDataNow(this));
        qt.o_2.e(bVarI, "defer(...)");
        return bVarI;
    }

    // Clears old data once and then marks the migration as done
    private static final g_2 clearOldDataNow(AppSecurityChecker this$0) {
        qt.o_2.f(this$0, "this$0");
        // Once the flag is set, nothing is cleared and an empty result is returned.
        if (this$0.publicStorage.isAppMigrated2()) {
            return ws.b_2.f();
        }
        // The migrated flag is written only from this chain, after the clearing step. Moving
        // markMigrationDone ahead would record the migration before any data is cleared.
        return ParamObservableUseCase.runDefault(this$0.migrateClearOldDataUseCase, null, 1, null).v().k(() -> AppSecurityChecker.markMigrationDone(this$0));
    }

    private static final void markMigrationDone(AppSecurityChecker this$0) {
        qt.o_2.f(this$0, "this$0");
        this$0.publicStorage.setAppMigrated(true);
    }

    @Override
    public ws.z_2<bt.o_2<EnvironmentInfoModel, String>> backupStatus() {
        ws.z_2 singleC = (ws.z_2) this.unauthLiteRepository.getProvider1().execute(new EnvironmentInfoRequest());
        final l_2 function1 = new EnvironmentInfoMapperFunction(EnvironmentInfoMapper.INSTANCE);
        ws.z_2 singleB = singleC.B(obj -> AppSecurityChecker.mapToEnvironmentInfo(function1, obj));
        final class EnvironmentCheckFunction extends p<F_2<? extends bt.o_2<? extends EnvironmentInfoModel, ? extends String>>>
                implements l_2<EnvironmentInfoModel, F_2<? extends bt.o_2<? extends EnvironmentInfoModel, ? extends String>>> {
            EnvironmentCheckFunction() {
                super(1);
            }

            @Override
            public final F_2<? extends bt.o_2<EnvironmentInfoModel, String>> i(EnvironmentInfoModel envInfo) {
                qt.o_2.f(envInfo, "envInfo");
                c_2 fileSchedulers = c_2.a_5;
                ws.z_2 singleZ = ws.z_2.z(envInfo);
                qt.o_2.e(singleZ, "just(...)");
                // analyzeEnvironment is placed ahead of the untrusted-apps query, so the message
                // comes after the analysis step. No untrusted apps gives an empty message.
                ws.z_2 singleE = AppSecurityChecker.this.analyzeEnvironment(envInfo).e(AppSecurityChecker.this.getUntrustedAppsMessage());
                qt.o_2.e(singleE, "andThen(...)");
                // Both sources are subscribed on the same scheduler before they are combined.
                ws.z_2 singleM = singleZ.M(a_2.b());
                qt.o_2.e(singleM, "subscribeOn(...)");
                ws.z_2 singleM2 = singleE.M(a_2.b());
                qt.o_2.e(singleM2, "subscribeOn(...)");
                return fileSchedulers.a(singleM, singleM2);
            }
        }
        final l_2 function12 = new EnvironmentCheckFunction();
        ws.z_2 singleS = singleB.s(obj -> AppSecurityChecker.mapToEnvironmentCheck(function12, obj));
        qt.o_2.e(singleS, "flatMap(...)");
        return singleS;
    }

    private static final EnvironmentInfoModel mapToEnvironmentInfo(l_2 function1, Object p0) {
        qt.o_2.f(function1, "$tmp0");
        qt.o_2.f(p0, "p0");
        return (EnvironmentInfoModel) function1.i(p0);
    }

    private static final F_2 mapToEnvironmentCheck(l_2 function1, Object p0) {
        qt.o_2.f(function1, "$tmp0");
        qt.o_2.f(p0, "p0");
        return (F_2) function1.i(p0);
    }

    @Override
    public ws.z_2<File> backupFile(String apkUrl) {
        qt.o_2.f(apkUrl, "apkUrl");
        ws.z_2 singleB = (ws.z_2) this.unauthLiteRepository.getProvider2().request(new ApkDownloadRequest(apkUrl));
        final class ApkFileWriter extends p<File> implements l_2<E_2, File> {
            ApkFileWriter() {
                super(1);
            }

            @Override
            public final File i(E_2 inputStream) {
                qt.o_2.f(inputStream, "inputStream");
                FileDownloader fileDownloader = FileDownloader.INSTANCE;
                // Every download is saved as update.apk in the app cache directory, so successive
                // calls write to the same file.
                String file = AppSecurityChecker.accessContext(AppSecurityChecker.this).getCacheDir().toString();
                qt.o_2.e(file, "toString(...)");
                return fileDownloader.saveStream(file, inputStream.a(), "update.apk", true);
            }
        }
        final l_2 function1 = new ApkFileWriter();
        ws.z_2 singleB2 = singleB.B(obj -> AppSecurityChecker.mapToFile(function1, obj));
        qt.o_2.e(singleB2, "map(...)");
        return singleB2;
    }

    private static final File mapToFile(l_2 function1, Object p0) {
        qt.o_2.f(function1, "$tmp0");
        qt.o_2.f(p0, "p0");
        return (File) function1.i(p0);
    }

    public ws.b_2 analyzeEnvironment(EnvironmentInfoModel environmentInfo) {
        qt.o_2.f(environmentInfo, "environmentInfo");
        return this.analyzeEnvironmentUseCase.executeCompletable(environmentInfo);
    }

    public ws.z_2<String> getUntrustedAppsMessage() {
        ws.z_2 single = ParamResultObservableUseCase.executeDefault(this.checkUntrustedAppsUseCase, null, 1, null);
        final l_2 function1 = new UntrustedAppsMessageFunction(this);
        ws.z_2 singleB = single.B(obj -> AppSecurityChecker.mapToString(function1, obj));
        qt.o_2.e(singleB, "map(...)");
        return singleB;
    }

    private static final String mapToString(l_2 function1, Object p0) {
        qt.o_2.f(function1, "$tmp0");
        qt.o_2.f(p0, "p0");
        return (String) function1.i(p0);
    }

    /**
     * Returns "" for an empty list, so callers can check the message instead of the list.
     * Otherwise each app becomes one numbered line of label and package name, e.g. "1. Notes -
     * org.sample.notes\n". The lines are inserted into the untrusted_apps_message resource after
     * the title.
     */
    private final String createMessageToUntrustedApp(List<? extends PackageInfo> untrustedApplications) {
        if (untrustedApplications.isEmpty()) {
            return "";
        }
        String string = this.context.getString(ResourceIds.untrusted_apps_title);
        qt.o_2.e(string, "getString(...)");
        StringBuilder sb = new StringBuilder();
        PackageManager packageManager = this.context.getPackageManager();
        Iterator<? extends PackageInfo> it = untrustedApplications.iterator();
        // Numbering starts at 1 and follows list order.
        int counter = 1;
        while (it.hasNext()) {
            PackageInfo appInfo = it.next();
            String applicationName = packageManager.getApplicationLabel(appInfo.applicationInfo).toString();
            qt.G_2 emptyStringHolder = qt.G_2.a;
            String format = String.format("%d. %s - %s\n", Arrays.copyOf(new Object[]{Integer.valueOf(counter), applicationName, appInfo.packageName}, 3));
            qt.o_2.e(format, "format(...)");
            sb.append(format);
            counter++;
        }
        String string2 = this.context.getString(ResourceIds.untrusted_apps_message, string, sb);
        qt.o_2.e(string2, "getString(...)");
        return string2;
    }

    @Override
    public ws.b_2 cancelBackup() {
        // Queries the untrusted apps again and stores their package names as the trusted set.
        ws.z_2 single = ParamResultObservableUseCase.executeDefault(this.checkUntrustedAppsUseCase, null, 1, null);
        final class TrustedAppsSaver extends p implements l_2 {
            TrustedAppsSaver() {
                super(1);
            }

            public final void saveTrusted(List untrustedAppsPackages) {
                qt.o_2.f(untrustedAppsPackages, "untrustedAppPackages");
                Iterable packages = (Iterable) untrustedAppsPackages;
                Collection packageNames = (Collection) new ArrayList(ct.r_2.v(packages, 10));
                Iterator it = packages.iterator();
                while (it.hasNext()) {
                    Object item = it.next();
                    PackageInfo info = (PackageInfo) item;
                    packageNames.add(info.packageName);
                }
                // Because the target is a Set, duplicate package names collapse into one entry.
                Set set = ct.r_2.L0((List) packageNames);
                AppSecurityChecker.accessTrustedApplicationsStorage(AppSecurityChecker.this).setTrustedApplications(set);
            }

            @Override
            public Object i(Object p1) {
                saveTrusted((List) p1);
                // The return value is discarded, and only the storage write matters.
                return bt.z_2.a;
            }
        }
        final l_2 function1 = new TrustedAppsSaver();
        ws.b_2 bVarY = single.B(obj -> AppSecurityChecker.mapToCompletable(function1, obj)).y();
        qt.o_2.e(bVarY, "ignoreElement(...)");
        return bVarY;
    }

    private static final bt.z_2 mapToCompletable(l_2 function1, Object p0) {
        qt.o_2.f(function1, "$tmp0");
        qt.o_2.f(p0, "p0");
        return (bt.z_2) function1.i(p0);
    }
}
