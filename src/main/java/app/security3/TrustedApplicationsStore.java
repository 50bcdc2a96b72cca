/*
 * Keeps a set of application entries as a string set in the SharedPreferences that the provider
 * returns, asking the provider afresh on every call. Reading yields an empty set when nothing is
 * stored. setTrustedApplications merges the given entries into the stored ones rather than
 * replacing them.
 */
package app.security3;

import android.content.SharedPreferences;

import preferences.PreferencesProvider;

import javax.inject.Inject;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.Set;

public final class TrustedApplicationsStore {

    public static final Companion Companion = new Companion(null);

    public static final int SIZE = 8;

    @NotNull
    private final PreferencesProvider preferencesProvider;

    @Inject
    public TrustedApplicationsStore(@NotNull PreferencesProvider preferencesProvider) {
        Intrinsics.checkNotNullParameter(preferencesProvider, "preferencesProvider");
        this.preferencesProvider = preferencesProvider;
    }

    @NotNull
    public final Set<String> getTrustedApplications() {
        Set<String> stringSet = this.preferencesProvider.get()
            .getStringSet("TRUSTED_APPLICATIONS_KEY", null);
        if (stringSet == null) {
            return SetsKt.emptySet();
        }
        // The set comes straight from SharedPreferences, so callers must not modify it.
        return stringSet;
    }

    public final void setTrustedApplications(@NotNull Set<String> apps) {
        Intrinsics.checkNotNullParameter(apps, "apps");
        // Takes the union with what is stored: for example, stored {a} plus {b} writes {a, b}.
        // Entries can therefore be added here but never removed, and an empty argument rewrites
        // the current set unchanged.
        Set set = SetsKt.plus(getTrustedApplications(), (Iterable) apps);
        SharedPreferences.Editor editorEdit = this.preferencesProvider.get().edit();
        String TRUSTED_APPLICATIONS_KEY = "TRUSTED_APPLICATIONS_KEY";
        editorEdit.putStringSet(TRUSTED_APPLICATIONS_KEY, set).apply();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
