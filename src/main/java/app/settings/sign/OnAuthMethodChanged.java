/*
 * Turns a LockPolicy picked on the sign key password screen into new screen state.
 * SettingsSignScreenHost remembers one instance bound to its state holder, and each call reads the
 * holder, copies the state with the new policy and writes the copy back.
 */
package app.settings.sign;

import kotlin.Unit;

import com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.SettingsSignKeyPasswordScreenState;

import app.model.enums.LockPolicy;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class OnAuthMethodChanged extends Lambda implements Function1 {
        /**
         * Holder remembered by SettingsSignScreenHost and shared with OnSignTypeChanged, so both
         * handlers edit the same state.
         */
        final MutableState<SettingsSignKeyPasswordScreenState> $stateValue$delegate;

        OnAuthMethodChanged(MutableState<SettingsSignKeyPasswordScreenState> composeStateHolder) {
            super(1);
            this.$stateValue$delegate = composeStateHolder;
        }

        @Override
        public Object invoke(Object obj) {
            // Untyped bridge that casts the argument and forwards to the typed invoke.
            invoke((LockPolicy) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(LockPolicy it) {
            Intrinsics.checkNotNullParameter(it, "it");
            MutableState<SettingsSignKeyPasswordScreenState> stateValue$delegate = this.$stateValue$delegate;
            // In 13 (binary 1101) only the bit for the second copy argument is clear, and that
            // argument is it.
            SettingsSignScreenHost.access$StateHosted(stateValue$delegate, SettingsSignKeyPasswordScreenState.copyWithDefaults(SettingsSignScreenHost.access$StateHosted(stateValue$delegate), null, it, null, false, 13, null));
        }
    }
