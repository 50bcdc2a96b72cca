/*
 * Login screen that shows either a phone field or a name and password pair, as the presenter
 * chooses, and forwards button clicks to the presenter through small function objects. The base
 * activity builds the binding through BindingInflater. injectComponent wires the presenter with
 * any deep-link args from the launching intent. onCreate sets up the fields and listeners, and the
 * presenter is attached in onPostCreate and detached in onDestroy. The presenter answers through
 * the LoginView methods: it opens OTP entry, client selection, the developer screen or a link, or
 * shows errors. A flag that disables the logo animation survives recreation through the saved
 * state bundle.
 */
package com.melrinia.mobile.presentation.feature.authorization.login;

import app.payment.form.ViewUtilsKt;

import app.login2.LoginPresenter;
import app.login2.LoginView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.dialog.confirm.ConfirmDialog;
import app.util.FragmentUtils;
import app.resources.ResourceIds;
import app.model.enums.AuthType;
import app.ui.base.BaseActivity;
import databinding.ActivityLoginBinding;
import selection.args.SelectionArgs;
import ui.mask.PhoneMaskWatcher;
import modules.ActivityModule;
import app.di.AppComponent;
import logininjection.LoginComponent;
import auth.params.OtpParam;
import field.account.action.HelpPopupAction;
import field.account.action.PasswordToggleAction;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity;
import com.melrinia.mobile.presentation.feature.authorization.otp.OtpActivity;
import com.melrinia.mobile.presentation.feature.developer.DeveloperActivity;
import com.melrinia.mobile.presentation.feature.splash.SplashActivity;

public final class LoginActivity extends BaseActivity<ActivityLoginBinding> implements LoginView {
    public static final int defaultValue = 8;
    /**
     * Shared factory for intents that open this screen.
     */
    public static final LoginIntents companion = new LoginIntents();

    /**
     * Expected to be filled by the component's inject call in injectComponent; onCreate, the click
     * handlers and the lifecycle methods all dereference it.
     */
    public LoginPresenter presenter;

    public final LoginPresenter getPresenter() {
        return this.presenter;
    }

    /**
     * Set true by a locale change click or restored from saved state; when true during onCreate,
     * the shared-element logo transition is not installed.
     */
    private boolean disableAnimation;
    /**
     * Registered in the constructor because result launchers must be registered before the
     * activity is created.
     */
    private final ActivityResultLauncher<Intent> developerLauncher;

