/*
 * Shows a bottom sheet of payment types that cannot be dragged, and passes the chosen type to a
 * caller callback. Companion.newInstance puts the list in the arguments Bundle and the callback in
 * a field. injectComponent reads the list back and hands it to the DI builder before inject(this).
 * onViewCreated attaches this view to the presenter and installs an adapter, built on first use,
 * whose item clicks go to presenter.onPaymentTypeClick. showPaymentTypes, close and onTypeChosen
 * are the PaymentTypeChooserView methods it implements. The presenter must be set before the view
 * is created, and onDestroyView detaches it.
 */
package app.payments.chooser;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import ui.base.BaseBindingBottomSheet;

import chooser.PaymentTypeChooserPresenter;
import chooser.PaymentTypeChooserView;

import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTarget;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import databinding.DialogPaymentTypeChooserBinding;

import app.di.AppComponent;

import app.payment.form.ViewUtilsKt;

import app.itemsource.CompositeItemSource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import paymentselect.ContainerTypeAdapter;

import nj.TransferType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet that lists payment types. A chosen TransferType goes to onPaymentTypeSelected, then
 * dismiss() is called.
 */
public final class PaymentTypeChooserDialog extends BaseBindingBottomSheet<DialogPaymentTypeChooserBinding> implements PaymentTypeChooserView {
    public static final int $stable = 8;

    public static final Companion Companion = new Companion(null);
    // The same instance under the names the statement and template screens use.
    public static final Companion companion = Companion;
    public static final Companion COMPANION = Companion;

    /**
     * Companion.newInstance as a static method, for Kotlin callers (to Kotlin, Companion here names
     * the nested class rather than the field).
     */
    public static PaymentTypeChooserDialog newInstance(List<? extends TransferType> paymentTypes, Function1<? super TransferType, Unit> onPaymentTypeSelected) {
        return Companion.newInstance(paymentTypes, onPaymentTypeSelected);
    }

    /**
     * Built on the first getAdapter call. Building it reads getPresenter, so the presenter must be
     * set by then or the call throws.
     */
    private final Lazy adapter$delegate;

    /**
     * Starts as the no-op handler, and only newInstance replaces it. It is not stored in the
     * arguments Bundle, so an instance created through the no-arg constructor keeps the no-op.
     */
    private Function1<? super TransferType, Unit> onPaymentTypeSelected;

