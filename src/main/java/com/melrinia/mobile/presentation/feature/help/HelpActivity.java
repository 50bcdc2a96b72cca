/*
 * Help screen that lets the user pick an instruction type, then opens InstructionsActivity for it.
 * The presenter is injected through the help component, attached as the view in onPostCreate and
 * detached in onDestroy, so it is bound to this activity only between those calls. The Compose
 * content shows HelpScreen inside CorporateTheme with a click callback that forwards to the
 * presenter. onTypeSelected, the ChooseTypeView callback, starts the instructions screen for the
 * given type.
 */
package com.melrinia.mobile.presentation.feature.help;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.base.BaseActivity;
import choosetype.ChooseTypePresenter;
import choosetype.ChooseTypeView;
import app.databinding.ActivityComposeTypeThirdBinding;
import app.di.AppComponent;
import helpscreen.HelpScreenKt;
import app.esign.key.KeyRequestType;
import app.resources.DrawableIds;
import app.resources.ResourceIds;
import ui.compose.ThemeKt;
import com.melrinia.mobile.presentation.feature.help.instructions.InstructionsActivity;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HelpActivity extends BaseActivity<ActivityComposeTypeThirdBinding> implements ChooseTypeView {
   @Inject
   public ChooseTypePresenter presenter;

   public HelpActivity() {
      super(HelpActivity$Inflater.INSTANCE);
   }

   @Override
   public void injectComponent(AppComponent component) {
      Intrinsics.checkNotNullParameter(component, "component");
      // Fills the presenter field. Any getPresenter call before this throws.
      component.getHelpComponent().inject(this);
   }

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setSupportActionBar(this.getBinding().toolbar);
      this.setTitle(ResourceIds.helpTitle);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      // The action bar is read again so the custom up icon is set only when a bar exists.
      actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setHomeAsUpIndicator(DrawableIds.homeAsUpIcon);
      }

      this.getBinding().composeView.setContent((Function2)ComposableLambdaKt.composableLambdaInstance(927056271, true, (Function2<Composer, Integer, Unit>)(composer, changed) -> {
         if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(927056271, changed, -1, "com.melrinia.mobile.presentation.feature.help.HelpActivity.onCreate.<anonymous> (HelpActivity.kt:47)");
            }

            ThemeKt.CorporateTheme((Function2)ComposableLambdaKt.composableLambda(composer, -1561847552, true, (Function2<Composer, Integer, Unit>)(themeComposer, themeChanged) -> {
               if ((themeChanged & 11) == 2 && themeComposer.getSkipping()) {
                  themeComposer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-1561847552, themeChanged, -1, "com.melrinia.mobile.presentation.feature.help.HelpActivity.onCreate.<anonymous>.<anonymous> (HelpActivity.kt:48)");
                  }

                  // The callback is created once for this composition slot and reused on every
                  // recomposition. HelpScreen therefore always gets the same instance, bound to
                  // the presenter that was current when it was first composed.
                  themeComposer.startReplaceableGroup(-1780735028);
                  Object onInstructionClick = themeComposer.rememberedValue();
                  if (onInstructionClick == Composer.Companion.getEmpty()) {
                     // getPresenter throws here if injection has not run before the first
                     // composition.
                     onInstructionClick = new HelpActivity$SelectTypeReference(this.getPresenter());
                     themeComposer.updateRememberedValue(onInstructionClick);
                  }

                  themeComposer.endReplaceableGroup();
                  HelpScreenKt.HelpScreen((Function1)onInstructionClick, themeComposer, 6);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }

               return Unit.INSTANCE;
            }), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         return Unit.INSTANCE;
      }));
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Detaches after the base teardown, so the presenter stops addressing this view once it is
      // destroyed.
      this.getPresenter().detachView();
   }

   @Override
   protected void onPostCreate(Bundle savedInstanceState) {
      super.onPostCreate(savedInstanceState);
      // Attaching in onPostCreate means the view is bound only after onCreate has set up the
      // toolbar and content.
      this.getPresenter().attachView((ChooseTypeView)this);
   }

   /**
    * Getter for the injected presenter. It throws UninitializedPropertyAccessException while the
    * field is null, so the return null after it is never reached.
    */
   public final ChooseTypePresenter getPresenter() {
      ChooseTypePresenter presenter = this.presenter;
      if (presenter != null) {
         return presenter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         return null;
      }
   }

   @Override
   public void onTypeSelected(KeyRequestType type) {
      Intrinsics.checkNotNullParameter(type, "type");
      // The intent from newIntent carries the selected type, so the instructions screen opens for
      // that type.
      this.startActivity(InstructionsActivity.Companion.newIntent(this, type));
   }
}
