/*
 * Drives the NDS percentage field of a payment form. bind decides from the payment kind and a
 * client property whether manual entry is allowed. It shows or hides the view, copies the percent
 * model's text into it, and enables or disables the percent and rate models to match. When manual
 * entry is on, bindNdsInput adds focus and text handlers that keep the view and both models in
 * step. A listener on the percent model either asks NdsField to update its fields or rewrites the
 * view from the model.
 */
package app.payment.fields;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import com.melrinia.mobile.R;
import app.account.NdsField;
import app.deps.FeatureDependencies;
import app.model.client.SystemProperties;
import app.payment.form.ViewUtilsKt;
import app.payment.model.PaymentModel;
import app.resources.ResourceProvider;
import nj.TransferType;
import app.util.StringExtKt;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class NdsInputController extends FieldPresenter {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private final NdsField paymentDetailsController;
    private final SystemProperties clientProperties;
    private final ResourceProvider resourceManager;
    /**
     * Weak-keyed set of views that already carry an NdsTextWatcher, so rebinding the same view
     * adds no second watcher, while dropped views can still be garbage collected.
     */
    private final Set<EditFieldView> watchedViews = Collections.newSetFromMap(new WeakHashMap<EditFieldView, Boolean>());
    /**
     * View from the latest manual bind; ManualInputListener reads it when it fires, not the view
     * current when the listener was created.
     */
    private EditFieldView ndsView;
    /**
     * Percent model that last received a ManualInputListener, compared by identity.
     */
    private Object ndsListenerModel;

    static {
        $stable = 8;
    }

    public NdsInputController(FeatureDependencies modelHolder, NdsField paymentDetailsController, SystemProperties clientProperties, ResourceProvider rm) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(paymentDetailsController, "paymentDetailsController");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        Intrinsics.checkNotNullParameter(rm, "rm");
        this.paymentDetailsController = paymentDetailsController;
        this.clientProperties = clientProperties;
        this.resourceManager = rm;
    }

    /**
     * Static accessors let the local listener class reach private members.
     */
    public static final NdsField paymentDetailsControllerOf(NdsInputController c) {
        return c.paymentDetailsController;
    }

    public static final void refreshNds(NdsInputController c, EditFieldView view) {
        c.restoreNdsValue(view);
    }

    private final void bindNdsInput(PaymentModel model, EditFieldView view) {
        restoreNdsValue(view);
        // A fresh guard is shared with the watcher created below.
        Ref.BooleanRef guard = new Ref.BooleanRef();
        String hint = resourceManager.getString(R.string.nds_placeholder);
        view.setFocusChangeListener(new FocusChangeHandler(view, hint));
        if (watchedViews.add(view)) {
            view.addOnTextChangedListener(new NdsTextWatcher(guard, hint, model, view));
        }
    }

    private final void restoreNdsValue(EditFieldView view) {
        // Strips every percent sign from the stored value, so "20%" becomes "20". The result is
        // written only when isDigits accepts it; otherwise the view keeps its text.
        String value = StringsKt.replace(getCharge().getNdsPercentModel().getAccountNumber(), "%", "", false);
        if (StringExtKt.isDigits(value)) {
            view.setText(value);
        }
    }

    public final void bind(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        boolean isManualEnabled;
        if (CollectionsKt.listOf(new TransferType[]{TransferType.SBP_QR, TransferType.SBP_B2B_QR_CODE_REG}).contains(getPaymentKind())) {
            // Boolean.parseBoolean accepts "true" in any letter case and yields false for anything
            // else, so manual input needs both a listed transfer type and that property.
            isManualEnabled = Boolean.parseBoolean(clientProperties.getProperty("NDS.MANUAL_INPUT.ENABLE"));
        } else {
            isManualEnabled = false;
        }
        ViewUtilsKt.setVisibleIf(view, isManualEnabled);
        // The text is copied before the manual-entry branch, so it is written whether or not
        // manual entry is on.
        view.setText(getCharge().getNdsPercentModel().getAccountText());
        getCharge().getNdsPercentModel().setSwapEnabled(isManualEnabled);
        getCharge().getNdsRateModel().setSwapEnabled(isManualEnabled);
        if (isManualEnabled) {
            bindNdsInput(getCharge(), view);
            ndsView = view;
            final class ManualInputListener extends Lambda implements Function2 {
                ManualInputListener() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    onChanged((String) p1, (Boolean) p2);
                    return Unit.INSTANCE;
                }

                public final void onChanged(String value, boolean isHidden) {
                    Intrinsics.checkNotNullParameter(value, "<anonymous parameter 0>");
                    if (isHidden) {
                        paymentDetailsControllerOf(NdsInputController.this).updateNdsFields();
                    } else {
                        refreshNds(NdsInputController.this, ndsView);
                    }
                }
            }
            // One listener is added per percent model; it refreshes the most recently bound view.
            if (ndsListenerModel != getCharge().getNdsPercentModel()) {
                ndsListenerModel = getCharge().getNdsPercentModel();
                getCharge().getNdsPercentModel().addAccountListener(new ManualInputListener());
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
