/*
 * Runs the fingerprint setup step that follows a PIN login. It carries the entered PIN and a
 * FingerprintStrategy in its intent, and FingerprintPresenter drives it through the
 * FingerprintView methods, attached in onPostCreate and detached in onDestroy. getPinInput exposes
 * the PIN from the intent. A fingerprint success applies the intent's strategy to this activity,
 * and the skip button goes to onSkipClicked. The presenter must be set before onCreate, because
 * each lifecycle step reads it through getPresenter.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;

import app.ui.base.BaseActivity;
import databinding.ActivitySetFingerprintBinding;
import app.di.AppComponent;
import app.payment.form.ViewUtilsKt;
import fingerprint2.FingerprintPresenter;
import fingerprint2.FingerprintView;
import app.resources.DrawableIds;
import app.resources.ResourceIds;
import strategy.FingerprintStrategy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SetFingerprintActivity extends BaseActivity<ActivitySetFingerprintBinding> implements FingerprintView {
   public static final int pinLength = 8;
   public static final SetFingerprintActivity.SetFingerprintCompanion companion = new SetFingerprintActivity.SetFingerprintCompanion((DefaultConstructorMarker)null);
   /**
    * The same companion under the name the PIN setting screen uses.
    */
   public static final SetFingerprintActivity.SetFingerprintCompanion Companion = companion;
   /**
    * Read only through getPresenter, which throws while this is unassigned.
    */
   public FingerprintPresenter presenter;

   public SetFingerprintActivity() {
      super(SetFingerprintBindingInflater.INSTANCE);
   }

   @Override
   public void injectComponent(AppComponent component) {
      Intrinsics.checkNotNullParameter(component, "component");
      // Unlike PinEnterActivity, which shows an error screen in this hook, this one hands the
      // activity to the fingerprint component.
      component.fingerprintComponent().inject(this);
   }

   @Override
   public void setLoading(boolean isLoading) {
      // true shows the enabled icon with the fingerprint-enabled text; false shows the disabled
      // icon with the shared stateDisabled text.
      this.getBinding().ivState.setImageResource(isLoading ? DrawableIds.stateEnabled : DrawableIds.stateDisabled);
      this.getBinding().tvState.setText(this.getString(isLoading ? ResourceIds.fingerprintStateEnabled : ResourceIds.stateDisabled));
   }

   @Override
   public void onFingerprintSuccess() {
      Intent intent = this.getIntent();
      Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
      Object extraStrategy;
      // Same version split as PinEnterActivity: a typed lookup on API 33 and later, or an untyped
      // lookup plus instanceof, so a missing or wrong-typed extra ends up as null.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         extraStrategy = intent.getParcelableExtra("EXTRA_KEY_STRATEGY", FingerprintStrategy.class);
      } else {
         Parcelable extra = intent.getParcelableExtra("EXTRA_KEY_STRATEGY");
         Parcelable checkedExtra = extra;
         if (!(extra instanceof FingerprintStrategy)) {
            checkedExtra = null;
         }

         extraStrategy = (FingerprintStrategy)checkedExtra;
      }

      FingerprintStrategy strategy = (FingerprintStrategy)extraStrategy;
      // With no strategy in the intent, a success does nothing here; otherwise the strategy acts
      // on this activity, for example the FingerprintScreenParams sent by
      // PinEnterActivity.openSession.
      if (strategy != null) {
         strategy.apply(this);
      }

   }

   @Override
   public String getPinInput() {
      // createIntent always writes the PIN; a start without it makes this throw
      // IllegalStateException naming the key, instead of returning null.
      String pin = this.getIntent().getStringExtra("EXTRA_KEY_PIN");
      if (pin == null) {
         throw new IllegalStateException("Не задан обязательный параметр EXTRA_KEY_PIN".toString());
      } else {
         return pin;
      }
   }

   public final FingerprintPresenter getPresenter() {
      FingerprintPresenter presenter = this.presenter;
      if (presenter != null) {
         return presenter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         return null;
      }
   }

   @Override
   public void onPinRequired() {
      this.finish();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Button skipButton = this.getBinding().btnSkip;
      Intrinsics.checkNotNullExpressionValue(skipButton, "btnSkip");
      // The skip button is bound to a reference that calls the presenter's onSkipClicked.
      ViewUtilsKt.setOnClickAction(skipButton, new SetFingerprintSkipHandler(this.getPresenter()));
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      this.getPresenter().detachView();
   }

   @Override
   protected void onPostCreate(Bundle savedInstanceState) {
      super.onPostCreate(savedInstanceState);
      // Attached after onCreate has set the skip action, and detached in onDestroy after
      // super.onDestroy.
      this.getPresenter().attachView(this);
   }

   public static final class SetFingerprintCompanion {
      private SetFingerprintCompanion() {
      }

      public SetFingerprintCompanion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      public final Intent createIntent(Context ctx, String pin, FingerprintStrategy strategy) {
         // pin and strategy are checked for null and stored under the keys that getPinInput and
         // onFingerprintSuccess read back.
         Intrinsics.checkNotNullParameter(ctx, "ctx");
         Intrinsics.checkNotNullParameter(pin, "pin");
         Intrinsics.checkNotNullParameter(strategy, "strategy");
         Intent intent = new Intent(ctx, SetFingerprintActivity.class);
         intent.putExtra("EXTRA_KEY_PIN", pin);
         intent.putExtra("EXTRA_KEY_STRATEGY", (Parcelable)strategy);
         return intent;
      }

      /**
       * createIntent under the name the PIN setting screen calls.
       */
      public final Intent newIntent(Context ctx, String pin, FingerprintStrategy strategy) {
         return createIntent(ctx, pin, strategy);
      }
   }
}
