/*
 * Composable body that looks up the settings_sign_key_password_title string and shows it through
 * SignComposeInterop.PlainText. SettingsSignKeyPasswordComposables wraps the shared INSTANCE with
 * composableLambdaInstance under key 714610633, the same number this body uses for its trace
 * event.
 */
package app.settings.sign;

import kotlin.Unit;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.StringResources_androidKt;

import app.resources.ResourceIds;

/**
 * Composable lambda that shows a text from string resources.
 */
final class PasswordIconContent extends Lambda implements Function2 {
    public static final PasswordIconContent INSTANCE = new PasswordIconContent();

    PasswordIconContent() {
        // Arity 2: the composer and the $changed flags that Compose passes in.
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Untyped bridge that unboxes the flags and forwards to the typed invoke.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $changed) {
        // The body is skipped only when ($changed & 11) equals 2 and composer.getSkipping() is true. In that
        // case composer.skipToGroupEnd() runs instead.
        if ((($changed & 11) != 2 || !composer.getSkipping())) {
            // Start and end events sit behind the same isTraceInProgress check, so they are
            // recorded only while a trace runs.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(714610633, $changed, -1, "com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.ComposableSingletons$SettingsSignKeyPasswordScreenKt.lambda-1.<anonymous> (SettingsSignKeyPasswordScreen.kt:96)");
            }
            // Looked up through the composer each time the body runs, with no flags of its own.
            String password = StringResources_androidKt.stringResource(ResourceIds.settings_sign_key_password_title, composer, 0);
            SignComposeInterop.PlainText(password, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
