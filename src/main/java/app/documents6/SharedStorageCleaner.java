/*
 * Performs a one-time cleanup of stored data as an Rx Completable, logging a start message on
 * subscribe and an end message however it terminates. runCleanup first looks for leftover data:
 * non-empty main preferences, any listed preference XML file, or a NotificationDatabase file. If
 * none is found it does nothing more. Otherwise it runs the credential migration, then clears
 * preferences, the notification table, the external cache and the internal cache, each in its own
 * try so one failure does not stop the rest. The main SharedPreferences are taken lazily from
 * PreferencesProvider on first use.
 */
package app.documents6;

import logging.FileNameFilter;

import android.content.Context;
import android.content.SharedPreferences;

import app.migration.CredentialsMigration;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import logging.Logger;

import com.melrinia.mobile.lanletia.db.internal.NotificationDb;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import preferences.PreferencesProvider;

import kotlin.jvm.internal.Lambda;

import usecase.ParamObservableUseCase;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.io.FilesKt;

public final class SharedStorageCleaner extends ParamObservableUseCase<Unit> {
    private final PreferencesProvider preferencesProvider;
    private final Context context;
    private final CredentialsMigration previousSessionMigration;
    /**
     * Created on the first getSharedPrefs call through SharedPrefsInitializer and reused after
     * that; Kotlin's lazy synchronizes that first initialization by default.
     */
    private final Lazy<SharedPreferences> sharedPrefs;

    public static final Companion companion = new Companion();

    public static final int batchSize = 8;
    /**
     * Names of the extra preference stores. Each one is cleared and its <name>.xml file deleted,
     * and any such file that exists also counts as leftover data.
     */
    private static final List<String> preferenceNames = CollectionsKt.listOf(new String[]{"preferences", "global_preferences", "locale_settings", "SHARED_DB", "android.support.wearable.DismissOverlay", "accounts_settings"});

    public SharedStorageCleaner(PreferencesProvider preferencesProvider, Context ctx, CredentialsMigration previousSessionDataMigration) {
        this.preferencesProvider = preferencesProvider;
        this.context = ctx;
        this.previousSessionMigration = previousSessionDataMigration;
        this.sharedPrefs = LazyKt.lazy(new SharedPrefsInitializer());
    }

    /**
     * Deletes all rows through the notification DAO; the database file itself is not removed here.
     */
    private final void clearDatabases() {
        Logger.log(this, "Начало очистки базы данных весточки", null, 2, null);
        NotificationDb.Companion.getDatabase(this.context).getNotificationDao().deleteAll();
        Logger.log(this, "Конец очистки базы данных весточки", null, 2, null);
    }

    private final void clearExternalCache() {
        Logger.log(this, "Начало очистки внешнего кэша", null, 2, null);
        // getExternalCacheDir returns null when external storage is unavailable, and listFiles
        // returns null if the directory cannot be read. Both cases skip deletion but still log the
        // end message.
        File fileDirectory = context.getExternalCacheDir();
        if (fileDirectory != null) {
            File[] fileList = fileDirectory.listFiles();
            if (fileList != null) {
                for (File fileObject : fileList) {
                    // Entries accepted by FileNameFilter are kept; every other entry, file or
                    // directory, is deleted recursively.
                    if (!FileNameFilter.instance.accept(fileObject.getName())) {
                        try {
                            FilesKt.deleteRecursively(fileObject);
                            Logger.log(this, "Успешное удаления файла внешнего кэша " + fileObject.getName(), null, 2, null);
                        } catch (Exception e) {
                            // the failure message is built but never logged
                            String name = fileObject.getName();
                            new StringBuilder().append("Ошибка удаления файла внешнего кэша ").append(name);
                        }
                    }
                }
            }
        }
        Logger.log(this, "Конец очистки внешнего кэша", null, 2, null);
    }

    private final void clearInternalCache() {
        Logger.log(this, "Начало очистки внутреннего кэша", null, 2, null);
        File cacheDirectory = context.getCacheDir();
        if (cacheDirectory != null) {
            File[] fileList = cacheDirectory.listFiles();
            if (fileList != null) {
                // Unlike the external cache, every entry here is deleted, with no filter.
                for (File fileObject : fileList) {
                    try {
                        FilesKt.deleteRecursively(fileObject);
                        Logger.log(this, "Успешное удаления файла внутреннего кэша " + fileObject.getName(), null, 2, null);
                    } catch (Exception e) {
                        // the failure message is built but never logged
                        String name = fileObject.getName();
                        new StringBuilder().append("Ошибка удаления файла внутреннего кэша ").append(name);
                    }
                }
            }
        }
        Logger.log(this, "Конец очистки внутреннего кэша", null, 2, null);
    }