    /**
     * Stays null until something assigns it, for example PresenterBinder.setPresenter. Read it
     * through getPresenter, which throws while it is still null.
     */
    public PaymentTypeChooserPresenter presenter;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Rejects null arguments, creates the dialog with the no-arg constructor, and then sets
         * the callback and the arguments on it.
         */
        public final PaymentTypeChooserDialog newInstance(List<? extends TransferType> paymentTypes, Function1<? super TransferType, Unit> onPaymentTypeSelected) {
            Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");
            Intrinsics.checkNotNullParameter(onPaymentTypeSelected, "onPaymentTypeSelected");
            PaymentTypeChooserDialog paymentTypeChooserDialog = new PaymentTypeChooserDialog();
            PaymentTypeChooserDialog.setOnPaymentTypeSelected(paymentTypeChooserDialog, onPaymentTypeSelected);
            // The list is copied into a new ArrayList. injectComponent reads it back under
            // EXTRA_KEY_PAYMENT_TYPES, so the two key strings must stay identical.
            paymentTypeChooserDialog.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_PAYMENT_TYPES", new ArrayList(paymentTypes))));
            return paymentTypeChooserDialog;
        }
    }

    public PaymentTypeChooserDialog() {
        // The base class receives the function that builds the binding from a LayoutInflater.
        super(InflateBinding.INSTANCE);
        this.onPaymentTypeSelected = NoOpSelectionHandler.INSTANCE;
        // Builds the adapter lazily; item clicks are forwarded to the presenter
        final class AdapterInitializer extends Lambda<CompositeItemSource> implements Function0<CompositeItemSource> {
            AdapterInitializer() {
                super(0);
            }

            @Override
            public final CompositeItemSource invoke() {
                CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
                // The adapter is the only source in the composite. Its selections go to
                // presenter.onPaymentTypeClick through a bound reference. The presenter is
                // captured when the adapter is first built, so assigning a different presenter
                // later does not change where clicks go.
                ContainerTypeAdapter containerTypeAdapter = new ContainerTypeAdapter();
                PaymentTypeChooserDialog dialog = PaymentTypeChooserDialog.this;
                containerTypeAdapter.setOnItemSelected(new PaymentTypeClickReference(dialog.getPresenter()));
                return builder.addSource(containerTypeAdapter).build();
            }
        }
        this.adapter$delegate = LazyKt.lazy(new AdapterInitializer());
    }

    /**
     * Writes the private callback field directly. newInstance calls it right after construction.
     */
    public static final void setOnPaymentTypeSelected(PaymentTypeChooserDialog dialog, Function1 onPaymentTypeSelected) {
        dialog.onPaymentTypeSelected = onPaymentTypeSelected;
    }

    private final CompositeItemSource getAdapter() {
        return (CompositeItemSource) this.adapter$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The view is attached before the adapter is set. Setting it builds the adapter on first
        // access, which reads the presenter again.
        getPresenter().attachView(this);
        getBinding().rvPaymentTypes.setAdapter(getAdapter());
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "onCreateDialog(...)");
        // Dragging is turned off only when the base dialog is a BottomSheetDialog. Any other
        // Dialog is returned unchanged.
        BottomSheetDialog bottomSheetDialog = onCreateDialog instanceof BottomSheetDialog ? (BottomSheetDialog) onCreateDialog : null;
        if (bottomSheetDialog != null) {
            bottomSheetDialog.getBehavior().setDraggable(false);
        }
        return onCreateDialog;
    }

    @Override
    public void showPaymentTypes(List<? extends PaymentTarget> paymentTypes) {
        Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");
        TextView textView = getBinding().tvTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "tvTitle");
        // The title is shown only when there is something to list: an empty list hides it, and a
        // list of three shows it. The adapter receives the list in both cases.
        ViewUtilsKt.setVisibleIf(textView, !paymentTypes.isEmpty());
        getAdapter().setItems(paymentTypes);
    }

    @Override
    public void injectComponent(AppComponent component) {
        List list;
        Intrinsics.checkNotNullParameter(component, "component");
        // Missing arguments, a missing key or a value that is not an ArrayList all become an empty
        // list, so the builder never receives null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            Serializable serializable;
            // API 33 offers a type-checked getSerializable overload
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                serializable = arguments.getSerializable("EXTRA_KEY_PAYMENT_TYPES", ArrayList.class);
            } else {
                // Older releases return an untyped value, so it is filtered with instanceof before
                // the cast.
                Serializable legacySerializable = arguments.getSerializable("EXTRA_KEY_PAYMENT_TYPES");
                serializable = legacySerializable instanceof ArrayList ? (ArrayList) legacySerializable : null;
            }
            list = (ArrayList) serializable;
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
        } else {
            list = CollectionsKt.emptyList();
        }
        // The list read above goes to the builder before inject(this) runs, so the injected graph
        // depends on the arguments that newInstance set.
        component.paymentTypeChooserBuilder().setPaymentTypes(list).build().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching after super pairs with the attachView call in onViewCreated.
        getPresenter().detachView();
    }

    public final PaymentTypeChooserPresenter getPresenter() {
        PaymentTypeChooserPresenter presenterActivity = this.presenter;
        if (presenterActivity != null) {
            return presenterActivity;
        }
        // Throws Kotlin's UninitializedPropertyAccessException naming presenter. The return null
        // after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void close() {
        // Only dismisses the sheet and does not call the selection callback. onTypeChosen is the
        // path that reports a choice.
        dismiss();
    }

    @Override
    public void onTypeChosen(TransferType wizardType) {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        // The callback runs before dismiss(). Reordering these two calls changes what the caller sees
        // at selection time.
        this.onPaymentTypeSelected.invoke(wizardType);
        dismiss();
    }
}
