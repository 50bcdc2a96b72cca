/*
 * Binds an NDS view to the payment model in one of three ways, chosen by transfer type and a
 * system property. SBP B2B QR registration preselects a fixed 20% and routes choices to
 * NdsSourceHandler, which also sets the NDS flag and the manual-input state. Other types either
 * hide the view when manual input is enabled, or bind NdsSelectionHandler plus two model listeners
 * that keep view and model in step. Watcher subscriptions live in one CompositeDisposable that is
 * cleared on each bind and disposed by dispose().
 */
package app.payment.fields;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.disposables.Disposable;

import app.account.NdsField;

import app.deps.FeatureDependencies;

import app.model.client.SystemProperties;

import app.payment.model.PaymentModel;

import app.payment.form.ViewUtilsKt;

import app.util.StringExtKt;

import com.melrinia.mobile.presentation.component.view.nds.BaseNdsView;

import nj.TransferType;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class NdsPresenter extends FieldPresenter {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Controller that rewrites and recalculates the NDS-related fields; the handlers reach it
     * through the static accessor below.
     */
    private final NdsField paymentDetailsController;
    private final SystemProperties clientProperties;
    /**
     * Holds only the watcher subscriptions; the listeners added in bindNdsListeners are not
     * tracked here.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public NdsPresenter(
            FeatureDependencies modelHolder,
            NdsField paymentDetailsController,
            SystemProperties clientProperties
    ) {
        super(modelHolder);
        this.paymentDetailsController = paymentDetailsController;
        this.clientProperties = clientProperties;
    }

    public static final NdsField getPaymentDetailsController(NdsPresenter presenter) {
        return presenter.paymentDetailsController;
    }

    /**
     * Returns false once the composite is disposed, and RxJava then disposes the added
     * subscription at once.
     */
    private boolean addDisposable(Disposable disposable) {
        return disposables.add(disposable);
    }

    /**
     * Shows the service rate with a percent sign, for example "20%". The rate comes from
     * DOCUMENTS.PAYMENT.NDS, or from "20" through ifEmptyOr.
     */
    private void bindNdsWatcher(PaymentModel paymentModel, BaseNdsView view) {
        String ndsValue = StringExtKt.ifEmptyOr(clientProperties.getProperty("DOCUMENTS.PAYMENT.NDS"), "20");
        view.setServiceNds(ndsValue + "%");
        Observable ndsWatcher = view.getNdsWatcher();
        Function1 selectionHandler = new NdsSelectionHandler(
                paymentModel,
                view,
                this);
        Disposable disposable = ndsWatcher.subscribe(o -> selectionHandler.invoke(o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
        // A saved value such as "10%" wins over the service rate; an empty one is replaced by it.
        String savedNds = paymentModel.getNdsModel().getNdsValue();
        if (savedNds.length() == 0) {
            savedNds = ndsValue + "%";
        }
        view.setSelectedNds(savedNds);
    }

    /**
     * Used for B2B QR registration: choices go to NdsSourceHandler, and "20%" is preselected
     * whatever the property holds.
     */
    private void bindDefaultNds(PaymentModel paymentModel, BaseNdsView view) {
        Observable ndsWatcher = view.getNdsWatcher();
        Function1 sourceHandler = new NdsSourceHandler(
                paymentModel,
                this);
        Disposable disposable = ndsWatcher.subscribe(o -> sourceHandler.invoke(o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
        view.setSelectedNds("20%");
    }

    /**
     * The two listeners split the work by origin. Changes made by the user refresh the dependent
     * fields, and all others push the model value back into the view through NdsValueHandler.
     */
    private void bindNdsListeners(PaymentModel paymentModel, BaseNdsView view) {
        class NdsFlagListener extends Lambda implements Function2 {
            NdsFlagListener() {
                super(2);
            }

            public final void onNdsChanged(String newNds, boolean fromUser) {
                Intrinsics.checkNotNullParameter(newNds, "<anonymous parameter 0>");
                if (fromUser) {
                    NdsPresenter.this.paymentDetailsController.updateNdsFields();
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                onNdsChanged((String) o, (Boolean) o1);
                return Unit.INSTANCE;
            }
        }

        paymentModel.getNdsModel().addNdsListener(new NdsFlagListener());
        paymentModel.getNdsModel().addNdsListener(new NdsValueHandler(view, paymentModel));
    }

    /**
     * Disposes the composite for good. Unlike the clear() in bindNdsView, any later binding on
     * this presenter has its subscriptions disposed as soon as they are added.
     */
    public final void dispose() {
        disposables.dispose();
    }

    public final void bindNdsView(BaseNdsView view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Manual input is looked up only for the two SBP QR types. Boolean.parseBoolean gives
        // false for a missing property or for any text other than "true" in any letter case.
        boolean manualInputEnabled = false;
        TransferType b2bRegType = TransferType.SBP_B2B_QR_CODE_REG;
        if (CollectionsKt.listOf(new TransferType[]{TransferType.SBP_QR, TransferType.SBP_B2B_QR_CODE_REG}).contains(getTransferType())) {
            String prop = clientProperties.getProperty("NDS.MANUAL_INPUT.ENABLE");
            manualInputEnabled = Boolean.parseBoolean(prop);
        }

        // Clearing first keeps a rebind from stacking a second watcher subscription in the same
        // composite.
        disposables.clear();

        // B2B registration takes this branch even though it was in the list above, so the
        // manual-input flag only changes behaviour for SBP_QR. SBP_QR with the property "true"
        // hides the view and binds nothing; any other type shows the view and binds the watcher.
        if (getTransferType() == b2bRegType) {
            bindDefaultNds(getPaymentModel(), view);
        } else {
            ViewUtilsKt.setVisibleIf(view, !manualInputEnabled);
            if (!manualInputEnabled) {
                bindNdsWatcher(getPaymentModel(), view);
                bindNdsListeners(getPaymentModel(), view);
            }
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