    private final void clearSharedPreferences(Context context) {
        Logger.log(this, "Начало очистки общего хранилища", null, 2, null);
        // commit writes synchronously, so the clear is on disk before the method moves on.
        getSharedPrefs().edit().clear().commit();
        Logger.log(this, "Конец очистки общего хранилища", null, 2, null);
        Logger.log(this, "Начало очистки и удаления дополнительных хранилищ", null, 2, null);
        for (String preferenceName : preferenceNames) {
            // Contents are cleared through the preferences API before the file is removed, so the
            // store is emptied even if the file deletion throws.
            context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit().clear().commit();
            // The path is the parent of filesDir plus /shared_prefs/<name>.xml, for example <data
            // dir>/shared_prefs/preferences.xml; hasLegacyPreferenceFiles builds the same path.
            File spfFile = new File(new StringBuilder().append(context.getFilesDir().getParent()).append("/shared_prefs").toString(), new StringBuilder(preferenceName).append(".xml").toString());
            try {
                if (spfFile.exists()) {
                    FilesKt.deleteRecursively(spfFile);
                    Logger.log(this, new StringBuilder("Успешное удаления файла ").append(spfFile.getName()).toString(), null, 2, null);
                }
            } catch (Exception e) {
                // the failure message is built but never logged
                String name = spfFile.getName();
                new StringBuilder().append("Ошибка удаления файла ").append(name);
            }
        }
        Logger.log(this, "Конец очистки и удаления дополнительных хранилищ", null, 2, null);
    }

    private final SharedPreferences getSharedPrefs() {
        return this.sharedPrefs.getValue();
    }

    private final boolean hasLegacyData() {
        // The checks short-circuit in order, so the file checks run only when the main preferences
        // are empty.
        return hasStoredPreferences(this) || hasLegacyPreferenceFiles(this) || hasNotificationDatabase(this);
    }

    private final void migrateSessionData() {
        Logger.log(this, "Начало переноса данных сессии", null, 2, null);
        this.previousSessionMigration.migrateStoredCredentials();
        Logger.log(this, "Конец переноса данных сессии", null, 2, null);
    }

    @Override
    protected Completable createObservable(Unit params) {
        // fromAction defers runCleanup until subscription, and it runs again on each new
        // subscription.
        Completable cleanup = Completable.fromAction(() -> runCleanup(this));
        MigrationStartLogger startLogger = new MigrationStartLogger();
        // doOnSubscribe logs the start before the action runs, and doFinally logs the end after
        // completion, error or disposal.
        Completable doFinally = cleanup.doOnSubscribe(o -> startLogger.invoke(o)).doFinally(() -> logMigrationEnd(this));
        return doFinally;
    }

    private static final void runCleanup(SharedStorageCleaner cleaner) {
        // With no leftover data, neither the migration nor any clearing runs.
        if (!cleaner.hasLegacyData()) {
            Logger.log(cleaner, "Миграция не требуется", null, 2, null);
            return;
        }
        // Migration runs before anything is cleared. An Exception in any step is swallowed, so
        // later steps still run and the Completable completes normally.
        try {
            cleaner.migrateSessionData();
        } catch (Exception ignored) {
            // ignored
        }
        try {
            cleaner.clearSharedPreferences(cleaner.context);
        } catch (Exception ignored) {
            // ignored
        }
        try {
            cleaner.clearDatabases();
        } catch (Exception ignored) {
            // ignored
        }
        try {
            cleaner.clearExternalCache();
        } catch (Exception ignored) {
            // ignored
        }
        try {
            cleaner.clearInternalCache();
        } catch (Exception ignored) {
            // ignored
        }
    }

    private static final void logMigrationEnd(SharedStorageCleaner cleaner) {
        Logger.log(cleaner, "Конец миграции", null, 2, null);
    }

    /**
     * Static accessor that SharedPrefsInitializer uses to reach the provider.
     */
    public static final PreferencesProvider getPreferencesProvider(SharedStorageCleaner sharedStorageCleaner) {
        return sharedStorageCleaner.preferencesProvider;
    }

    private static final boolean hasStoredPreferences(SharedStorageCleaner cleaner) {
        return !cleaner.getSharedPrefs().getAll().isEmpty();
    }

    private static final boolean hasLegacyPreferenceFiles(SharedStorageCleaner cleaner) {
        for (String preferenceName : preferenceNames) {
            if (new File(new StringBuilder().append(cleaner.context.getFilesDir().getParent()).append("/shared_prefs").toString(), new StringBuilder(preferenceName).append(".xml").toString()).exists()) {
                return true;
            }
        }
        return false;
    }

    private static final boolean hasNotificationDatabase(SharedStorageCleaner cleaner) {
        // Looks for a file named NotificationDatabase in the /databases folder under the parent of
        // filesDir.
        return new File(new StringBuilder().append(cleaner.context.getFilesDir().getParent()).append("/databases").toString(), "NotificationDatabase").exists();
    }

    public static final class Companion {
        private Companion() {
        }
    }

    final class SharedPrefsInitializer extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {

        SharedPrefsInitializer() {
            super(0);
        }

        @Override
        public final SharedPreferences invoke() {
            // Called once by the Lazy; the provider's instance becomes the main preferences that
            // are checked and cleared above.
            return SharedStorageCleaner.getPreferencesProvider(SharedStorageCleaner.this).get();
        }

    }
    final class MigrationStartLogger extends Lambda implements Function1 {
        MigrationStartLogger() {
            super(1);
        }

        public final void onSubscribe(Disposable disposable) {
            Logger.log(SharedStorageCleaner.this, "Начало миграции", null, 2, null);
        }

        @Override
        public Object invoke(Object disposable) {
            onSubscribe((Disposable) disposable);
            return Unit.INSTANCE;
        }
    }
}
