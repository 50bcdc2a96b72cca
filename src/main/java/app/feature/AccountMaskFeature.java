package app.feature;

/**
 * The check of a receiver account against the bank's masks of non-resident accounts when
 * requisites are entered. The feature is part of this build and always on.
 */
public final class AccountMaskFeature {
    public static final AccountMaskFeature INSTANCE = new AccountMaskFeature();

    private AccountMaskFeature() {
    }

    public final boolean isEnabled() {
        return true;
    }
}
