/*
 * Screen that collects a name, a password and its confirmation for a CloudKey and reports the
 * outcome through its activity result, returning the key as an extra. It is launched with the
 * Intent from Companion.createIntent, which stores the key under EXTRA_KEY. injectComponent reads
 * the key back and builds the component with it, throwing IllegalStateException if the key is
 * absent. onPostCreate attaches the ConfirmPresenter and wires the password stream and both
 * buttons to it through this package's function-reference classes. The presenter then drives the
 * screen through the ConfirmView methods here, and onDestroy detaches it.
 */
package com.melrinia.mobile.presentation.feature.es.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import kotlin.Unit;

import app.confirm.password.ConfirmPresenter;
import app.confirm.password.ConfirmView;

import databinding.ActivityConfirmCloudKeyBinding;

import app.di.AppComponent;

import app.dialog.confirm2.ConfirmationDialog;

import app.payment.form.ViewObservableKt;
import app.payment.form.ViewUtilsKt;

import field.account.action.PasswordToggleAction;

import model.CloudKey;
import model.ConfigModel;
import model.ConfirmInput;
import model.PasswordValidateModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources.ResourceIds;

import app.ui.base.BaseActivity;

public final class ConfirmCloudKeyActivity extends BaseActivity<ActivityConfirmCloudKeyBinding> implements ConfirmView {
    public static final Companion Companion = new Companion(null);

    /**
     * Assigned from outside this class; getPresenter throws until something stores a value here.
     */
    public ConfirmPresenter presenter;

    public ConfirmCloudKeyActivity() {
        // Hands the base class the function that inflates this screen's binding.
        super(BindingInflater.INSTANCE);
    }

    @Override
    public void setSubmitEnabled(boolean z) {
        getBinding().btnCreate.setEnabled(z);
    }

    @Override
    public ConfirmInput getFormData() {
        // Takes a snapshot of the three inputs in the order name, password, confirmation; it is
        // read fresh on each call.
        return new ConfirmInput(getBinding().inputName.getText(), getBinding().inputPassword.getText(), getBinding().inputPasswordConfirm.getText());
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void setSubtitle(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        // Writes the given text into the name input, so it replaces whatever the user typed there.
        getBinding().inputName.setText(str);
    }

    @Override
    public void setResult(boolean force, boolean doReload, CloudKey cloudKey) {
        Intrinsics.checkNotNullParameter(cloudKey, "key");
        // The key goes back under the same EXTRA_KEY name that createIntent uses, whichever result
        // code is chosen below.
        Intent intent = new Intent();
        intent.putExtra("EXTRA_KEY", cloudKey);
        // The first flag wins over the second. When force is set the code is 14317; otherwise
        // RESULT_OK (-1) when doReload is set, else RESULT_CANCELED (0).
        if (force) {
            setResult(14317, intent);
        } else if (doReload) {
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED, intent);
        }
    }

