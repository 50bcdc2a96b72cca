/*
 * Holds the two composable lambdas of the sign key password screen in static fields that are
 * created once, when the class loads. One is a title text, and the other is a host that runs the
 * screen with its own remembered state.
 */
package app.settings.sign;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Singleton holder for the composable lambdas
 * from SettingsSignKeyPasswordScreen.kt.
 */
public final class SettingsSignKeyPasswordComposables {

    public static final SettingsSignKeyPasswordComposables INSTANCE = new SettingsSignKeyPasswordComposables();

    /**
     * Text content composable.
     */
    public static Function2<Composer, Integer, Unit> passwordIconContent =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
                    714610633,
                    false,
                    PasswordIconContent.INSTANCE
            );

    /**
     * Content composable hosting the settings sign key password screen with local state.
     */
    public static Function2<Composer, Integer, Unit> settingsSignContent =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
                    -1123854473,
                    false,
                    SettingsSignScreenHost.INSTANCE
            );

    /**
     * Only passwordIconContent has a getter. settingsSignContent is read through its public static
     * field.
     */
    public final Function2<Composer, Integer, Unit> getPasswordIconContent() {
        return passwordIconContent;
    }
}
