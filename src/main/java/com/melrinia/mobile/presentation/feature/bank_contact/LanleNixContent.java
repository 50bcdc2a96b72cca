/*
 * Composable body of the bank contacts screen, run inside CorporateTheme by LanleNixActivity. Each
 * pass reads the activity's current LanleNixState and takes the email and call handlers from the
 * composer's remembered slots, building them only the first time. It then passes the state and
 * both handlers to BankContactScreen.render. Because the state is read here, this group reruns
 * whenever the activity stores an unequal state.
 */
package com.melrinia.mobile.presentation.feature.bank_contact;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KFunction;

import screen.BankContactScreen;

final class LanleNixContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    final LanleNixActivity $activity;

    LanleNixContent(LanleNixActivity lanleNixActivity) {
        super(2);
        this.$activity = lanleNixActivity;
    }

    public final void content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1245120702, i, -1, "com.melrinia.mobile.presentation.feature.bank_contact.LanleNixActivity.onCreate.<anonymous>.<anonymous> (LanleNixActivity.kt:52)");
        }
        LanleNixState lanleNixState = LanleNixActivity.stateOf(this.$activity);
        final LanleNixActivity lanleNixActivity = this.$activity;
        // Each handler sits in its own replaceable group with a fixed key, so the next pass finds
        // its remembered slot again.
        composer.startReplaceableGroup(-546802705);
        LanleNixActivity lanleNixActivity2 = lanleNixActivity;
        Object objRememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // An empty slot means first composition. The handler is built once, bound to the presenter
        // returned at that moment, and then reused on every recomposition, so the screen sees a
        // handler with stable identity.
        if (objRememberedValue == companion.getEmpty()) {
            objRememberedValue = new LanleNixEmailClickHandler(lanleNixActivity2.getPresenter());
            composer.updateRememberedValue(objRememberedValue);
        }
        KFunction emailClickFunction = (KFunction) objRememberedValue;
        composer.endReplaceableGroup();
        Function1<String, Unit> emailClickHandler = (Function1) emailClickFunction;
        final LanleNixActivity lanleNixActivity3 = this.$activity;
        composer.startReplaceableGroup(-546802632);
        LanleNixActivity lanleNixActivity4 = lanleNixActivity3;
        Object objRememberedValue2 = composer.rememberedValue();
        // Same remember-once step for the call handler.
        if (objRememberedValue2 == companion.getEmpty()) {
            objRememberedValue2 = new LanleNixCallClickHandler(lanleNixActivity4.getPresenter());
            composer.updateRememberedValue(objRememberedValue2);
        }
        KFunction callClickFunction = (KFunction) objRememberedValue2;
        composer.endReplaceableGroup();
        // Both handlers go in as Function1<String, Unit>, the email handler before the call
        // handler.
        BankContactScreen.render(lanleNixState, emailClickHandler, (Function1) callClickFunction, composer, 432);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        content(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
