/*
 * Wizard step screen for HCS payment details, with type, id, month and year fields plus a payment
 * checkbox. onComponentReady hands the fragment to a callback, and HcsDetailsStepBinder offers
 * setters for its dependencies. onViewCreated then finds the CreditsTab step and attaches itself,
 * adds field actions, and wires the next button to that tab. It also binds five field processors
 * to the wizard router's shared TransferViewModel. Navigation is allowed only while the id, month
 * and year processors report valid input, and the id processor pushes its value when the view is
 * destroyed.
 */
package payment.wizard.details;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.databinding.FragmentRecipientWizardHcsDetailsStepBinding;
import app.payment.fields.HcsCheckBoxBinder;
import app.payment.fields.HcsDocumentFieldsPresenter;
import app.payment.fields.HcsPaymentValidator;
import app.payment.fields.HcsYearPresenter;
import app.payment.fields.PaymentMonthValidator;
import app.payment.form.ViewUtilsKt;
import app.transfer.viewmodel.TransferViewModel;
import app.util.StringExtKt;
import app.wizard5.WizardPresenter;

import base.BaseWizardFragment;

import field.account.action.DropdownAction;
import field.account.action.HelpPopupAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import ui.tabs.CreditsTab;

import di.WizardComponent;

public final class HcsDetailsStepFragment extends BaseWizardFragment<FragmentRecipientWizardHcsDetailsStepBinding> {

    /**
     * Supplies the step lookup and the wizard router; read through getTellaRia.
     */
    public WizardPresenter tellaRia;

    public HcsPaymentValidator hcsIdViewProcessor;

    public PaymentMonthValidator hcsMonthViewProcessor;

    public HcsCheckBoxBinder hcsPaymentViewProcessor;

    public HcsDocumentFieldsPresenter hcsTypeViewProcessor;

    public HcsYearPresenter hcsYearViewProcessor;

    /**
     * The CreditsTab found in onViewCreated; it receives this view and handles the next-button
     * click.
     */
    private CreditsTab wizardStep;

    /**
     * Passes the singleton inflater so the base class can build the HCS details binding.
     */
    public HcsDetailsStepFragment() {
        super(BindingInflater.instance);
    }

