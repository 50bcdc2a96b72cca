/*
 * Runs SettingsSignKeyPasswordScreen with state kept inside the composition. The first run stores
 * a MutableState with a default state, plus two handlers bound to that holder, and later runs get
 * the same objects back from the composer. A handler call copies the state and writes it to the
 * holder. Because invoke reads the holder, that write makes Compose run the body again with the
 * new value. The access$StateHosted pair lets the handler classes read and write the holder
 * through the private StateHosted methods.
 */
package app.settings.sign;

import kotlin.Unit;

import com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.SettingsSignKeyPasswordScreenState;

import app.auth2.AuthMethod;
import app.model.enums.LockPolicy;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Composable lambda that shows SettingsSignKeyPasswordScreen with a locally remembered state.
 */
final class SettingsSignScreenHost extends Lambda implements Function2 {
    /**
     * Single shared instance, wrapped by SettingsSignKeyPasswordComposables.settingsSignContent.
     */
    public static final SettingsSignScreenHost INSTANCE = new SettingsSignScreenHost();

    SettingsSignScreenHost() {
        super(2);
    }

    /**
     * Called by OnAuthMethodChanged and OnSignTypeChanged to read the current state.
     */
    public static final SettingsSignKeyPasswordScreenState access$StateHosted(MutableState composeStateHolder) {
        return StateHosted(composeStateHolder);
    }

    /**
     * Called by the same handlers to store their copied state.
     */
    public static final void access$StateHosted(MutableState composeStateHolder, SettingsSignKeyPasswordScreenState settingsSignKeyPasswordScreenState) {
        StateHosted(composeStateHolder, settingsSignKeyPasswordScreenState);
    }

    private static final SettingsSignKeyPasswordScreenState StateHosted(MutableState<SettingsSignKeyPasswordScreenState> composeStateHolder) {
        return composeStateHolder.getValue();
    }

    private static final void StateHosted(MutableState<SettingsSignKeyPasswordScreenState> composeStateHolder, SettingsSignKeyPasswordScreenState settingsSignKeyPasswordScreenState) {
        composeStateHolder.setValue(settingsSignKeyPasswordScreenState);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $changed) {
        if ((($changed & 11) != 2 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1123854473, $changed, -1, "com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.ComposableSingletons$SettingsSignKeyPasswordScreenKt.lambda-2.<anonymous> (SettingsSignKeyPasswordScreen.kt:133)");
            }
            // Built on every run, but only the first run's value reaches the holder. It starts
            // with PASSWORD, NEVER, every LockPolicy entry except FINGERPRINT as a persistent
            // list, and true.
            SettingsSignKeyPasswordScreenState initialState = new SettingsSignKeyPasswordScreenState(AuthMethod.PASSWORD, LockPolicy.NEVER, kotlinx.collections.immutable.ExtensionsKt.toPersistentList((Iterable) CollectionsKt.minus(LockPolicy.getEntries(), LockPolicy.FINGERPRINT)), true);
            // Each replaceable group has its own fixed key, so the three remembered slots stay
            // apart and keep their order between runs.
            composer.startReplaceableGroup(1729721533);
            Object rememberedState = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // A new holder is created and handed to composer.updateRememberedValue only when composer.rememberedValue() returns the
            // empty marker. Otherwise the earlier holder is reused.
            if (rememberedState == companion.getEmpty()) {
                // With structuralEqualityPolicy, writing a state that is equal by equals to the
                // current one is not treated as a change.
                Object value = SnapshotStateKt.mutableStateOf(initialState, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(value);
                rememberedState = value;
            }
            MutableState stateValue$delegate = (MutableState) rememberedState;
            composer.endReplaceableGroup();
            // Reading the value here, during composition, is what subscribes this body to later
            // writes by the handlers.
            SettingsSignKeyPasswordScreenState state = StateHosted(stateValue$delegate);
            composer.startReplaceableGroup(1729721643);
            Object rememberedSignTypeHandler = composer.rememberedValue();
            // Same remember pattern as above, so the handler object stays the same across runs and
            // keeps the one holder it captured.
            if (rememberedSignTypeHandler == companion.getEmpty()) {
                Object value2 = new OnSignTypeChanged(stateValue$delegate);
                composer.updateRememberedValue(value2);
                rememberedSignTypeHandler = value2;
            }
            Function1 function1 = (Function1) rememberedSignTypeHandler;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1729721743);
            Object rememberedAuthMethodHandler = composer.rememberedValue();
            if (rememberedAuthMethodHandler == companion.getEmpty()) {
                Object value3 = new OnAuthMethodChanged(stateValue$delegate);
                composer.updateRememberedValue(value3);
                rememberedAuthMethodHandler = value3;
            }
            composer.endReplaceableGroup();
            // The sign type handler is the second argument and the LockPolicy handler the third.
            SettingsSignKeyPasswordScreenKt.SettingsSignKeyPasswordScreen(state, function1, (Function1) rememberedAuthMethodHandler, composer, 432);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
