package app.envcheck;

/**
 * Immutable value holding three check flags. Equality and hash use all three.
 */
public final class SimpleEnvCheckResult {
    /**
     * Результат проверки на ROOT
     */
    private final boolean isRoot;

    /**
     * Результат проверки на подмену сертификата
     */
    private final boolean isIntegrity;

    /**
     * Результат проверки на хуки
     */
    private final boolean isHook;

    /**
     * Краткий результат проверки среды исполнения
     *
     * @param isRoot        Результат проверки на ROOT
     * @param isIntegrity   Результат проверки на подмену сертификата
     * @param isHook        Результат проверки на хуки
     */
    public SimpleEnvCheckResult(boolean isRoot, boolean isIntegrity, boolean isHook) {
        this.isRoot = isRoot;
        this.isIntegrity = isIntegrity;
        this.isHook = isHook;
    }

@Override
public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof app.envcheck.SimpleEnvCheckResult)) return false;
        SimpleEnvCheckResult localSimpleEnvCheckResult = (SimpleEnvCheckResult)other;
        if (isRoot != localSimpleEnvCheckResult.isRoot) return false;
        if (isIntegrity != localSimpleEnvCheckResult.isIntegrity) return false;
        return isHook == localSimpleEnvCheckResult.isHook;
    }

@Override
public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With all three false:
        // (1237*31+1237)*31+1237 = 1228341.
        int result = Boolean.hashCode(isRoot);
        result = result * 31 + Boolean.hashCode(isIntegrity);
        result = result * 31 + Boolean.hashCode(isHook);
        return result;
    }

@Override
public java.lang.String toString() {
        return "SimpleEnvCheckResult(isRoot=" + isRoot + ", isIntegrity=" + isIntegrity + ", isHook=" + isHook + ")";
    }
}
