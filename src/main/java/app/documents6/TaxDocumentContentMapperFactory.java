/*
 * Factory for TaxDocumentContentMapper. get and createMapper each build a new mapper, while the
 * factory itself is one shared instance held by InstanceHolder.
 */
package app.documents6;

import dagger.internal.Factory;

public final class TaxDocumentContentMapperFactory implements Factory<TaxDocumentContentMapper> {

    @Override
    public TaxDocumentContentMapper get() {
        return createMapper();
    }

    /**
     * The holder class, and with it INSTANCE, is initialized only on the first getInstance call,
     * and JVM class initialization makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final TaxDocumentContentMapperFactory INSTANCE = new TaxDocumentContentMapperFactory();

        static TaxDocumentContentMapperFactory getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    public static TaxDocumentContentMapperFactory getInstance() {

        return TaxDocumentContentMapperFactory.InstanceHolder.getInstance();
    }

    public static TaxDocumentContentMapper createMapper() {
        return new TaxDocumentContentMapper();
    }
}
