/*
 * Settings screen where the user picks how the sign key password is requested. Each
 * PasswordRequestView method replaces the single immutable screen state held in a Compose
 * MutableState, and that replacement makes the Compose content redraw. onCreate sets up the
 * toolbar and the Compose content. The presenter is attached to this view in onPostCreate and
 * detached in onDestroy.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.settings_sign;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.model.enums.LockPolicy;
import app.ui.base.BaseActivity;
import app.databinding.ActivityComposeTypeThirdBinding;
import app.di.AppComponent;
import app.warning.dialog.SingleButtonDialogFragment;
import app.auth2.AuthMethod;
import app.password2.PasswordRequestPresenter;
import app.password2.PasswordRequestView;
import app.resources.ColorIds;
import app.resources.ResourceIds;
import ui.compose.ThemeKt;
import app.util.FragmentUtils;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.appcompat.app.ActionBar;
import kotlinx.collections.immutable.ExtensionsKt;

public final class SettingsSignKeyPasswordActivity extends BaseActivity<ActivityComposeTypeThirdBinding> implements PasswordRequestView {
  /**
   * With structural equality, storing a state equal to the current one causes no recomposition.
   * The initial value is the default state until a view method replaces it.
   */
  private final MutableState state = SnapshotStateKt.mutableStateOf(SettingsSignKeyPasswordScreenState.Companion.createDefault(), SnapshotStateKt.structuralEqualityPolicy());

  public SettingsSignKeyPasswordActivity() {
    super(BindingInflater.INSTANCE);
  }

  // Gives the screen content access to the current state.
  public static final SettingsSignKeyPasswordScreenState stateOf(SettingsSignKeyPasswordActivity activity) {
    return activity.getState();
  }
  
  private final SettingsSignKeyPasswordScreenState getState() {
    return (SettingsSignKeyPasswordScreenState)this.state.getValue();
  }
  
  private final void setState(SettingsSignKeyPasswordScreenState value) {
    this.state.setValue(value);
  }
  
  @Override
  public void showDialog(int title, int message) {
    // Both ids are resolved to strings before the dialog is built. The dialog is then shown with a
    // tag that FragmentUtils derives from this activity.
    String titleText = this.getString(title);
    Intrinsics.checkNotNullExpressionValue(titleText, "getString(...)");
    String messageText = this.getString(message);
    Intrinsics.checkNotNullExpressionValue(messageText, "getString(...)");
    SingleButtonDialogFragment.Companion.newInstance(titleText, messageText).show(this.getSupportFragmentManager(), FragmentUtils.tagOf(this));
  }
  
  @Override
  public void showPasswordType(final LockPolicy requestType) {
    Intrinsics.checkNotNullParameter(requestType, "requestType");
    // FINGERPRINT is never stored as the selected password request type; it is shown as NEVER.
    // Mask 13 (1+4+8) keeps the request type, the list and the fingerprint flag, and replaces only
    // the password request type.
    if (requestType == LockPolicy.FINGERPRINT) {
      this.setState(SettingsSignKeyPasswordScreenState.copyWithDefaults(this.getState(), null,
          LockPolicy.NEVER, null, false, 13, null));
    } else {
      this.setState(SettingsSignKeyPasswordScreenState.copyWithDefaults(this.getState(), null, requestType,
          null, false, 13, null));
    }
  }
  
  @Override
  public void showRequestType(final AuthMethod requestType) {
    Intrinsics.checkNotNullParameter(requestType, "requestType");
    // Mask 14 (2+4+8) keeps everything except the selected request type, which becomes
    // requestType.
    this.setState(SettingsSignKeyPasswordScreenState.copyWithDefaults(this.getState(), requestType, null, null,
        false, 14, null));
  }
  
  @Override
  public void setFingerprintAvailable(final boolean fingerprintAvailable) {
    // Mask 7 (1+2+4) keeps the other three fields and replaces only the fingerprint flag.
    this.setState(SettingsSignKeyPasswordScreenState.copyWithDefaults(this.getState(), null, null, null,
        fingerprintAvailable, 7, null));
  }
  
  @Override
  public void showAvailableTypes(final List<? extends LockPolicy> requestTypes) {
    Intrinsics.checkNotNullParameter(requestTypes, "requestTypes");
    // The list is converted to a persistent list to match the state's field type. Mask 11 (1+2+8)
    // replaces only the list.
    this.setState(SettingsSignKeyPasswordScreenState.copyWithDefaults(this.getState(), null,
        null, ExtensionsKt.toPersistentList((Iterable)requestTypes), false, 11, null));
  }
  
  @Override
  public void injectComponent(final AppComponent component) {
    Intrinsics.checkNotNullParameter(component, "component");
    // Fills the @Inject presenter field; getPresenter throws until this has run.
    component.getSettingsSignComponent().inject(this);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The toolbar from the inflated binding becomes the action bar. The null checks below cover
    // the case where no action bar is set.
    this.setSupportActionBar(this.getBinding().toolbar);
    this.setTitle(ResourceIds.settingsSignKeyPasswordTitle);
    ActionBar actionBar = this.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
    actionBar = this.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setHomeAsUpIndicator(ColorIds.actionBarIndicator);
    }
    // Wraps the screen content in the app theme.
    final class ThemedContent extends Lambda implements Function2 {
      ThemedContent() {
        super(2);
      }

      public final void render(Composer $composer, int $changed) {
        if (($changed & 0xB) == 2 && $composer.getSkipping()) {
          $composer.skipToGroupEnd();
        } else {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-83319765, $changed, -1, "com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.SettingsSignKeyPasswordActivity.onCreate.<anonymous> (SettingsSignKeyPasswordActivity.kt:55)");
          }
          // Wraps the screen body in AppTheme. ScreenContent receives the outer activity so it can
          // read the state and the presenter.
          ThemeKt.AppTheme((Function2)ComposableLambdaKt.composableLambda($composer, -1711606884, true,
              new ScreenContent(SettingsSignKeyPasswordActivity.this)), $composer, 6);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
      }

      @Override
      public Object invoke(Object composer, Object changed) {
        render((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
      }
    }
    // The first frame uses whatever state is current, which is the default until a view method
    // changes it.
    this.getBinding().composeView.setContent((Function2)ComposableLambdaKt.composableLambdaInstance(-83319765, true, new ThemedContent()));
  }
  
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pairs with attachView in onPostCreate, so the presenter's link to this view ends with the
    // activity.
    this.getPresenter().detachView();
  }
  
  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // Runs after onCreate, so the binding and the Compose content already exist before the
    // presenter is attached.
    this.getPresenter().attachView(this);
  }
  
  @Inject
  public PasswordRequestPresenter presenter;
  
  public final PasswordRequestPresenter getPresenter() {
    // If injection has not run, this throws an uninitialized property exception, so the return
    // null after it is not reached.
    PasswordRequestPresenter presenter = this.presenter;
    if (presenter != null) {
      return presenter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    return null;
  }
}
