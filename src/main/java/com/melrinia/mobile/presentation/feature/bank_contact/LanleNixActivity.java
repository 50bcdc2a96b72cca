/*
 * Shows the bank contacts screen with Compose inside a toolbar layout and serves as the
 * BankContactView for an injected BankContactPresenter. injectComponent fills the presenter field,
 * onPostCreate attaches this view and onDestroy detaches it. renderModel wraps each screen model
 * in a new LanleNixState held in snapshot-backed MutableState. LanleNixContent reads that state
 * while composing, so each unequal update redraws the screen. LanleNixContent also gives click
 * handlers bound to the presenter to the screen, while callPhone and sendEmail pass numbers and
 * addresses on to FileShareUtils.
 */
package com.melrinia.mobile.presentation.feature.bank_contact;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.base.BaseActivity;

import com.melrinia.mobile.databinding.ActivityComposeTypeFirstBinding;

import contacts.BankContactPresenter;
import contacts.BankContactView;

import app.di.AppComponent;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.lanlenix.model.LanleNixScreenModel;

import com.melrinia.mobile.R;

import ui.compose.ThemeKt;

import files.FileShareUtils;

/**
 * Экран для отображения контактов банка
 */
public final class LanleNixActivity extends BaseActivity<ActivityComposeTypeFirstBinding> implements BankContactView {

    /**
     * Set only by injectComponent. Every read goes through getPresenter, which throws while this
     * is still null.
     */
    @Inject
    public BankContactPresenter presenter;

    /**
     * Structural equality means a state equal to the current one, by lanleNix, triggers no
     * recomposition.
     */
    private final MutableState state = SnapshotStateKt.mutableStateOf(LanleNixState.Companion.empty(), SnapshotStateKt.structuralEqualityPolicy());

    public LanleNixActivity() {
        super(LanleNixInflater.INSTANCE);
    }

    /**
     * Lets LanleNixContent read the state. A read during composition subscribes that
     * composition to later setState calls.
     */
    public static final LanleNixState stateOf(LanleNixActivity activity) {
        return activity.getState();
    }

    private final LanleNixState getState() {
        return (LanleNixState) this.state.getValue();
    }

    private final void setState(LanleNixState lanleNixState) {
        this.state.setValue(lanleNixState);
    }

    @Override
    public void renderModel(LanleNixScreenModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Each update stores a fresh state instead of changing the old one. Until the first call,
        // the state is LanleNixState.empty(). A model equal to the current one is dropped by the
        // structural policy, so nothing recomposes.
        setState(getState().copyWith(model));
    }

    @Override
    public void callPhone(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // This activity is passed as the context for starting the dial action.
        FileShareUtils.INSTANCE.dialPhone(this, phoneNumber);
    }

    @Override
    public void sendEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        FileShareUtils.dialMail$default(FileShareUtils.INSTANCE, this, email, null, null, 12, null);
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        // Fills the presenter field. Until this runs, getPresenter throws, and both attachView in
        // onPostCreate and the click handlers built in LanleNixContent call it.
        appComponent.lanleNixComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar must be the support action bar before getSupportActionBar can return it for
        // the title and up-arrow setup below.
        setSupportActionBar(getBinding().toolbar);
        setTitle(R.string.bank_contacts_title);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }
        // Root composable. It only wraps LanleNixContent in CorporateTheme, and LanleNixContent
        // does the state reads.
        final class ThemedContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            ThemedContent() {
                super(2);
            }

            public final void renderContent(Composer composer, int i) {
                // When the change-flag test passes and the composer reports it can skip, the rest
                // of the group is skipped and the earlier output stays.
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(605506573, i, -1, "com.melrinia.mobile.presentation.feature.bank_contact.LanleNixActivity.onCreate.<anonymous> (LanleNixActivity.kt:51)");
                }
                // composableLambda keeps the content lambda in this composer's slots, so
                // recomposition reuses the same LanleNixContent group instead of building a new
                // one each pass.
                ThemeKt.CorporateTheme((Function2) ComposableLambdaKt.composableLambda(composer, 1245120702, true, new LanleNixContent(LanleNixActivity.this)), composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Unit invoke(Composer composer, Integer num) {
                renderContent(composer, num.intValue());
                return Unit.INSTANCE;
            }
        }
        // Installs the composition on the compose view from the binding. The state is read inside
        // LanleNixContent, not at this level.
        getBinding().composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(605506573, true, new ThemedContent()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the attachView made in onPostCreate, once the base class teardown has run.
        getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching happens after onCreate has finished, so the toolbar and compose content are
        // already set up when the presenter receives this view.
        getPresenter().attachView(this);
    }

    public final BankContactPresenter getPresenter() {
        // Same pattern as a lateinit read: an unset field ends in
        // UninitializedPropertyAccessException, and the null return after the throw call is never
        // reached.
        BankContactPresenter lanleNixPresenter = this.presenter;
        if (lanleNixPresenter != null) {
            return lanleNixPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }
}
