/*
 * Shows a list of signing keys and, depending on the presenter's calls, a password panel or a
 * fingerprint panel, and implements TransferFormView so the injected SignKeyPresenter decides what
 * is on screen. User actions reach the presenter through the bound function references in this
 * package. The presenter answers through the view methods here: it switches the llKeys, llPassword
 * and llFingerprint panels, opens dialogs and fills the shared key adapter. injectComponent must
 * set presenter before any getPresenter call. onCreate attaches the view and wires the widgets,
 * onDestroy detaches it, and returnResult ends the screen with a SignKeyParam.
 */
package com.melrinia.mobile.presentation.feature.es.select;

import field.account.action.PasswordToggleAction;
import app.itemsource.CompositeItemSource;
import app.auth.AuthMethod;
import app.ui.base.BaseActivity;
import app.databinding.ActivitySelectSignKeyBinding;
import delegate.SignKeyCardSource;
import delegate.SignKeyListSource;
import app.di.AppComponent;
import ui.token.dialog.TokenNotFoundDialog;
import ui.token.dialog.TokenPasswordDialog;
import ui.token.dialog.TokenPermissionDialog;
import app.adapter.header.SimpleHeaderAdapter;
import app.eskeys.EsKey;
import app.resources.ColorIds;
import app.resources.ResourceIds;
import signkey.SignKeyParam;
import app.signkey.SignKeyPresenter;
import app.signkey.TransferFormView;
import app.util.FragmentUtils;
import app.util.RecyclerViewKt;
import app.payment.form.ColorResolver;
import app.payment.form.ViewUtilsKt;
import app.warning.dialog.SingleButtonDialogFragment;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectSignKeyActivity
    extends BaseActivity<ActivitySelectSignKeyBinding>
    implements TransferFormView {

    /**
     * Holder of createIntent; the constructor that takes a DefaultConstructorMarker only delegates
     * to the private one, and null is passed for the marker.
     */
    public static final Companion Companion = new Companion(null);
    // The same instance under the name the letter and document screens use.
    public static final Companion companion = Companion;

    public static final int STABILITY = 8;

    /**
     * Set by component.inject(this) in injectComponent; other code reads it only through
     * getPresenter, which throws while it is still null.
     */
    @Inject
    public SignKeyPresenter presenter;

    /**
     * Built once on the first getKeyAdapter call and then reused, so the adapter given to rvKeys
     * in onCreate is the same object that showKeys fills. It joins, in this order, a card source,
     * a list source and a header adapter. Each key source gets its own reference that forwards
     * clicks to presenter.onSignKeyClick. Because this calls getPresenter, the first access must
     * come after injection.
     */
    private final Lazy<CompositeItemSource> keyAdapter = LazyKt.lazy(() -> {
        CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
        SignKeyCardSource signKeyCardSource = new SignKeyCardSource();
        signKeyCardSource.setOnKeyClick(new SignKeyClickRef(getPresenter()));
        CompositeItemSource.Builder withCards = builder.addSource(signKeyCardSource);
        SignKeyListSource signKeyListSource = new SignKeyListSource();
        signKeyListSource.setOnKeyClick(new SignKeyClickRefB(getPresenter()));
        return withCards
            .addSource(signKeyListSource)
            .addSource(new SimpleHeaderAdapter())
            .build();
    });

    private CompositeItemSource getKeyAdapter() {
        return keyAdapter.getValue();
    }

    public SelectSignKeyActivity() {
        super(SignKeyBindingInflater.INSTANCE);
    }

    /**
     * Makes the binding's toolbar the action bar and turns on the up arrow; getSupportActionBar
     * may still return null, hence the check.
     */
    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Opens a TokenNotFoundDialog whose confirm goes to presenter.onTokenPermissionChecked through
     * TokenPermissionRef. The fragment tag comes from FragmentUtils.getClassNameForLogging.
     */
    @Override
    public void showTokenPermissionDialog() {
        TokenNotFoundDialog tokenNotFoundDialog = new TokenNotFoundDialog();
        tokenNotFoundDialog.setOnConfirm(new TokenPermissionRef(getPresenter()));
        tokenNotFoundDialog.show(getSupportFragmentManager(), FragmentUtils.getClassNameForLogging(tokenNotFoundDialog));
    }

    /**
     * Passes visible to rvKeys and its negation to tvEmptyKeys: for true the list is shown and the
     * empty text is not, and for false the reverse.
     */
    @Override
    public void setKeysVisible(boolean visible) {
        RecyclerView rvKeys = getBinding().rvKeys;
        Intrinsics.checkNotNullExpressionValue(rvKeys, "rvKeys");
        ViewUtilsKt.setVisibleIf(rvKeys, visible);
        TextView tvEmptyKeys = getBinding().tvEmptyKeys;
        Intrinsics.checkNotNullExpressionValue(tvEmptyKeys, "tvEmptyKeys");
        ViewUtilsKt.setVisibleIf(tvEmptyKeys, !visible);
    }

    /**
     * The string the dialog submits is passed, non-null, to presenter.onTokenPasswordEntered by
     * TokenPasswordRef.
     */
    @Override
    public void showPasswordDialog() {
        TokenPasswordDialog tokenPasswordDialog = new TokenPasswordDialog();
        tokenPasswordDialog.setOnSubmit(new TokenPasswordRef(getPresenter()));
        tokenPasswordDialog.show(getSupportFragmentManager(), FragmentUtils.getClassNameForLogging(tokenPasswordDialog));
    }

    @Override
    public void setAddTokenButtonVisible(boolean visible) {
        Button btnAddToken = getBinding().btnAddToken;
        Intrinsics.checkNotNullExpressionValue(btnAddToken, "btnAddToken");
        ViewUtilsKt.setVisibleIf(btnAddToken, visible);
    }

    /**
     * Picks the password title and hint strings for the AuthMethod, a separate pair for each of
     * SERVER, CLOUD and TOKEN. It then always switches to the password panel. Any other constant
     * matches no case and only the panel switch happens.
     */
    @Override
    public void showSignKeyType(AuthMethod signKeyType) {
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        ActivitySelectSignKeyBinding binding = getBinding();
        switch (signKeyType) {
            case SERVER:
                binding.tvPasswordTitle.setText(getString(ResourceIds.server_password_title));
                EditFieldView editFieldView = binding.efPassword;
                String string = getString(ResourceIds.server_password_hint);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                editFieldView.setHint(string);
                break;
            case CLOUD:
                binding.tvPasswordTitle.setText(getString(ResourceIds.cloud_password_title));
                EditFieldView editFieldView2 = binding.efPassword;
                String string2 = getString(ResourceIds.cloud_password_hint);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                editFieldView2.setHint(string2);
                break;
            case TOKEN:
                binding.tvPasswordTitle.setText(getString(ResourceIds.token_password_title));
                EditFieldView editFieldView3 = binding.efPassword;
                String string3 = getString(ResourceIds.token_password_hint);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                editFieldView3.setHint(string3);
                break;
        }
        // Panel switch: keys and fingerprint hidden, password shown; showFingerprintLayout sets
        // the opposite for the fingerprint panel.
        LinearLayout llKeys = binding.llKeys;
        Intrinsics.checkNotNullExpressionValue(llKeys, "llKeys");
        ViewUtilsKt.setVisibleIf(llKeys, false);
        LinearLayout llPassword = binding.llPassword;
        Intrinsics.checkNotNullExpressionValue(llPassword, "llPassword");
        ViewUtilsKt.setVisibleIf(llPassword, true);
        LinearLayout llFingerprint = binding.llFingerprint;
        Intrinsics.checkNotNullExpressionValue(llFingerprint, "llFingerprint");
        ViewUtilsKt.setVisibleIf(llFingerprint, false);
    }

    /**
     * errorId is a string resource id; the resolved text becomes the error of the password field.
     */
    @Override
    public void showPasswordError(int errorId) {
        EditFieldView editFieldView = getBinding().efPassword;
        String string = getString(errorId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        editFieldView.setError(string);
    }

    /**
     * keys must be non-null, while an empty list is passed on unchanged. The raw List cast only
     * widens the element type for setItems.
     */
    @Override
    public void showKeys(List<? extends EsKey> keys) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        CompositeItemSource compositeItemSource = getKeyAdapter();
        compositeItemSource.setItems((List) keys);
    }

    /**
     * Leaves only llFingerprint visible, hiding both the key list panel and the password panel.
     */
    @Override
    public void showFingerprintLayout() {
        LinearLayout llKeys = getBinding().llKeys;
        Intrinsics.checkNotNullExpressionValue(llKeys, "llKeys");
        ViewUtilsKt.setVisibleIf(llKeys, false);
        LinearLayout llPassword = getBinding().llPassword;
        Intrinsics.checkNotNullExpressionValue(llPassword, "llPassword");
        ViewUtilsKt.setVisibleIf(llPassword, false);
        LinearLayout llFingerprint = getBinding().llFingerprint;
        Intrinsics.checkNotNullExpressionValue(llFingerprint, "llFingerprint");
        ViewUtilsKt.setVisibleIf(llFingerprint, true);
    }

    /**
     * Puts param in the result Intent under EXTRA_KEY_RESULT_SELECT_PARAM, sets RESULT_OK and
     * finishes. The activity that started this screen reads the choice from that extra.
     */
    @Override
    public void returnResult(SignKeyParam param) {
        Intrinsics.checkNotNullParameter(param, "param");
        Intent intent = new Intent();
        intent.putExtra("EXTRA_KEY_RESULT_SELECT_PARAM", param);
        Unit unit = Unit.INSTANCE;
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.selectSignKeyComponentBuilder().build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is attached before the widgets below are wired, and detachView in onDestroy
        // pairs with this call.
        getPresenter().attachView(this);
        setupToolbar();
        ActivitySelectSignKeyBinding binding = getBinding();
        //region efPassword
        EditFieldView editFieldView = binding.efPassword;
        // Kotlin default-arguments constructor
        editFieldView.addActions(new PasswordToggleAction(0, 1, null));
        //endregion

        binding.rvKeys.setLayoutManager(new LinearLayoutManager(this));
        // The divider is added after the layout manager has been set on rvKeys.
        RecyclerView rvKeys = binding.rvKeys;
        Intrinsics.checkNotNullExpressionValue(rvKeys, "rvKeys");
        RecyclerViewKt.addDivider(rvKeys);

        // Same lazily built composite source that showKeys fills, whichever of the two touches it
        // first.
        binding.rvKeys.setAdapter(getKeyAdapter());

        Button btnAddToken = binding.btnAddToken;
        Intrinsics.checkNotNullExpressionValue(btnAddToken, "btnAddToken");
        // Add-token taps reach presenter.onAddTokenClick through setOnClickDebounced rather than
        // the plain setOnClickAction used for btnApply.
        ViewUtilsKt.setOnClickDebounced(btnAddToken, new AddTokenClickRef(getPresenter()));

        Button btnApply = binding.btnApply;
        Intrinsics.checkNotNullExpressionValue(btnApply, "btnApply");
        // Apply first sends the field's current text to presenter.savePassword, then hides the
        // keyboard from the password field. The lambda returns Unit to fit the Kotlin function
        // type.
        ViewUtilsKt.setOnClickAction(btnApply, () -> {
            getPresenter().savePassword(binding.efPassword.getText());
            SelectSignKeyActivity selectSignKeyActivity = com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity.this;
            EditFieldView passwordView = binding.efPassword;
            Intrinsics.checkNotNullExpressionValue(passwordView, "efPassword");
            ColorResolver.hideKeyboard(selectSignKeyActivity, passwordView);
            return Unit.INSTANCE;
        });

        Button btnNotUse = binding.btnNotUse;
        Intrinsics.checkNotNullExpressionValue(btnNotUse, "btnNotUse");
        // btnNotUse calls presenter.onRejectUseFingerprint through RejectFingerprintRef.
        ViewUtilsKt.setOnClickDebounced(btnNotUse, new RejectFingerprintRef(getPresenter()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after base teardown and pairs with attachView in onCreate.
        getPresenter().detachView();
    }

    @Override
    public void setFingerprintState(boolean isActive) {
        ActivitySelectSignKeyBinding binding = getBinding();
        // Swaps both the icon and the caption between their active and inactive versions. Which
        // panel is visible does not change.
        binding.ivFingerprint.setImageResource(isActive ? ColorIds.ic_fingerprint_active : ColorIds.ic_fingerprint_inactive);
        binding.tvFingerprint.setText(getString(isActive ? ResourceIds.fingerprint_active : ResourceIds.fingerprint_inactive));
    }

    /**
     * Opens a one-button dialog titled with confirm_dialog_title and showing text. The caller's
     * listener becomes its click action, so the caller decides what follows the confirmation.
     */
    @Override
    public void showConfirmDialog(String text, Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(listener, "listener");
        SingleButtonDialogFragment.Companion companion = SingleButtonDialogFragment.Companion;
        String string = getString(ResourceIds.confirm_dialog_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        SingleButtonDialogFragment newInstance = companion.newInstance(string, text);
        newInstance.setOnClickAction(listener);
        newInstance.show(getSupportFragmentManager(), FragmentUtils.getClassNameForLogging(newInstance));
    }

    @Override
    public void showFingerprintPermissionDialog() {
        TokenPermissionDialog tokenPermissionDialog = new TokenPermissionDialog();
        // Confirm reaches presenter.onTokenPermissionChecked, the same presenter method that the
        // TokenNotFoundDialog confirm calls.
        tokenPermissionDialog.setOnConfirm(new FingerprintPermissionRef(getPresenter()));
        tokenPermissionDialog.show(getSupportFragmentManager(), FragmentUtils.getClassNameForLogging(tokenPermissionDialog));
    }

    /**
     * Returns the injected presenter, or throws UninitializedPropertyAccessException naming
     * presenter when injection has not run yet.
     */
    public final SignKeyPresenter getPresenter() {
        SignKeyPresenter signKeyPresenter = this.presenter;
        if (signKeyPresenter != null)
            return signKeyPresenter;
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Companion.createIntent as a static method (@JvmStatic), for Kotlin callers that write
     * SelectSignKeyActivity.createIntent(ctx).
     */
    public static Intent createIntent(Context ctx) {
        return Companion.createIntent(ctx);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds an explicit Intent for this activity with no extras; ctx must be non-null.
         */
        public final Intent createIntent(Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return new Intent(ctx, SelectSignKeyActivity.class);
        }
    }

}
