package app.payment.sbp;

import app.base.BaseView;
import app.model.Operation;
import app.payment.model.PaymentModel;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlin.jvm.internal.Intrinsics;

/**
 * The screen of an SBP refund (SbpRefundFragment) as SbpPaymentPresenter drives it: the operation
 * refunded, the wizard's progress, the form locked while the refund is checked, and the screen's
 * end. The presenter names some of these differently from the screen; the defaults join them.
 */
public interface SbpPaymentView extends BaseView {

    /** Shows the operation being refunded. */
    void bindOperation(Operation operation);

    /** Starts the refund wizard over (its fields as the document gives them). */
    void startWizard();

    /** The wizard's progress (the seconds the check leaves), as the wizard publishes it. */
    BehaviorSubject<Integer> getProgress();

    /** Closes the screen. */
    void closeScreen();

    /** The warning with the count (the seconds left of the check). */
    void showWarningCount(int count);

    /** Locks the form while the refund is checked (shows the warning) or unlocks it. */
    void applyLockedState(PaymentModel model, boolean locked);

    /** True when the step's fields are valid. */
    boolean isStepValid();

    default void showOperation(Operation operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        bindOperation(operation);
    }

    default BehaviorSubject<Integer> getTimerSubject() {
        return getProgress();
    }

    default void setTimerVisible(PaymentModel model, boolean visible) {
        Intrinsics.checkNotNullParameter(model, "model");
        applyLockedState(model, visible);
    }

    default void showTimer(int seconds) {
        showWarningCount(seconds);
    }

    default void clearFields() {
        startWizard();
    }

    default boolean isActive() {
        return isStepValid();
    }

    default void onConfirm() {
        closeScreen();
    }
}
