package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's preferences file (the package's default one), which the stores keep their values
 * in: the server address, the trusted apps, the migration flags and the like.
 */
public final class SharedPreferencesProvider implements PreferencesProvider {
    private final Context context;

    @Inject
    public SharedPreferencesProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public SharedPreferences getPreferences() {
        SharedPreferences preferences = this.context.getSharedPreferences(this.context.getPackageName() + "_preferences",
                Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
        return preferences;
    }
}
