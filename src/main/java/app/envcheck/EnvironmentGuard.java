package app.envcheck;

import app.util.FragmentUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Класс для проверки конфигурации сборки (r8)
 * - Проверка что имя класса и пакет не совпадают с исходными.
 */
public final class EnvironmentGuard {

    public static final Companion Companion = new Companion(null);

    /**
     * Проверяет текущее окружение приложения на соответствие ожидаемому состоянию и структуре.
     *
     * @throws ConfigurationException если проверка окружения не пройдена
     */
    private void checkEnvironment() {
        // The name and package are read at run time from the loaded class, not taken from source
        // text.
        String className = EnvironmentGuard.class.getSimpleName();
        // getPackage() may return null. The package then stays null, and the package check below
        // cannot match.
        String packaggg = EnvironmentGuard.class.getPackage() != null ? EnvironmentGuard.class.getPackage().getName() : null;

        FragmentUtils.logTag(this);
        // Текст отладочного сообщения; сам вывод в лог отсутствует
        StringBuilder sb = new StringBuilder();
        sb.append("Полное имя текущего класса: ");
        sb.append(packaggg);
        sb.append(".");
        sb.append(className);
        
        // The check passes only when neither the simple name nor the package equals its listed
        // value. Each match throws with its own code.
        if (Intrinsics.areEqual(className, "R8ConfigurationChecker")) {
            throw new EnvironmentGuard.ConfigurationException(215);
        }
        if (Intrinsics.areEqual(packaggg, "com.melrinia.mobile.domain.environment")) {
            throw new EnvironmentGuard.ConfigurationException(351);
        }
    }

/**
 * Entry point. It throws ConfigurationException, an IllegalStateException, when either check
 * matches.
 */
public final void verify() {
        FragmentUtils.logTag(this);
        checkEnvironment();
    }

/**
     * Исключение, возникающее при ошибке в конфигурации приложения.
     *
     */
    private final static class ConfigurationException extends java.lang.IllegalStateException {
        public ConfigurationException(int code) {
            super("Ошибка конфигурации. Код ошибки: " + code);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
