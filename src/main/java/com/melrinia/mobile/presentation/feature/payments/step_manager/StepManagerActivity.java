package com.melrinia.mobile.presentation.feature.payments.step_manager;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.di.AppComponent;
import app.docstatus.DocStatus;
import app.issue.IssueParams;
import app.payment.form.FragmentTransactionKt;
import app.payments.stepmanager.StepManagerPresenter;
import app.payments.stepmanager.StepManagerView;
import app.stepmanager.PaymentComponent;
import app.steps.StepFlow;
import app.ui.base.BaseActivity;

import com.melrinia.mobile.presentation.feature.es.view.key.KeyEsViewActivity;
import com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewActivity;

import common.result.ErrorState;
import common.result.ParcelableEvent;

import databinding.ActivityStepManagerBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Hosts a step flow (a StepFlow with its start parameter): the presenter loads the flow's model
 * from the start parameter, the activity shows one step screen at a time, and when the last step
 * is done the presenter submits the model. A created order or key opens its own screen, any other
 * result is handed back to the caller with RESULT_OK.
 */
public final class StepManagerActivity extends BaseActivity<ActivityStepManagerBinding>
        implements StepManagerView {
    public static final Launcher launcher = new Launcher();
    /** The same launcher under the name some callers use. */
    public static final Launcher Factory = launcher;

    public static final String EXTRA_KEY_PARAM = "EXTRA_KEY_PARAM";
    public static final String EXTRA_KEY_STEP_MANAGER_OWNER = "EXTRA_KEY_STEP_MANAGER_OWNER";
    public static final String EXTRA_KEY_RESULT = "EXTRA_KEY_RESULT";

    public StepManagerPresenter presenter;
    private PaymentComponent stepManagerComponent;
    private StepFlow stepManagerOwner;
    // Position of the step on screen; back from a later step returns to the one before it.
    private int currentStep;

    public StepManagerActivity() {
        super(BindingInflater.INSTANCE);
    }

    public final StepManagerPresenter getPresenter() {
        StepManagerPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * The component the step screens inject from (BaseWizardFragment). Built in injectComponent,
     * before any step fragment is attached or restored.
     */
    public final PaymentComponent getStepManagerComponent() {
        PaymentComponent component = this.stepManagerComponent;
        if (component != null) {
            return component;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stepManagerComponent");
        return null;
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        ErrorState param = (ErrorState) requireExtra(EXTRA_KEY_PARAM, ErrorState.class);
        StepFlow owner = (StepFlow) requireExtra(EXTRA_KEY_STEP_MANAGER_OWNER, StepFlow.class);
        this.stepManagerOwner = owner;
        PaymentComponent paymentComponent = component.paymentComponentBuilder()
                .withDependencies(owner)
                .withModule(param)
                .build();
        this.stepManagerComponent = paymentComponent;
        paymentComponent.stepManagerInjectorFactory().create().inject(this);
    }

    /**
     * Both extras are required; a missing one or one of another type fails here.
     */
    private Parcelable requireExtra(String key, Class<? extends Parcelable> type) {
        Intent intent = getIntent();
        Parcelable value;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            value = intent.getParcelableExtra(key, type);
        } else {
            Parcelable extra = intent.getParcelableExtra(key);
            value = type.isInstance(extra) ? extra : null;
        }
        if (value == null) {
            throw new IllegalStateException(("Не передан обязательный аргумент " + key).toString());
        }
        return value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Back goes one step back; from the first step it closes the flow.
        setBackPressCondition(new BackCondition());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getPresenter().attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    /**
     * The flow's model is loaded: its first step is shown. The flow parcels no state of its own,
     * so a recreated screen starts again from the first step as well.
     */
    @Override
    public void showManager(StepFlow stepManagerOwner) {
        Intrinsics.checkNotNullParameter(stepManagerOwner, "stepManagerOwner");
        this.stepManagerOwner = stepManagerOwner;
        showStep(0);
    }

    @Override
    public void showStep(int stepId) {
        this.currentStep = stepId;
        final Fragment fragment = this.stepManagerOwner.getStep(stepId).createFragment();
        final int containerId = getBinding().stepContainer.getId();
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        FragmentTransactionKt.commitAllowingStateLoss(fragmentManager, t -> {
            FragmentTransaction replaced = t.replace(containerId, fragment);
            Intrinsics.checkNotNullExpressionValue(replaced, "replace(...)");
            return replaced;
        });
    }

    /**
     * The step's id is its title resource: the step on screen names the toolbar.
     */
    @Override
    public void highlightStep(int id) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(id);
        }
    }

    /**
     * A certificate order was created: its screen takes over.
     */
    @Override
    public void showStepData(DocStatus newStep) {
        Intrinsics.checkNotNullParameter(newStep, "newStep");
        startActivity(OrderEsViewActivity.companion.createIntent(this, newStep));
        setResult(RESULT_OK);
        finish();
    }

    /**
     * A key was issued: its screen takes over.
     */
    @Override
    public void showStepItem(IssueParams newStep) {
        Intrinsics.checkNotNullParameter(newStep, "newStep");
        startActivity(KeyEsViewActivity.Companion.newIntent(this, newStep));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showResult(ParcelableEvent result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intent data = new Intent();
        data.putExtra(EXTRA_KEY_RESULT, result);
        setResult(RESULT_OK, data);
        finish();
    }

    private final class BackCondition extends Lambda<Object> implements Function0<Object> {
        BackCondition() {
            super(0);
        }

        @Override
        public Object invoke() {
            if (StepManagerActivity.this.currentStep > 0) {
                StepManagerActivity.this.getPresenter().selectStep(StepManagerActivity.this.currentStep - 1);
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        }
    }

    /**
     * Builds the step manager's intent: the start parameter and the flow both go in as extras.
     */
    public static final class Launcher {
        Launcher() {
        }

        public final Intent createIntent(Context ctx, ErrorState param, StepFlow owner) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(param, "param");
            Intrinsics.checkNotNullParameter(owner, "owner");
            Intent intent = new Intent(ctx, StepManagerActivity.class);
            intent.putExtra(EXTRA_KEY_PARAM, param);
            intent.putExtra(EXTRA_KEY_STEP_MANAGER_OWNER, owner);
            return intent;
        }
    }

    static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            super(1, ActivityStepManagerBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityStepManagerBinding;", 0);
        }

        public final ActivityStepManagerBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ActivityStepManagerBinding.inflate(p0);
        }

        @Override
        public Object invoke(Object p0) {
            return invoke((LayoutInflater) p0);
        }
    }
}