    /**
     * Only the id, month and year processors gate navigation; the type field and the payment
     * checkbox are not checked.
     */
    @Override
    public boolean isNavigationAllowed() {
        return this.getHcsIdViewProcessor().isValid()
                && this.getHcsMonthViewProcessor().isValid()
                && this.getHcsYearViewProcessor().isValid();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Looks up the wizard's step by Kotlin class; the cast assumes the found step is a
        // CreditsTab.
        CreditsTab step = (CreditsTab) this.getTellaRia().findStep(Reflection.getOrCreateKotlinClass(CreditsTab.class));

        this.wizardStep = step;
        CreditsTab tab = this.wizardStep;
        // A null lookup result throws UninitializedPropertyAccessException here, before the tab is
        // used.
        if (tab == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            tab = null;
        }
        tab.attachView(this);

        this.getBinding().setWizardRouter(this.getTellaRia().getWizardRouter());
        // The type, month and year fields get dropdown actions, and the id field gets a help popup
        // with empty text.
        this.getBinding().hcsFields.efHcsType.addActions(new DropdownAction(false, 1, null));
        this.getBinding().hcsFields.efHcsMonth.addActions(new DropdownAction(false, 1, null));
        this.getBinding().hcsFields.efHcsYear.addActions(new DropdownAction(false, 1, null));
        this.getBinding().hcsFields.efHcsId.addActions(new HelpPopupAction(StringExtKt.empty(StringCompanionObject.INSTANCE), false, 2, null));
        Button button = this.getBinding().btnNext;
        Intrinsics.checkNotNullExpressionValue(button, "btnNext");
        CreditsTab nextStep = this.wizardStep;
        if (nextStep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            nextStep = null;
        }

        // A click on next calls onNextClicked on the same CreditsTab.
        ViewUtilsKt.setOnClickAction((View)button, new NextClickHandler(nextStep));
        // Every processor below is bound to this one TransferViewModel from the wizard router, so
        // they share it.
        TransferViewModel transferViewModel = this.getTellaRia().getWizardRouter().getTransferViewModel();
        HcsDocumentFieldsPresenter typeProcessor = this.getHcsTypeViewProcessor();
        EditFieldView efHcsType = this.getBinding().hcsFields.efHcsType;
        Intrinsics.checkNotNullExpressionValue(efHcsType, "efHcsType");
        EditFieldView efHcsId = this.getBinding().hcsFields.efHcsId;
        Intrinsics.checkNotNullExpressionValue(efHcsId, "efHcsId");
        EditFieldView efHcsMonth = this.getBinding().hcsFields.efHcsMonth;
        Intrinsics.checkNotNullExpressionValue(efHcsMonth, "efHcsMonth");
        EditFieldView efHcsYear = this.getBinding().hcsFields.efHcsYear;
        Intrinsics.checkNotNullExpressionValue(efHcsYear, "efHcsYear");
        // The type processor receives all four fields, and later the id and payment processors
        // also receive the checkbox.
        typeProcessor.bindFields(efHcsType, efHcsId, efHcsMonth, efHcsYear, transferViewModel);
        HcsYearPresenter yearProcessor = this.getHcsYearViewProcessor();
        Intrinsics.checkNotNullExpressionValue(efHcsYear, "efHcsYear");
        yearProcessor.bindYear(efHcsYear, transferViewModel);
        PaymentMonthValidator monthProcessor = this.getHcsMonthViewProcessor();
        Intrinsics.checkNotNullExpressionValue(efHcsMonth, "efHcsMonth");
        monthProcessor.bindMonthField(efHcsMonth, transferViewModel);
        HcsPaymentValidator idProcessor = this.getHcsIdViewProcessor();
        Intrinsics.checkNotNullExpressionValue(efHcsId, "efHcsId");
        CheckBox cbHcsPayment = this.getBinding().hcsFields.cbHcsPayment;
        Intrinsics.checkNotNullExpressionValue(cbHcsPayment, "cbHcsPayment");
        idProcessor.bindFields(efHcsId, cbHcsPayment, transferViewModel);
        HcsCheckBoxBinder paymentProcessor = this.getHcsPaymentViewProcessor();
        Intrinsics.checkNotNullExpressionValue(cbHcsPayment, "cbHcsPayment");
        Intrinsics.checkNotNullExpressionValue(efHcsType, "efHcsType");
        Intrinsics.checkNotNullExpressionValue(efHcsId, "efHcsId");
        Intrinsics.checkNotNullExpressionValue(efHcsMonth, "efHcsMonth");
        Intrinsics.checkNotNullExpressionValue(efHcsYear, "efHcsYear");
        paymentProcessor.bindHcs(cbHcsPayment, efHcsType, efHcsId, efHcsMonth, efHcsYear, transferViewModel);
    }

    @Override
    public void onComponentReady(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Hands this fragment to a callback created by the component's HCS details provider.
        component.hcsDetailsStepCallbackProvider().create().handle(this);
    }

    /**
     * Each getter returns its field or throws UninitializedPropertyAccessException naming it; the
     * return null after the throw is never reached.
     */
    public final HcsPaymentValidator getHcsIdViewProcessor() {
        HcsPaymentValidator processor = this.hcsIdViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hcsIdViewProcessor");
        return null;
    }

    public final PaymentMonthValidator getHcsMonthViewProcessor() {
        PaymentMonthValidator processor = this.hcsMonthViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hcsMonthViewProcessor");
        return null;
    }

    public final HcsCheckBoxBinder getHcsPaymentViewProcessor() {
        HcsCheckBoxBinder processor = this.hcsPaymentViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hcsPaymentViewProcessor");
        return null;
    }

    public final HcsDocumentFieldsPresenter getHcsTypeViewProcessor() {
        HcsDocumentFieldsPresenter processor = this.hcsTypeViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hcsTypeViewProcessor");
        return null;
    }

    public final HcsYearPresenter getHcsYearViewProcessor() {
        HcsYearPresenter processor = this.hcsYearViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hcsYearViewProcessor");
        return null;
    }

    public final WizardPresenter getTellaRia() {
        WizardPresenter owner = this.tellaRia;
        if (owner != null) {
            return owner;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tellaRia");
        return null;
    }

    @Override
    public String[] getSelectedIds() {
        // Returns a new four-element array on each call, so a caller that changes it does not
        // affect later calls.
        String[] tabIds = { "HCS_TYPE", "HCS_ID", "HCS_MONTH", "HCS_YAER" };
        return tabIds;
    }

    @Override
    public void onDestroyView() {
        // The id processor pushes its details value before the base class's teardown runs.
        this.getHcsIdViewProcessor().pushDetailsValue();
        super.onDestroyView();
    }
}
