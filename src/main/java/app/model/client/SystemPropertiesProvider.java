/*
 * Dagger factory for SystemProperties whose get builds a new, empty instance on every call. The
 * factory itself is a single instance, created on first use through a holder class.
 */
package app.model.client;

import dagger.internal.Factory;

public final class SystemPropertiesProvider implements Factory<SystemProperties> {
    /**
     * The holder class is initialized only on the first getInstance call, and JVM class
     * initialization makes that creation happen once.
     */
    private static final class InstanceHolder {
        private static final SystemPropertiesProvider INSTANCE = new SystemPropertiesProvider();

        static SystemPropertiesProvider getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public SystemProperties get() {
        // Nothing is cached here, so two gets return two separate SystemProperties with separate
        // contents.
        return createProperties();
    }

    public static SystemPropertiesProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public static SystemProperties createProperties() {
        return new SystemProperties();
    }
}
