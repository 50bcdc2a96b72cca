/*
 * Receives the chosen payment target and the four flags zipped by selectRecipientType, and decides
 * which view action follows. Targets that map directly to a transfer type leave the switch and
 * reach a shared tail. The tail opens the wizard for that type when payment is allowed, and
 * otherwise calls showProgress. All other branches act on the view and return at once. The QR
 * branch subscribes to the view's visibility stream through QrRecipientConsumer and registers that
 * subscription with the presenter.
 */
package app.payment.recipient;

import io.reactivex.rxjava3.disposables.Disposable;

import app.base.BaseView;

import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTarget;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resources.ResourceIds;

import nj.TransferType;

import tuples.Quadruple;

import io.reactivex.rxjava3.core.Observable;

// Routes the chosen payment target using the flags: payment allowed, payment save,
// SBP B2B read and SBP B2C save.
final class ChooseTypeConsumer extends Lambda implements Function1 {
    /**
     * Target the user selected; fixed for the life of this callback.
     */
    final PaymentTarget target;
    final ChooseRecipientPresenter presenter;

    ChooseTypeConsumer(PaymentTarget target, ChooseRecipientPresenter presenter) {
        super(1);
        this.target = target;
        this.presenter = presenter;
    }

    public final void invoke(Quadruple<Boolean, Boolean, Boolean, Boolean> flags) {
        boolean hasPayment = flags.getFirst().booleanValue();
        boolean hasRecipient = flags.getSecond().booleanValue();
        boolean hasSbpB2b = flags.getThird().booleanValue();
        boolean isSbpB2c = flags.getFourth().booleanValue();
        PaymentTarget paymentTarget = target;
        TransferType transferType;
        switch (paymentTarget) {
            // For a contractor, hasPayment is checked only in the tail. Both permissions offer a
            // choice, only hasRecipient goes to the tail, only hasSbpB2b finishes the view, and
            // neither does nothing. For example, hasRecipient false with hasSbpB2b true calls
            // finish().
            case TO_CONTRACTOR: {
                if (hasRecipient && hasSbpB2b) {
                    WizardView view = ChooseRecipientPresenter.access$getView(presenter);
                    if (view != null) {
                        view.showPaymentChoice(PaymentTarget.TO_CONTRACTOR);
                    }
                    return;
                }
                if (hasRecipient) {
                    transferType = TransferType.TO_RECIPIENT;
                    break;
                }
                if (hasSbpB2b) {
                    WizardView view = ChooseRecipientPresenter.access$getView(presenter);
                    if (view != null) {
                        view.finish();
                    }
                }
                return;
            }
            // Tax, customs and budget depend only on hasPayment, which the tail checks.
            case TO_TAX:
                transferType = TransferType.TO_TAX;
                break;
            case TO_CUSTOMS:
                transferType = TransferType.TO_CUSTOMS;
                break;
            case TO_BUDGET:
                transferType = TransferType.TO_BUDGET;
                break;
            case TO_MYSELF: {
                if (!hasPayment) {
                    WizardView view = ChooseRecipientPresenter.access$getView(presenter);
                    if (view != null) {
                        view.showProgress();
                    }
                    return;
                }
                transferType = TransferType.TO_MYSELF;
                break;
            }
            // Without payment permission only showProgress runs. With hasRecipient and isSbpB2c
            // the user gets a choice, with hasRecipient alone the tail opens the regular wizard,
            // and otherwise the SBP wizard opens. For example, hasPayment true with the other
            // three false still opens the SBP wizard.
            case TO_PRIVATE_PERSON: {
                if (!hasPayment) {
                    WizardView view = ChooseRecipientPresenter.access$getView(presenter);
                    if (view != null) {
                        view.showProgress();
                    }
                    return;
                }
                if (hasRecipient && isSbpB2c) {
                    WizardView view = ChooseRecipientPresenter.access$getView(presenter);
                    if (view != null) {
                        view.showPaymentChoice(PaymentTarget.TO_PRIVATE_PERSON);
                    }
                    return;
                }
                if (hasRecipient) {
                    transferType = TransferType.TO_PRIVATE_PERSON;
                    break;
                }
                WizardView view = ChooseRecipientPresenter.access$getView(presenter);
                if (view != null) {
                    // The SBP wizard is opened with the sbp_b2c_transfer key and the interactor's
                    // text recipient.
                    view.openWizard(TransferType.TO_PRIVATE_PERSON_SBP, "sbp_b2c_transfer",
                            ChooseRecipientPresenter.access$getInteractor(presenter).getTextRecipient());
                }
                return;
            }
            case TO_QRCODE: {
                if (!hasPayment) {
                    WizardView view = ChooseRecipientPresenter.access$getView(presenter);
                    if (view != null) {
                        view.showProgress();
                    }
                } else {
                    WizardView view = ChooseRecipientPresenter.access$getView(presenter);
                    Observable visibility;
                    if (view != null) {
                        visibility = view.observeVisibility();
                    } else {
                        visibility = null;
                    }
                    // A null stream, from a detached view or from observeVisibility itself, shows
                    // error_qr_unavailable. Otherwise each visibility value is handled by
                    // QrRecipientConsumer, and the subscription is registered so the presenter
                    // holds it.
                    if (visibility == null) {
                        BaseView baseView = ChooseRecipientPresenter.access$getView(presenter);
                        if (baseView != null) {
                            baseView.showErrorById(ResourceIds.error_qr_unavailable);
                        }
                    } else {
                        ChooseRecipientPresenter owner = presenter;
                        Function1 onVisibility = new QrRecipientConsumer(owner);
                        Disposable disposable = visibility.subscribe(value -> onVisibility.invoke(value));
                        ChooseRecipientPresenter.access$addDisposable(owner, disposable);
                    }
                }
                return;
            }
            // Both SBP receive targets act on the view without using any of the four flags.
            case FROM_CONTRACTOR_VIA_SBP: {
                WizardView view = ChooseRecipientPresenter.access$getView(presenter);
                if (view != null) {
                    view.goBack();
                }
                return;
            }
            case FROM_PRIVATE_PERSON_VIA_SBP: {
                WizardView view = ChooseRecipientPresenter.access$getView(presenter);
                if (view != null) {
                    view.hideKeyboard();
                }
                return;
            }
            // Without payment permission only showProgress runs; otherwise the form is cleared.
            case TO_TEMPLATE: {
                if (!hasPayment) {
                    WizardView view = ChooseRecipientPresenter.access$getView(presenter);
                    if (view != null) {
                        view.showProgress();
                    }
                } else {
                    WizardView view = ChooseRecipientPresenter.access$getView(presenter);
                    if (view != null) {
                        view.clearForm();
                    }
                }
                return;
            }
            default:
                // Any target value not listed above ends here with an exception.
                throw new NoWhenBranchMatchedException();
        }
        // Shared tail, reached only by a break: progress when payment is not allowed, otherwise
        // the wizard for transferType with the text recipient.
        if (!hasPayment) {
            WizardView view = ChooseRecipientPresenter.access$getView(presenter);
            if (view != null) {
                view.showProgress();
            }
        } else {
            WizardView view = ChooseRecipientPresenter.access$getView(presenter);
            if (view != null) {
                WizardView.openWizard$default(view, transferType, null,
                        ChooseRecipientPresenter.access$getInteractor(presenter).getTextRecipient(), 2, null);
            }
        }
    }

    @Override
    public Object invoke(Object value) {
        // Untyped entry point used by the Consumer in selectRecipientType; it casts to Quadruple
        // and returns Unit.
        invoke((Quadruple) value);
        return Unit.INSTANCE;
    }
}
