/*
 * Shows the data collected about the device on a Compose screen. onCreate sets up the toolbar,
 * then builds a deferred Single that reads the device info as JSON and parses it into a string
 * map. On success the map is passed, wrapped in CorporateTheme, to CyteToScreen as the activity's
 * content, and any error is dropped. The subscription is kept in the shared CompositeDisposable
 * and disposed in onDestroy, so a collection still running then no longer reaches the binding.
 */
package com.melrinia.mobile.presentation.feature.fingerprint_device;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.base.BaseActivity;
import kotlinx.collections.immutable.ExtensionsKt;
import databinding.ActivityComposeTypeSecondBinding;
import device.info.DeviceInfo;
import app.cyteto.CyteToScreenKt;
import app.resources.ResourceIds;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import app.rx.ObservableUtils;
import ui.compose.ThemeKt;
import app.payment.form.ActivityUtils;
import com.google.gson.Gson;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CyteToActivity extends BaseActivity<ActivityComposeTypeSecondBinding> {
   private final CompositeDisposable disposables = new CompositeDisposable();

   public CyteToActivity() {
      super(CyteToActivity$Inflater.INSTANCE);
   }

   /**
    * Runs only when the Single is subscribed. It builds DeviceInfo from the activity context and
    * parses its JSON with the token's type, so the values are typed as strings. If the JSON is the
    * literal null, Gson returns null and Single.fromCallable reports that as an error, which then
    * goes to the ignored error path.
    */
   private static final Map onCreate$lambda$0(CyteToActivity activity) {
      Gson gson = new Gson();
      String collectInfoJson = (new DeviceInfo(ActivityUtils.getActivityContext(activity))).collectInfoJson();
      return (Map)gson.fromJson(collectInfoJson, (new CyteToActivity$MapTypeToken()).getType());
   }

   /**
    * Adapts the RxJava success Consumer to the Kotlin function. It throws if the function is null
    * and forwards the value unchanged.
    */
   private static final void onCreate$lambda$1(Function1 $tmp0, Object value) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      $tmp0.invoke(value);
   }

   /**
    * Same adapter for the error path, forwarding the Throwable to the Kotlin error function.
    */
   private static final void onCreate$lambda$2(Function1 $tmp0, Object value) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      $tmp0.invoke(value);
   }

   /**
    * Success handler. Each call replaces the whole Compose content of composeView, so only the
    * latest map is shown.
    */
   private Unit onCreate$lambda$3(Map<String, String> dfpCollect) {
      access$getBinding(this).composeView.setContent((Function2)ComposableLambdaKt.composableLambdaInstance(-2052777207, true, (Function2<Composer, Integer, Unit>)(composer, changed) -> {
         // Skips re-running the body when Compose reports no changed inputs and skipping is
         // allowed. Otherwise it composes the theme and the screen.
         if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-2052777207, changed, -1, "com.melrinia.mobile.presentation.feature.fingerprint_device.CyteToActivity.onCreate.<anonymous>.<anonymous> (CyteToActivity.kt:57)");
            }

            ThemeKt.CorporateTheme((Function2)ComposableLambdaKt.composableLambda(composer, 1250911610, true, (Function2<Composer, Integer, Unit>)(themeComposer, themeChanged) -> {
               if ((themeChanged & 11) == 2 && themeComposer.getSkipping()) {
                  themeComposer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1250911610, themeChanged, -1, "com.melrinia.mobile.presentation.feature.fingerprint_device.CyteToActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (CyteToActivity.kt:58)");
                  }

                  // The parsed map is turned into an immutable map, the type CyteToScreen takes.
                  // That map is captured once by this lambda when the content is set.
                  CyteToScreenKt.CyteToScreen(ExtensionsKt.toImmutableMap(dfpCollect), themeComposer, 0);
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
      return Unit.INSTANCE;
   }

   // Errors while collecting the device data are ignored.
   private static Unit onCreate$lambda$4(Throwable error) {
      return Unit.INSTANCE;
   }

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The toolbar must become the support action bar first, so that getSupportActionBar returns
      // a bar whose up button can be enabled. The null check covers the case where none is set.
      this.setSupportActionBar(this.getBinding().toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      // The title is set straight on the toolbar after it was installed as the action bar.
      this.getBinding().toolbar.setTitle(this.getString(ResourceIds.cyteToTitle));
      CyteToActivity activity = this;
      // Nothing is collected here yet. The callable runs only on subscribe, and it holds this
      // activity until it finishes.
      Single single = Single.fromCallable(() -> onCreate$lambda$0(activity));
      Intrinsics.checkNotNullExpressionValue(single, "fromCallable(...)");
      // Schedulers must be applied before subscribe for them to affect the callable and the
      // callbacks. The returned Single replaces the original.
      single = ObservableUtils.applySchedulers(single);
      Function1<Map<String, String>, Unit> onSuccess = this::onCreate$lambda$3;
      Consumer successConsumer = (e) -> {
         onCreate$lambda$1(onSuccess, e);
      };
      Function1<Throwable, Unit> onError = CyteToActivity::onCreate$lambda$4;
      Disposable disposable = single.subscribe(successConsumer, (e) -> {
         onCreate$lambda$2(onError, e);
      });
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      // Ties the subscription to the activity's composite, so that onDestroy can cancel it.
      DisposableKt.addTo(disposable, activity.disposables);
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Disposing cancels a pending collection so the success handler cannot set content after
      // destroy. The composite also disposes anything added to it later.
      this.disposables.dispose();
   }

   // Accessor used by the content lambda to reach the binding.
   public static final ActivityComposeTypeSecondBinding access$getBinding(CyteToActivity $this) {
      return $this.getBinding();
   }
}
