/*
 * Loads one native library through System.loadLibrary. The name comes from LibraryNameSupplier,
 * which a Kotlin lazy delegate runs once, on first use; the delegate is held by the singleton
 * INSTANCE.
 */
package nativeloader;

import android.app.Application;

import app.util.FragmentUtils;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class NativeLibraryLoader {
    private static final Lazy libraryName$delegate;
    public static final NativeLibraryLoader INSTANCE = new NativeLibraryLoader();
    public static final int $stable = 8;

    private NativeLibraryLoader() {
    }

    private final String getLibraryName() {
        // The first call runs LibraryNameSupplier, and every later call returns the cached name.
        return (String) libraryName$delegate.getValue();
    }

    public final void loadLibrary(Application a) {
        Intrinsics.checkNotNullParameter(a, "a");
        try {
            FragmentUtils.getTag(this);
            // Any Exception thrown while resolving the name or loading is caught, so the call
            // returns normally either way.
            System.loadLibrary(getLibraryName());
        } catch (Exception unused) {
            FragmentUtils.getTag(this);
        }
    }

    // Supplies the library name on first access of the lazy delegate
    static final class LibraryNameSupplier extends Lambda<String> implements Function0<String> {
        public static final LibraryNameSupplier INSTANCE = new LibraryNameSupplier();

        LibraryNameSupplier() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final String invoke() {
            return (String) CollectionsKt.listOf("").get(0);
        }
    }

    static {
        Lazy lazy;
        // kotlin.lazy with no mode argument synchronizes its first evaluation across threads.
        lazy = LazyKt.lazy(LibraryNameSupplier.INSTANCE);
        libraryName$delegate = lazy;
    }
}
