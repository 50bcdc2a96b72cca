package chooser;

import app.base.BasePresenter;
import app.base.BaseViewModel;

import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTarget;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import nj.TransferType;

/**
 * The payment kind picker: offers the wizard types it was opened with as the payment targets the
 * list shows (icon and name), and hands the wizard type of the picked target back. A wizard type
 * with no target of its own is not offered.
 */
public final class PaymentTypeChooserPresenter extends BasePresenter<PaymentTypeChooserView, PaymentTypeChooserPresenter.NoService> {
    private final Map<PaymentTarget, TransferType> typesByTarget = new LinkedHashMap<>();

    public PaymentTypeChooserPresenter(List<? extends TransferType> paymentTypes) {
        super(new NoService());
        Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");
        for (TransferType type : paymentTypes) {
            PaymentTarget target = targetOf(type);
            // The first wizard type of a target wins.
            if (target != null && !this.typesByTarget.containsKey(target)) {
                this.typesByTarget.put(target, type);
            }
        }
    }

    /**
     * The target a wizard type is shown as: a payment to a recipient is a payment to a contractor;
     * otherwise the target of the same name, if any.
     */
    static PaymentTarget targetOf(TransferType type) {
        if (type == TransferType.TO_RECIPIENT) {
            return PaymentTarget.TO_CONTRACTOR;
        }
        for (PaymentTarget target : PaymentTarget.values()) {
            if (target.name().equals(type.name())) {
                return target;
            }
        }
        return null;
    }

    @Override
    public void attachView(PaymentTypeChooserView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.showPaymentTypes(new ArrayList<>(this.typesByTarget.keySet()));
    }

    public final void onPaymentTypeClick(PaymentTarget paymentType) {
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        PaymentTypeChooserView view = getView();
        if (view == null) {
            return;
        }
        TransferType type = this.typesByTarget.get(paymentType);
        if (type != null) {
            view.onTypeChosen(type);
        } else {
            view.close();
        }
    }

    /**
     * The picker asks no service: it only maps the types it was given.
     */
    public static final class NoService extends BaseViewModel {
    }
}
