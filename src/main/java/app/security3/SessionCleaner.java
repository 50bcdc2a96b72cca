/*
 * Implements the Cleaner contract by wiping session data held by several stores. clearCaches
 * empties the in-memory short-term passwords and then clears each Clearable in list order.
 * clearAll runs clearCaches first, then clears the user storage, the credential store, the
 * restricted preferences, the sign-key password store and the PIN error counter, in that order.
 * Both methods start with FragmentUtils.ensureState(this). Nothing catches exceptions, so a
 * failure in one step leaves the later steps undone.
 */
package app.security3;

import app.cache.Clearable;
import app.storage.RestrictedPreferences;
import app.storage.prefs.Cleaner;
import storage.UserStorage;
import app.util.FragmentUtils;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SessionCleaner implements Cleaner {
    @NotNull
    private final UserStorage userStorage;
    @NotNull
    private final UserCredentialStore encryptedUserStorage;

    @NotNull
    private final RestrictedPreferences restrictedPreferences;
    @NotNull
    private final SignKeyPasswordStore encryptedByFingerSignKeyStorage;
    @NotNull
    private final ShortTermPasswordStore shortTermPasswordSignKeyStorage;
    @NotNull
    private final PinErrorCounter pinErrorCountStorage;
    /**
     * Every element of this injected list is cleared on each clearCaches call; an empty list means
     * only the short-term passwords are cleared.
     */
    @NotNull
    private final List<Clearable> cacheDataSources;

    @Inject
    public SessionCleaner(@NotNull UserStorage userStorage, @NotNull UserCredentialStore encryptedUserStorage,
            @NotNull RestrictedPreferences restrictedPreferencesProvider,
            @NotNull SignKeyPasswordStore encryptedByFingerSignKeyStorage,
            @NotNull ShortTermPasswordStore shortTermPasswordSignKeyStorage,
            @NotNull PinErrorCounter pinErrorCountStorage, @NotNull List<Clearable> cacheDsList) {
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        Intrinsics.checkNotNullParameter(encryptedUserStorage, "encryptedUserStorage");
        Intrinsics.checkNotNullParameter(restrictedPreferencesProvider, "restrictedPreferencesProvider");
        Intrinsics.checkNotNullParameter(encryptedByFingerSignKeyStorage, "encryptedByFingerSignKeyStorage");
        Intrinsics.checkNotNullParameter(shortTermPasswordSignKeyStorage, "shortTermPasswordSignKeyStorage");
        Intrinsics.checkNotNullParameter(pinErrorCountStorage, "pinErrorCountStorage");
        Intrinsics.checkNotNullParameter(cacheDsList, "cacheDsList");
        this.userStorage = userStorage;
        this.encryptedUserStorage = encryptedUserStorage;
        this.restrictedPreferences = restrictedPreferencesProvider;
        this.encryptedByFingerSignKeyStorage = encryptedByFingerSignKeyStorage;
        this.shortTermPasswordSignKeyStorage = shortTermPasswordSignKeyStorage;
        this.pinErrorCountStorage = pinErrorCountStorage;
        this.cacheDataSources = cacheDsList;
    }

    @Override
    public void clearCaches() {
        FragmentUtils.ensureState(this);
        // The short-term passwords are zero-filled and dropped before the other caches are
        // cleared.
        this.shortTermPasswordSignKeyStorage.clearAll();
        for (Clearable clearable : this.cacheDataSources) {
            clearable.clear();
        }
    }

    @Override
    public void clearAll() {
        FragmentUtils.ensureState(this);
        // Running the cache step first means clearAll also covers everything clearCaches does; as
        // a result, ensureState runs twice on this path.
        clearCaches();
        this.userStorage.clearAll();
        this.encryptedUserStorage.clearAll();
        this.restrictedPreferences.clearAll();
        this.encryptedByFingerSignKeyStorage.clearAll();
        // The PIN error count goes last, so it is reset to 0 only after every earlier store has
        // cleared without throwing.
        this.pinErrorCountStorage.clearAll();
    }
}
