/*
 * Turns a preference's single click listener into an Observable that emits one Unit per click.
 */
package app.common;

import androidx.preference.Preference;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clicks of a preference as an Observable; the click listener is removed when the subscription
 * ends.
 */
public final class PreferenceClicks {

    private PreferenceClicks() {
    }

    public static final <T extends Preference> Observable<Unit> clicks(final T preference) {
        Intrinsics.checkNotNullParameter(preference, "<this>");
        return Observable.create(emitter -> {
            // Setting the listener replaces any listener already on the preference, so a second
            // subscription takes the clicks away from the first.
            preference.setOnPreferenceClickListener(clicked -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(Unit.INSTANCE);
                }
                // Returning true marks the click as handled.
                return true;
            });
            // On dispose the listener is cleared, even if a later subscription set it.
            emitter.setCancellable(() -> preference.setOnPreferenceClickListener(null));
        });
    }
}
