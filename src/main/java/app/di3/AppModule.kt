/*
 * Supplies app-wide dependencies through plain factory functions, each building its object from an
 * Application or Context. provideAppContext returns the application context that the storage,
 * DownloadManager, fingerprint and cache-directory providers all take, so callers usually obtain
 * it first.
 */
package app.di3

import android.annotation.SuppressLint
import android.app.Application
import android.app.DownloadManager
import android.content.Context
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import app.storage.Storage
import app.storage.factory.StorageFactory
import com.melrinia.mobile.bravizo.Bravizo

/**
 * Модуль приложения: контекст, хранилище, DownloadManager, отпечаток пальца и каталог кэша.
 */
class AppModule {

    fun provideBravizo(): Bravizo = Bravizo.getInstance()

    fun provideAppContext(app: Application): Context = app.applicationContext

    fun provideStore(ctx: Context): Storage = StorageFactory.get(ctx)

    fun provideDownloadManager(ctx: Context): DownloadManager =
        ctx.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    @SuppressLint("RestrictedApi")
    fun provideFingerprintManager(ctx: Context): FingerprintManagerCompat = FingerprintManagerCompat.from(ctx)

    /**
     * Gives the cache directory as a path string, by calling toString on the File.
     */
    fun provideCacheDirPath(ctx: Context): String = ctx.cacheDir.toString()
}