    @Override
    public void resetForm() {
        // Shows a confirmation dialog rather than clearing fields; only its OK action is wired,
        // and it calls the presenter's onConfirmKeyDelete.
        ConfirmationDialog.Companion confirmationDialogCompanion = ConfirmationDialog.COMPANION;
        String string = getString(ResourceIds.deleteKeyTitle);
        String string2 = getString(ResourceIds.deleteKeyMessage);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // The title, message and both button labels come from string resources; only the message
        // is null-checked before use.
        ConfirmationDialog confirmationDialogNewInstance$default = ConfirmationDialog.Companion.newInstance$default(confirmationDialogCompanion, string, string2, getString(ResourceIds.dialogPositiveText), getString(ResourceIds.dialogNegativeText), false, false, false, 112, null);
        confirmationDialogNewInstance$default.setOnOkAction(new KeyDeleteRef(getPresenter()));
        // The dialog's own tag serves as the fragment-manager tag.
        confirmationDialogNewInstance$default.show(getSupportFragmentManager(), confirmationDialogNewInstance$default.getTag());
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Object obj;
        Intrinsics.checkNotNullParameter(appComponent, "component");
        Intent intent = getIntent();
        // There are three ways the key can be missing: no intent, no extras, or no CloudKey under
        // EXTRA_KEY. All three throw the same IllegalStateException before any injection happens.
        if (intent == null) {
            throw new IllegalStateException("Не передан обязательный параметр EXTRA_KEY".toString());
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            throw new IllegalStateException("Не передан обязательный параметр EXTRA_KEY".toString());
        }
        String str = "EXTRA_KEY";
        // The typed lookup is only available from API 33
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            obj = extras.getParcelable(str, CloudKey.class);
        } else {
            // Before API 33 the lookup is untyped, so a value of another type is turned into null
            // here and then fails like a missing key.
            Parcelable parcelable = extras.getParcelable(str);
            if (!(parcelable instanceof CloudKey)) {
                parcelable = null;
            }
            obj = (CloudKey) parcelable;
        }
        CloudKey cloudKey = (CloudKey) obj;
        if (cloudKey != null) {
            // The key is passed into the component builder, and the built component injects this
            // activity.
            appComponent.confirmCloudKeyBuilder().key(cloudKey).build().inject(this);
            return;
        }
        throw new IllegalStateException("Не передан обязательный параметр EXTRA_KEY".toString());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding's toolbar becomes the action bar; the up arrow is enabled only if an action
        // bar is then present.
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Local Lambda subclass; as an inner class it can reach the enclosing activity's
        // presenter.
        final class BackPressAction extends Lambda<Unit> implements Function0<Unit> {
            BackPressAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                ConfirmCloudKeyActivity.this.getPresenter().onActivateClick();
                return Unit.INSTANCE;
            }
        }
        // Registers an action that forwards to the presenter's onActivateClick.
        setBackPressCondition(new BackPressAction());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // attachView here pairs with detachView in onDestroy, so the presenter holds this view
        // only between these two callbacks.
        getPresenter().attachView(this);
        ActivityConfirmCloudKeyBinding binding = getBinding();
        // Both password fields get the same kind of end action, each with its own instance.
        binding.inputPassword.setEndAction(new PasswordToggleAction(0, 1, null));
        binding.inputPasswordConfirm.setEndAction(new PasswordToggleAction(0, 1, null));
        // Text changes of the password EditText are wrapped as an Observable and handed to the
        // presenter's watchPassword.
        ViewObservableKt.observeText(binding.inputPassword.getEditText(), new WatchPasswordRef(getPresenter()));
        Button button = binding.btnCreate;
        Intrinsics.checkNotNullExpressionValue(button, "btnCreate");
        // The create button calls the presenter's onConfirmClick, and the refuse button below
        // calls its onRefuseClick.
        ViewUtilsKt.setOnClickAction(button, new ConfirmClickRef(getPresenter()));
        TextView textView = binding.btnRefuse;
        Intrinsics.checkNotNullExpressionValue(textView, "btnRefuse");
        ViewUtilsKt.setOnClickAction(textView, new RefuseClickRef(getPresenter()));
    }

    public final ConfirmPresenter getPresenter() {
        ConfirmPresenter confirmPresenter = this.presenter;
        if (confirmPresenter != null) {
            return confirmPresenter;
        }
        // throwUninitializedPropertyAccessException always throws, so the null return is never
        // reached; callers either get a presenter or an exception.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void showScreenModel(PasswordValidateModel passwordValidateModel) {
        Intrinsics.checkNotNullParameter(passwordValidateModel, "passwordValidateModel");
        // Stores the model in the layout binding, which renders it from there.
        getBinding().setPasswordValidateModel(passwordValidateModel);
    }

    @Override
    public void showUpdate(ConfigModel configModel) {
        Intrinsics.checkNotNullParameter(configModel, "configModel");
        getBinding().setConfigModel(configModel);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Builds the only launch intent shown, putting the key under the EXTRA_KEY name that
         * injectComponent requires; both arguments fail fast on null.
         */
        public final Intent createIntent(Context context, CloudKey cloudKey) {
            Intrinsics.checkNotNullParameter(context, "ctx");
            Intrinsics.checkNotNullParameter(cloudKey, "key");
            Intent intent = new Intent(context, (Class<?>) ConfirmCloudKeyActivity.class);
            intent.putExtra("EXTRA_KEY", cloudKey);
            return intent;
        }
    }
}
