package com.melrinia.mobile.domain.environment;

import app.envcheck.EnvironmentGuard;
import app.security.SignatureVerifier;

import nativeloader.ApplicationChecker;
import nativeloader.NativeLibraryLoader;

/**
 * The dex check of the start: the classes that run the start checks must come from the app's own
 * code, that is be defined by the class loader that defined this checker. A class swapped in from
 * another dex file or loader stops the app. It does not test its own name or package (they stay as
 * written); the obfuscation check is EnvironmentGuard's.
 */
public final class DexConfigurationChecker {
    private static final Class<?>[] CHECKED = {
            EnvironmentGuard.class, SignatureVerifier.class, NativeLibraryLoader.class, ApplicationChecker.class
    };

    private DexConfigurationChecker() {
    }

    public static final void check() {
        ClassLoader own = DexConfigurationChecker.class.getClassLoader();
        for (Class<?> checked : CHECKED) {
            if (checked.getClassLoader() != own) {
                throw new IllegalStateException("Класс " + checked.getName() + " загружен не из кода приложения");
            }
        }
    }
}
