/*
 * Shows the document-confirmation settings screen, with its content drawn in Compose and its logic
 * driven by PaymentPresenter. The activity implements PaymentView: each presenter callback builds
 * a new SettingsDocumentConfirmState through copyDefault and stores it in a snapshot MutableState.
 * ConfirmTypeContent reads that state during composition and redraws. User choices flow back the
 * other way, through TypeSelectedCallback and PhoneSelectedHandler into the presenter. The
 * presenter is injected by injectComponent, attached in onPostCreate and detached in onDestroy.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.base.BaseActivity;

import app.payment.confirm2.PaymentPresenter;
import app.payment.confirm2.PaymentView;

import app.databinding.ActivityComposeTypeThirdBinding;

import app.di.AppComponent;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.model.TokenListsModel;

import phones.PhoneSelectionDialog;

import com.melrinia.mobile.R;

import ui.compose.ThemeKt;

import confirm.ConfirmType;

import app.util.FragmentUtils;

public final class SettingsDocumentConfirmationActivity extends BaseActivity<ActivityComposeTypeThirdBinding>
        implements PaymentView {

    /**
     * This field is filled by injectComponent. Until then getPresenter throws instead of returning
     * null.
     */
    @Inject
    public PaymentPresenter presenter;

    /**
     * With the structural equality policy, storing a state that equals the current one is not
     * treated as a change, so no recomposition follows.
     */
    private final MutableState state = SnapshotStateKt.mutableStateOf(
            SettingsDocumentConfirmState.Companion.defaultState(), SnapshotStateKt.structuralEqualityPolicy());

    public SettingsDocumentConfirmationActivity() {
        super(ViewBindingInflater.INSTANCE);
    }

    // Gives the composable content access to the current screen state.
    public static final SettingsDocumentConfirmState stateOf(SettingsDocumentConfirmationActivity activity) {
        return activity.getState();
    }

    private SettingsDocumentConfirmState getState() {
        return (SettingsDocumentConfirmState) this.state.getValue();
    }

    private void setState(SettingsDocumentConfirmState settingsDocumentConfirmState) {
        this.state.setValue(settingsDocumentConfirmState);
    }

    private void initToolbar() {
        setSupportActionBar(getBinding().toolbar);
        setTitle(R.string.document_confirmation_title);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    @Override
    public void showConfirmationCode(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        // Mask 94 replaces only the selected type, set to VSK, and the description, which receives
        // the phone. All other fields keep their current values.
        setState(SettingsDocumentConfirmState.copyDefault(getState(), ConfirmType.VSK, false, false, false, null, phone, false, 94, null));
    }

    @Override
    public void showUnavailable() {
        // Mask 63 keeps the first six fields and replaces only changesBlocked, setting it to true.
        // The null arguments are never read.
        setState(SettingsDocumentConfirmState.copyDefault(getState(), null, false, false, false, null, null, true, 63, null));
    }

    @Override
    public void navigateNext() {
        // Mask 126 replaces only the selected type, switching it to SMS, and keeps everything
        // else.
        setState(SettingsDocumentConfirmState.copyDefault(getState(), ConfirmType.SMS, false, false, false, null, null, false, 126, null));
    }

    @Override
    public void showFilteredItems(List<TokenListsModel.TokenInfoModel> phoneList) {
        Intrinsics.checkNotNullParameter(phoneList, "phoneList");
        PhoneSelectionDialog.Companion companion = PhoneSelectionDialog.Companion;
        final PhoneSelectionDialog newInstance = companion.newInstance(phoneList);
        // The chosen phone goes straight to the presenter's onVskPhoneSelected; the activity's
        // state is not touched here.
        newInstance.setOnPhoneSelectedListener(new PhoneSelectedHandler(getPresenter()));

        newInstance.show(getSupportFragmentManager(), FragmentUtils.getTag(newInstance));
    }

    @Override
    public void showConfirmationState(boolean vskPresent, String vskName, String stub, boolean disableSmsConfirm) {
        Intrinsics.checkNotNullParameter(vskName, "vskName");

        // A null, empty or whitespace-only stub counts as blank. This flag decides whether the VSK
        // option is shown.
        boolean notBlank = !(stub == null || StringsKt.isBlank(stub));
        SettingsDocumentConfirmState state = getState();
        ConfirmType type = vskPresent ? ConfirmType.VSK : ConfirmType.SMS;
        String string = getString(R.string.vsk_option_title, vskName);
        // Null is mapped to the empty string because the state's constructor rejects a null
        // description.
        if (stub == null) {
            stub = "";
        }
        Intrinsics.checkNotNull(string);
        // Mask 64 replaces every field except changesBlocked. The options become visible,
        // smsOptionVisible takes disableSmsConfirm, vskOptionVisible takes the non-blank flag, and
        // title and description come from the values above.
        setState(SettingsDocumentConfirmState.copyDefault(state, type, true, disableSmsConfirm, notBlank, string, stub, false, 64, null));
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.activityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The toolbar is set up before the Compose content so the action bar exists when the
        // screen first draws.
        initToolbar();
        // Wraps the confirmation type selector in the app theme.
        final class ContentComposable extends Lambda implements Function2 {
            ContentComposable() {
                super(2);
            }

            public final void content(Composer composer, int changed) {
                // When nothing has changed and skipping is allowed, the themed subtree is reused
                // without being rebuilt.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(95196137, changed, -1,
                                "com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.SettingsDocumentConfirmationActivity.onCreate.<anonymous> (SettingsDocumentConfirmationActivity.kt:50)");
                    }
                    // Wraps ConfirmTypeContent in AppTheme, so the selector is drawn with the
                    // app's theme.
                    ThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda(composer, -394376934, true,
                            new ConfirmTypeContent(SettingsDocumentConfirmationActivity.this)),
                            composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                content((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }
        // The content is attached to the composeView from the inflated binding, so the binding
        // must exist before this point.
        getBinding().composeView.setContent(
                (Function2) ComposableLambdaKt.composableLambdaInstance(95196137, true,
                        new ContentComposable()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy stops the presenter from calling back into a destroyed
        // activity.
        getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // Attaching in onPostCreate means onCreate has already set up the toolbar and Compose
        // content before any presenter callback changes state.
        getPresenter().attachView(this);
    }

    public final PaymentPresenter getPresenter() {
        PaymentPresenter paymentPresenter = this.presenter;
        if (paymentPresenter != null) {
            return paymentPresenter;
        }
        // The exception is thrown, so the trailing return null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

}
