/*
 * Composable body of the sign key password screen. On each composition it reads the activity's
 * current state and passes it to SettingsSignKeyPasswordScreen. It also passes two callbacks that
 * forward the user's choices to the presenter. Both callbacks are remembered, so recompositions
 * reuse the objects built on the first pass instead of creating new ones.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.settings_sign;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.settings.sign.SettingsSignKeyPasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KFunction;

final class ScreenContent extends Lambda implements Function2 {
  final SettingsSignKeyPasswordActivity activity;
  
  ScreenContent(SettingsSignKeyPasswordActivity activity) {
    super(2);
    this.activity = activity;
  }
  
  public final void renderContent(Composer $composer, int $changed) {
    // When the changed flags show no change and the composer allows skipping, the previous output
    // is kept and nothing below runs.
    if (($changed & 0xB) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1711606884, $changed, -1, "com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.SettingsSignKeyPasswordActivity.onCreate.<anonymous>.<anonymous> (SettingsSignKeyPasswordActivity.kt:56)");
      }
      // The state is read through the activity's MutableState, so this body recomposes whenever
      // the activity stores a new, unequal state.
      SettingsSignKeyPasswordScreenState state = SettingsSignKeyPasswordActivity.stateOf(this.activity);
      $composer.startReplaceableGroup(-1699850247);
      SettingsSignKeyPasswordActivity typeActivity = this.activity;
      Object remembered = $composer.rememberedValue();
      Composer.Companion companion = Composer.Companion;
      // The empty marker means nothing is stored in this slot yet. The reference is built once
      // from the current presenter and stored, and later passes reuse it even if the presenter
      // field has changed since.
      if (remembered == companion.getEmpty()) {
        remembered = new RequestPasswordTypeChangedRef(typeActivity.getPresenter());
        $composer.updateRememberedValue(remembered);
      } 
      KFunction onTypeChangedRef = (KFunction)remembered;
      $composer.endReplaceableGroup();
      Function1 onTypeChanged = (Function1)onTypeChangedRef;
      $composer.startReplaceableGroup(-1699850142);
      SettingsSignKeyPasswordActivity passwordActivity = this.activity;
      remembered = $composer.rememberedValue();
      if (remembered == companion.getEmpty()) {
        remembered = new RequestPasswordChangedRef(passwordActivity.getPresenter());
        $composer.updateRememberedValue(remembered);
      } 
      KFunction onRequestPasswordChanged = (KFunction)remembered;
      $composer.endReplaceableGroup();
      SettingsSignKeyPasswordScreenKt.SettingsSignKeyPasswordScreen(state, onTypeChanged, (Function1)onRequestPasswordChanged, $composer, 432);
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventEnd(); 
    } 
  }
  
  @Override
  public Object invoke(Object composer, Object changed) {
    renderContent((Composer)composer, ((Number)changed).intValue());
    return Unit.INSTANCE;
  }
}
