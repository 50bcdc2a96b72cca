/*
 * Runs the PIN entry screen. An on-screen keyboard edits the value held by the PIN indicator. Each
 * value change, the cancel key and the server-error retry are passed to PinPresenter through small
 * function objects, and the presenter drives the screen back through the PinView methods below.
 * The presenter must be set before onCreate, because onCreate, onPostCreate and onDestroy all read
 * it through getPresenter, which throws while it is unset. It is attached in onPostCreate and
 * detached in onDestroy. A successful login opens client selection, or the fingerprint setup
 * screen through openSession. Intents for this screen are built by PinEnterCompanion from an
 * optional error message and optional deep link arguments.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.enter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import accessibility.AccessibilityUtils;
import app.ui.base.BaseActivity;
import com.melrinia.mobile.presentation.component.view.indicator.PinInputIndicator;
import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint.SetFingerprintActivity;
import app.dialog.confirm.ConfirmDialog;
import app.connectionerror.ConnectionErrorDialog;
import databinding.ActivityPinEnterBinding;
import app.di.AppComponent;
import app.dialogs.DialogFactory;
import error.ErrorScreenFactory;
import app.payment.form.ResourcesKt;
import app.payment.form.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.auth.pin.PinPresenter;
import app.auth.pin.PinView;
import app.resources.DrawableIds;
import resources.PluralIds;
import app.resources.ResourceIds;
import selection.args.SelectionArgs;
import fingerprint.FingerprintScreenParams;
import app.util.FragmentUtils;

public final class PinEnterActivity extends BaseActivity<ActivityPinEnterBinding> implements PinView {
   public static final int pinLength = 8;
   /**
    * The single companion instance, used by createIntent(Context) and for isActivityResumed; the
    * null marker only selects the public constructor.
    */
   public static final PinEnterActivity.PinEnterCompanion companion = new PinEnterActivity.PinEnterCompanion((DefaultConstructorMarker)null);
   /**
    * Static, so every instance shares one flag. It is set in onResume and cleared in onPause and
    * onDestroy, so it is false while the screen is paused.
    */
   private static boolean resumed;
   /**
    * Read only through getPresenter, which throws instead of returning null while this is
    * unassigned.
    */
   public PinPresenter presenter;

   public PinEnterActivity() {
      super(PinEnterBindingInflater.INSTANCE);
   }

   /**
    * Backs PinEnterCompanion.isActivityResumed; it returns the shared flag as last set by any
    * instance, not the state of one particular screen.
    */
   public static final boolean getResumed() {
      return resumed;
   }

   @Override
   protected Dialog createProgressDialog() {
      return DialogFactory.INSTANCE.createProgressDialog(this, this.getString(ResourceIds.progressMessage));
   }

   public final PinPresenter getPresenter() {
      // When the field is unset, throwUninitializedPropertyAccessException throws, so the return
      // null after it is never reached and callers never receive null.
      PinPresenter presenter = this.presenter;
      if (presenter != null) {
         return presenter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         return null;
      }
   }

   @Override
   public void injectComponent(AppComponent component) {
      Intrinsics.checkNotNullParameter(component, "component");
      // The error message is read from the key that createIntent$app_phone_release writes, and is
      // null when none was given.
      String message = this.getIntent().getStringExtra("PARAM_KEY_ERROR_MESSAGE");
      ErrorScreenFactory.Builder factory = component.errorScreenFactory().create(message);
      Intent intent = this.getIntent();
      Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
      Object dlParams;
      // API 33 and later have the typed getParcelableExtra. Older releases fetch the extra
      // untyped, and the instanceof check turns a value of any other type into null, so both
      // branches yield a SelectionArgs or null.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         dlParams = intent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS", SelectionArgs.class);
      } else {
         Parcelable extra = intent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS");
         Parcelable checkedExtra = extra;
         if (!(extra instanceof SelectionArgs)) {
            checkedExtra = null;
         }

         dlParams = (SelectionArgs)checkedExtra;
      }

      // The deep link arguments, which may be null, go to the builder, and the built error screen
      // is shown on this activity.
      factory.withParams((SelectionArgs)dlParams).build().show(this);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Listeners are wired after super.onCreate. Cancel and PIN changes go to the presenter.
      // Character and backspace keys only rewrite pinInput's value: for example, "12" plus '3'
      // gives "123".
      super.onCreate(savedInstanceState);
      ActivityPinEnterBinding binding = this.getBinding();
      binding.pinKeyboard.setCancelClickListener(new PinEnterExitHandler(this.getPresenter()));
      binding.pinInput.setOnPinChangeListener(new PinEnterPinChangeHandler(this.getPresenter()));
      binding.pinKeyboard.setCharacterClickListener(new PinEnterCharacterHandler(binding));
      binding.pinKeyboard.setBackspaceClickListener(new PinEnterBackspaceHandler(binding));
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      resumed = false;
      // Detaches after super.onDestroy; getPresenter throws here if the presenter was never set.
      this.getPresenter().detachView();
   }

   @Override
   protected void onPostCreate(Bundle savedInstanceState) {
      super.onPostCreate(savedInstanceState);
      // The view is attached only after onCreate has registered the listeners, so the presenter's
      // first calls back into this view find them in place.
      this.getPresenter().onViewAttach(this);
   }

   @Override
   protected void onResume() {
      super.onResume();
      resumed = true;
   }

   @Override
   protected void onPause() {
      // The flag is cleared before super.onPause, so it is already false while the base class
      // pauses.
      resumed = false;
      super.onPause();
   }

   @Override
   public void setInputEnabled(boolean isEnabled) {
      // true shows the enabled icon with the PIN-enabled text; false shows the disabled icon with
      // the shared stateDisabled text that SetFingerprintActivity also uses.
      this.getBinding().ivState.setImageResource(isEnabled ? DrawableIds.stateEnabled : DrawableIds.stateDisabled);
      this.getBinding().tvState.setText(this.getString(isEnabled ? ResourceIds.pinStateEnabled : ResourceIds.stateDisabled));
   }

   @Override
   public void showAttemptsLeft(int attemptsLeft) {
      PinInputIndicator indicator = this.getBinding().pinInput;
      Intrinsics.checkNotNullExpressionValue(indicator, "pinInput");
      // Resets the indicator's accessibility state before the new error is shown and the value is
      // cleared.
      AccessibilityUtils.INSTANCE.resetPinIndicator(indicator);
      Resources resources = this.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
      // attemptsLeft is passed twice, together with both the plural resource and the plain string
      // resource for the message.
      String msg = ResourcesKt.getStringOrPlural(resources, PluralIds.attemptsLeft, ResourceIds.attemptsLeftMessage, attemptsLeft, attemptsLeft);
      this.showError(msg);
      // Clearing the typed PIN last means the next attempt starts from an empty value.
      this.showGenericError();
   }

   @Override
   public void showBlockedScreen(Function0<Unit> confirmListener) {
      Intrinsics.checkNotNullParameter(confirmListener, "confirmListener");
      ConfirmDialog.Companion factory = ConfirmDialog.FACTORY;
      String title = this.getString(ResourceIds.blockedDialogTitle);
      String message = this.getString(ResourceIds.blockedDialogMessage);
      Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
      ConfirmDialog dialog = ConfirmDialog.Companion.newInstance$default(factory, title, message, this.getString(ResourceIds.blockedDialogAction), false, 8, (Object)null);
      // confirmListener comes from the presenter and is set as this dialog's confirm action.
      dialog.setOnConfirm(confirmListener);
      dialog.show(this.getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
   }

   @Override
   public void showGenericError() {
      // Only empties the PIN value and leaves the error text as it is; showAttemptsLeft and
      // showNetworkError end with this call.
      this.getBinding().pinInput.setPinValue("");
   }

   @Override
   public void showMessage(String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      // The error line shows the given text, and an empty message leaves the line with no text.
      this.getBinding().tvError.setText((CharSequence)message);
      TextView errorView = this.getBinding().tvError;
      Intrinsics.checkNotNullExpressionValue(errorView, "tvError");
      ViewUtilsKt.setInvisibleIf(errorView, message.length() > 0);
   }

   /**
    * The message line under the PIN: the start message the screen was opened with, cleared
    * before each login. It is the line showMessage fills.
    */
   @Override
   public void showMessage8(String message) {
      this.showMessage(message);
   }

   @Override
   public void showNetworkError() {
      PinInputIndicator indicator = this.getBinding().pinInput;
      Intrinsics.checkNotNullExpressionValue(indicator, "pinInput");
      // Same sequence as showAttemptsLeft, but with the fixed network error resource in place of a
      // count-based message.
      AccessibilityUtils.INSTANCE.resetPinIndicator(indicator);
      this.showErrorById(ResourceIds.networkError);
      this.showGenericError();
   }

   @Override
   public void showRetryDialog(Function0<Unit> actionListener) {
      Intrinsics.checkNotNullParameter(actionListener, "actionListener");
      ConfirmDialog.Companion factory = ConfirmDialog.FACTORY;
      String title = this.getString(ResourceIds.retryDialogTitle);
      String message = this.getString(ResourceIds.retryDialogMessage);
      Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
      // Unlike showBlockedScreen, the trailing false goes straight to newInstance rather than
      // through newInstance$default.
      ConfirmDialog dialog = factory.newInstance(title, message, this.getString(ResourceIds.retryDialogAction), false);
      dialog.setOnConfirm(actionListener);
      dialog.show(this.getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
   }

   @Override
   public void showServerError() {
      // The dialog gets a handler bound to the presenter, so its retry action calls
      // PinPresenter.onRetryClick.
      DialogFragment dialog = ConnectionErrorDialog.FACTORY.newInstance(new PinEnterRetryHandler(this.getPresenter()));
      dialog.show(this.getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
   }

   @Override
   public void showSuccess(String accountToken, String internalId, String password, SelectionArgs dlParams) {
      Intrinsics.checkNotNullParameter(accountToken, "accountToken");
      Intrinsics.checkNotNullParameter(internalId, "internalId");
      Intrinsics.checkNotNullParameter(password, "password");
      // No intent flags are set here, so this PIN screen stays in the back stack beneath client
      // selection; dlParams may be null.
      this.startActivity(ClientSelectActivity.companion.createIntent((Context)this, accountToken, internalId, password, dlParams));
   }

   @Override
   public void openSession(String pin, String accountToken, String internalId, String password, SelectionArgs dlParams) {
      Intrinsics.checkNotNullParameter(pin, "pin");
      Intrinsics.checkNotNullParameter(accountToken, "accountToken");
      Intrinsics.checkNotNullParameter(internalId, "internalId");
      Intrinsics.checkNotNullParameter(password, "password");
      // FingerprintScreenParams is passed where SetFingerprintActivity expects a
      // FingerprintStrategy, and that screen applies it after a fingerprint success.
      Intent it = SetFingerprintActivity.companion.createIntent((Context)this, pin, new FingerprintScreenParams(accountToken, internalId, password, dlParams));
      // NEW_TASK together with CLEAR_TASK clears the existing task before the fingerprint screen
      // starts, so Back cannot return to this PIN screen.
      it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      this.startActivity(it);
   }

   @Override
   public void setProgressVisible(boolean visible) {
      LinearLayout layout = this.getBinding().layoutFingerprint;
      Intrinsics.checkNotNullExpressionValue(layout, "layoutFingerprint");
      // The presenter's progress flag shows or hides the fingerprint layout.
      ViewUtilsKt.setVisibleIf(layout, visible);
   }

   /**
    * The PIN screen with no error and no deep link, as the messenger's screens open it.
    */
   public static Intent createIntent(Context ctx) {
      // Mask 6 sets bits 2 and 4, so createIntent$default resets both errorMessage and dlParams to
      // null.
      return PinEnterCompanion.createIntent$default(companion, ctx, null, null, 6, null);
   }

   /**
    * The companion's bridge under the names App calls it by.
    */
   public static final class Companion {
      private Companion() {
      }

      public static Intent createIntentDefault(PinEnterActivity.PinEnterCompanion companion, Context ctx, String errorMessage, SelectionArgs dlParams, int mask, Object marker) {
         // Every argument, the mask included, is forwarded unchanged.
         return PinEnterCompanion.createIntent$default(companion, ctx, errorMessage, dlParams, mask, marker);
      }
   }

   public static final class PinEnterCompanion {
      private PinEnterCompanion() {
      }

      /**
       * createIntent$default under the name the splash calls it by.
       */
      public static Intent createIntent(PinEnterActivity.PinEnterCompanion companion, Context ctx, String errorMessage, SelectionArgs dlParams, int mask, Object marker) {
         return createIntent$default(companion, ctx, errorMessage, dlParams, mask, marker);
      }

      public PinEnterCompanion(DefaultConstructorMarker constructorMarker) {
         // The marker is ignored; this only delegates to the private no-argument constructor.
         this();
      }

      public static Intent createIntent$default(PinEnterActivity.PinEnterCompanion companion, Context ctx, String errorMessage, SelectionArgs dlParams, int mask, Object marker) {
         // Bit 2 resets errorMessage and bit 4 resets dlParams, and bit 1 is never tested. For
         // example, mask 4 keeps the error message and drops the deep link, and mask 0 keeps both.
         if ((mask & 2) != 0) {
            errorMessage = null;
         }

         if ((mask & 4) != 0) {
            dlParams = null;
         }

         return companion.createIntent$app_phone_release(ctx, errorMessage, dlParams);
      }

      public final Intent createIntent$app_phone_release(Context ctx, String errorMessage, SelectionArgs dlParams) {
         Intrinsics.checkNotNullParameter(ctx, "ctx");
         Intent intent = new Intent(ctx, PinEnterActivity.class);
         // Both extras are written even when null; injectComponent reads them back under these
         // keys, and a null value comes back as null.
         intent.putExtra("PARAM_KEY_ERROR_MESSAGE", errorMessage);
         intent.putExtra("EXTRA_DEEPLINK_PARAMS", (Parcelable)dlParams);
         return intent;
      }

      public final boolean isActivityResumed() {
         return PinEnterActivity.getResumed();
      }
   }
}
