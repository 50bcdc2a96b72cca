/*
 * Turns an AuthMethod picked on the sign key password screen into new screen state.
 * SettingsSignScreenHost remembers one instance bound to its state holder and passes it as the
 * second screen argument, and each call copies the current state with the new method and writes it
 * back.
 */
package app.settings.sign;

import kotlin.Unit;

import com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.SettingsSignKeyPasswordScreenState;

import app.auth2.AuthMethod;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class OnSignTypeChanged extends Lambda implements Function1 {
        /**
         * Holder remembered by SettingsSignScreenHost and shared with OnAuthMethodChanged.
         */
        final MutableState<SettingsSignKeyPasswordScreenState> $stateValue$delegate;

        OnSignTypeChanged(MutableState<SettingsSignKeyPasswordScreenState> composeStateHolder) {
            super(1);
            this.$stateValue$delegate = composeStateHolder;
        }

        @Override
        public Object invoke(Object obj) {
            invoke((AuthMethod) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(AuthMethod it) {
            Intrinsics.checkNotNullParameter(it, "it");
            MutableState<SettingsSignKeyPasswordScreenState> stateValue$delegate = this.$stateValue$delegate;
            // In 14 (binary 1110) only the bit for the first copy argument is clear, and that
            // argument is it.
            SettingsSignScreenHost.access$StateHosted(stateValue$delegate, SettingsSignKeyPasswordScreenState.copyWithDefaults(SettingsSignScreenHost.access$StateHosted(stateValue$delegate), it, null, null, false, 14, null));
        }
    }
