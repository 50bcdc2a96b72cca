/*
 * Singleton SealedKey variant that carries no key identifier.
 */
package app.fingerprint.crypto;

public final class EmptyKey extends SealedKey {

    public static final EmptyKey INSTANCE = new EmptyKey();

    private EmptyKey() {
        super(null);
    }

}
