/*
 * Counts PIN errors in a private SharedPreferences file of its own, opened lazily from the Context
 * on first use. The count is an int under one key and reads as 0 when absent. incrementErrorCount
 * reads the count, writes that value plus one and reads it again, while clearAll wipes the whole
 * file and so resets the count.
 */
package app.security3;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PinErrorCounter {

    public static final Companion Companion = new Companion(null);

    public static final int SIZE = 8;

    @NotNull
    private final Lazy sharedPreferencesLazy;

    @Inject
    public PinErrorCounter(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.sharedPreferencesLazy = LazyKt.lazy(() -> {
            return context.getSharedPreferences("PinErrorCountStorage", Context.MODE_PRIVATE);
        });
    }

    private final SharedPreferences getSharedPrefs() {
        return (SharedPreferences) this.sharedPreferencesLazy.getValue();
    }

    private final int readErrorCount() {
        String PIN_ERROR_COUNT_KEY = "PIN_ERROR_COUNT_KEY";
        return getSharedPrefs().getInt(PIN_ERROR_COUNT_KEY, 0);
    }

    private final void writeErrorCount(int i) {
        SharedPreferences.Editor editorEdit = getSharedPrefs().edit();
        String PIN_ERROR_COUNT_KEY = "PIN_ERROR_COUNT_KEY";
        editorEdit.putInt(PIN_ERROR_COUNT_KEY, i).apply();
    }

    public final void clearAll() {
        getSharedPrefs().edit().clear().apply();
    }

    public final int getErrorCount() {
        return readErrorCount();
    }

    public final int incrementErrorCount() {
        // apply() updates the in-memory preferences at once, so the read below sees the new value:
        // for example, 2 becomes 3 and 3 is returned. At Integer.MAX_VALUE the addition wraps to
        // Integer.MIN_VALUE.
        writeErrorCount(readErrorCount() + 1);
        return readErrorCount();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
