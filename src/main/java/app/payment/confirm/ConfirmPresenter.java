/*
 * Gates two view outcomes behind an optional minimum-amount confirmation. setAmount stores the
 * amount and renewal type that later calls read. proceed and cancel each hand their outcome to
 * confirmIfNeeded, which either runs it at once or passes it to the view's dialog to run on
 * confirm. The save click routes to the confirmed outcome and the sign click to the cancelled one.
 */
package app.payment.confirm;

import android.content.Context;

import app.api2.ConfigMarker;
import app.base.BasePresenter;
import app.date.NumberFormatter;
import app.model.enums.RenewalType;
import app.payment.model.PaymentModel;
import app.resources.ResourceIds;

import kotlin.Unit;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function0;

public final class ConfirmPresenter extends BasePresenter<ConfirmView, ConfigMarker> {

    private final Context context;
    private final PaymentModel model;
    /**
     * Null until setAmount is called; while either field is null, no dialog is shown and the
     * action runs directly.
     */
    private BigDecimal amount;
    private String renewalType;

    public ConfirmPresenter(ConfigMarker interactor, Context context, PaymentModel model) {
        super(interactor);
        this.context = context;
        this.model = model;
    }

    /**
     * Static accessor so the anonymous callbacks can read the current view, which may be null by
     * the time they run.
     */
    public static final ConfirmView viewOf(ConfirmPresenter presenter) {
        return presenter.getView();
    }
    private String buildMessage(String minimal) {
        // The minimum passes through NumberFormatter's default-argument rounding and is inserted
        // into the ResourceIds.Pp string.
        return context.getString(ResourceIds.Pp, NumberFormatter.roundString$default(NumberFormatter.instance, minimal, 0, 0, 6, null));
    }

    private boolean isBelowLimit(BigDecimal amount, RenewalType type) {
        // Strictly below: with a minimum of "1000", 999.99 returns true and 1000 returns false. A
        // minimum that is not a decimal number makes the BigDecimal constructor throw.
        return type == RenewalType.NON_RENEWABLE && amount.compareTo(new BigDecimal(model.settings().minimalAmount())) < 0;
    }

    // A non-renewable amount below the minimum is shown to the user before the action runs.
    private void confirmIfNeeded(Function0<Unit> onConfirm) {
        if (amount != null && renewalType != null && isBelowLimit(amount, RenewalType.Companion.fromValue(renewalType))) {
            ConfirmView v = getView();
            // With no view attached, the dialog is skipped and the action never runs.
            if (v != null) {
                v.showConfirmDialog(buildMessage( model.settings().minimalAmount()), onConfirm);
            }
        } else {
            onConfirm.invoke();
        }
    }

    public final void proceed() {
        confirmIfNeeded(new Function0<Unit>() {
            @Override
            public Unit invoke() {
               ConfirmView v = viewOf(ConfirmPresenter.this);
               if (v != null) {
                    v.showConfirmed();
               }
               return Unit.INSTANCE;
            }
        });
    }

    public final void cancel() {
        confirmIfNeeded(new Function0<Unit>() {
            @Override
            public Unit invoke() {
               ConfirmView v = viewOf(ConfirmPresenter.this);
               if (v != null) {
                    v.showCancelled();
               }
               return Unit.INSTANCE;
            }
        });
    }

    public final void setAmount(BigDecimal amount, String renewalType) {
        this.amount = amount;
        this.renewalType = renewalType;
    }

    /** The step's save button: the document is saved once the amount is confirmed. */
    public final void onSaveClick() {
        proceed();
    }

    /** The step's sign button: the document is signed once the amount is confirmed. */
    public final void onSignClick() {
        cancel();
    }
}