    public LoginActivity() {
        super(BindingInflater.INSTANCE);
        LoginActivity activity = this;
        // The callback receives the developer screen's result and may restart the whole app.
        this.developerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onDeveloperResult(activity, result));
    }

    @SuppressLint("NewApi")
    private final Transition createSharedElementTransition() {
        // Animates the logo's bounds over 650 ms, slowing down toward the end.
        Transition transition = new ChangeBounds();
        transition.setDuration(650L);
        transition.setInterpolator(new DecelerateInterpolator());
        return transition;
    }

    private final void showAnimated(View view, Animation animation) {
        ViewUtilsKt.setInvisibleIf(view, true);
        view.startAnimation(animation);
    }

    /**
     * Fades the user input container from fully transparent to opaque over 700 ms; it runs when
     * the logo transition ends.
     */
    private final void fadeInUserElements() {
        Animation fadeInAnimation = new AlphaAnimation(0.0F, 1.0F);
        fadeInAnimation.setInterpolator(new DecelerateInterpolator());
        fadeInAnimation.setDuration(700L);
        LinearLayout container = this.getBinding().loginUserElementsContainer;
        this.showAnimated(container, fadeInAnimation);
    }

    /**
     * Only RESULT_OK triggers a restart; any other result code, including a cancelled developer
     * screen, leaves the login screen as it is.
     */
    private static final void onDeveloperResult(LoginActivity activity, ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            // Restart the app from the splash screen in a fresh process
            Intent intent = new Intent(activity, SplashActivity.class);
            // Clearing the task takes effect only together with FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            // Ending the process right after starting the splash screen means no state from the
            // current process carries over into the restarted app.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    private final void setupSharedElementTransition() {
        // The name must match the one used by the screen that opens this activity, or the platform
        // has no logo to animate between them.
        ViewCompat.setTransitionName(this.getBinding().header.logo, "login:logo:image");
        Window window = this.getWindow();
        Transition transition = this.createSharedElementTransition();
        // Changes the user elements' visibility when the logo starts moving and fades them in once
        // it stops; cancel, pause and resume need no handling.
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionCancel(Transition transition) {
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                LoginActivity.this.fadeInUserElements();
            }

            @Override
            public void onTransitionPause(Transition transition) {
            }

            @Override
            public void onTransitionResume(Transition transition) {
            }

            @Override
            public void onTransitionStart(Transition transition) {
                LinearLayout container = LoginActivity.this.getBinding().loginUserElementsContainer;
                ViewUtilsKt.setInvisibleIf(container, false);
            }
        });
        // Installed as the shared-element enter transition, so it runs only when this activity is
        // opened with a shared-element animation.
        window.setSharedElementEnterTransition(transition);
    }

    @Override
    public void showLoginSuccess(String maskedPhone, OtpParam otpParam, SelectionArgs deepLinkArgs) {
        // Moves on to OTP entry, passing along the masked phone, the OTP parameters and any
        // deep-link args.
        this.startActivity(OtpActivity.companion.createIntent(this, maskedPhone, otpParam, deepLinkArgs));
    }

    @Override
    public void showAccountBlocked(String errorDescription) {
        // Shows the presenter's description in a confirm dialog that uses the shared error title
        // and button strings.
        DialogFragment it = ConfirmDialog.Factory.newInstance(ConfirmDialog.FACTORY, this.getString(ResourceIds.errorDialogTitle), errorDescription, this.getString(ResourceIds.errorDialogButton), false, 8, null);
        it.show(this.getSupportFragmentManager(), FragmentUtils.tagOf(it));
    }

    @Override
    public void setLoggedIn(boolean loggedIn) {
        Button demoButton = this.getBinding().buttonDemo;
        // Whether the demo button is shown follows the loggedIn flag from the presenter.
        ViewUtilsKt.setVisibleIf(demoButton, loggedIn);
    }

    @Override
    public void showLoginMethod(AuthType authType) {
        ActivityLoginBinding binding = this.getBinding();
        Button enterButton = binding.buttonEnter;
        // A new debounced handler bound to this auth type is installed, so the enter button reads
        // the same fields that this call makes visible.
        ViewUtilsKt.setOnClickDebounced(enterButton, new EnterClickHandler(authType, this, binding));
        EditFieldView phoneField = binding.efUserPhone;
        // PHONE matches only the phone field and EMAIL matches the name and password fields; any
        // other type matches none of the three.
        ViewUtilsKt.setVisibleIf(phoneField, authType == AuthType.PHONE);
        EditFieldView nameField = binding.efUserName;
        ViewUtilsKt.setVisibleIf(nameField, authType == AuthType.EMAIL);
        EditFieldView passwordField = binding.efUserPassword;
        ViewUtilsKt.setVisibleIf(passwordField, authType == AuthType.EMAIL);
    }

    @Override
    public void onDemoLogin(String accountToken, String internalId, String password) {
        // Opens client selection with the demo account's token, internal id and password.
        Intent intent = ClientSelectActivity.IntentFactory.createIntent(ClientSelectActivity.companion, this, accountToken, internalId, password, null, 16, null);
        this.startActivity(intent);
    }

    @Override
    public void setTermsVisible(boolean visible) {
        Button registrationButton = this.getBinding().buttonRegistration;
        // Whether the registration button is shown follows the presenter's flag.
        ViewUtilsKt.setVisibleIf(registrationButton, visible);
    }

    @Override
    public void injectComponent(AppComponent component) {
        // Builds the login component with this activity as its router, then feeds it the deep-link
        // args from the launching intent before injecting.
        LoginComponent.Builder builder = component.loginComponentBuilder().withRouter(new ActivityModule(this));
        Intent intent = this.getIntent();
        Parcelable parcelableExtra;
        // API 33 and later use the typed lookup; older versions read the untyped extra and keep it
        // only if it is a SelectionArgs, so a missing or wrong-typed extra becomes null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcelableExtra = intent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS", SelectionArgs.class);
        } else {
            Parcelable legacyExtra = intent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS");
            parcelableExtra = !(legacyExtra instanceof SelectionArgs) ? null : legacyExtra;
        }
        // The presenter module gets null when the intent carried no deep-link args.
        builder.withPresenterModule((SelectionArgs) parcelableExtra).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding and the presenter are both read right after this call, so both must be ready
        // once it returns.
        super.onCreate(savedInstanceState);
        ActivityLoginBinding binding = this.getBinding();
        String phoneHelpText = this.getString(ResourceIds.phoneHelpText);
        binding.efUserPhone.addActions(new HelpPopupAction(phoneHelpText, false, 2, null));
        binding.efUserPhone.setText("+7");
        PhoneMaskWatcher maskWatcher = new PhoneMaskWatcher();
        EditFieldView phoneField = binding.efUserPhone;
        maskWatcher.attachTo(phoneField);
        String userNameHelpText = this.getString(ResourceIds.userNameHelpText);
        binding.efUserName.addActions(new HelpPopupAction(userNameHelpText, false, 2, null));
        binding.efUserPassword.addActions(new PasswordToggleAction(0, 1, null));
        Button registrationButton = binding.buttonRegistration;
        // Each handler captures the presenter instance present now, so a presenter swapped in
        // later would not be reached by these buttons.
        ViewUtilsKt.setOnClickDebounced(registrationButton, new RegistrationClickHandler(this.getPresenter()));
        TextView developerMenuButton = binding.btnDeveloperMenu;
        ViewUtilsKt.setOnClickDebounced(developerMenuButton, new DeveloperClickHandler(this.getPresenter()));
        Button demoButton = binding.buttonDemo;
        ViewUtilsKt.setOnClickDebounced(demoButton, new DemoClickHandler(this.getPresenter()));
        ImageButton localeButton = binding.header.localeChange;

        // Marks animation as disabled before asking the presenter to change the locale, so if the
        // screen is recreated, the flag saved in onSaveInstanceState skips the logo transition.
        final class LocaleChangeAction extends Lambda implements Function0 {
            LocaleChangeAction() {
                super(0);
            }

            public final void perform() {
                LoginActivity.this.disableAnimation = true;
                LoginActivity.this.getPresenter().onLocaleChangeClick();
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setOnClickDebounced(localeButton, new LocaleChangeAction());
        // Only a restored state can turn animation off here; a fresh launch assigns false,
        // overwriting any earlier value.
        this.disableAnimation = savedInstanceState != null && savedInstanceState.getBoolean("DISABLE_ANIMATION_KEY");
        if (!this.disableAnimation) {
            this.setupSharedElementTransition();
        }

        // On back press this activity and every activity below it in the task that shares its
        // affinity are finished, so the user leaves the app instead of returning to an earlier
        // screen.
        final class FinishAction extends Lambda implements Function0 {
            FinishAction() {
                super(0);
            }

            public final void perform() {
                LoginActivity.this.finishAffinity();
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        this.setBackPressCondition(new FinishAction());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching keeps the presenter from calling back into a destroyed view.
        this.getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching after onCreate has finished means presenter callbacks find the listeners and
        // fields already set up.
        this.getPresenter().attachView(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persists the animation flag so that onCreate can read it back after the screen is
        // recreated.
        outState.putBoolean("DISABLE_ANIMATION_KEY", this.disableAnimation);
    }

    @Override
    public void showHelp() {
        // Opens the developer screen through the launcher registered in the constructor, whose
        // result may restart the app.
        Intent intent = new Intent(this, DeveloperActivity.class);
        this.developerLauncher.launch(intent);
    }

    @Override
    public void showError(String error, AuthType authType) {
        ActivityLoginBinding binding = this.getBinding();
        // An empty error falls back to a default message for the method; for example, an empty
        // string with PHONE shows the invalid-phone text on the phone field.
        switch (authType) {
            case PHONE: {
                EditFieldView phoneField = binding.efUserPhone;
                String it;
                if (error.length() > 0) {
                    it = error;
                } else {
                    it = this.getResources().getString(ResourceIds.invalidPhoneError);
                }

                phoneField.setError(it);
                break;
            }
            case EMAIL: {
                EditFieldView nameField = binding.efUserName;
                String it;
                if (error.length() > 0) {
                    it = error;
                } else {
                    it = this.getResources().getString(ResourceIds.invalidLoginError);
                }

                nameField.setError(it);
                // A single space marks the password field as in error too, with blank text instead
                // of a second message.
                binding.efUserPassword.setError(" ");
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void openUri(Uri url) {
        // Opens the link in a Custom Tab with default settings.
        new CustomTabsIntent.Builder().build().launchUrl(this, url);
    }

    public static final class LoginIntents {
        private LoginIntents() {
        }

        /**
         * The args go under the same extra key that injectComponent reads back.
         */
        public final Intent createIntent(Context ctx, SelectionArgs args) {
            Intent intent = new Intent(ctx, LoginActivity.class);
            intent.putExtra("EXTRA_DEEPLINK_PARAMS", args);
            return intent;
        }
    }
}
