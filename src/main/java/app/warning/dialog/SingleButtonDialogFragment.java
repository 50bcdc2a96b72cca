/*
 * Dialog that shows a header, a message and one button. Companion.newInstance puts the two texts
 * into the arguments bundle, and onCreateView reads them back onto the views and wires the button.
 * A click runs the stored action and then dismisses the dialog. The action defaults to a no-op and
 * can be replaced through setOnClickAction.
 */
package app.warning.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.DialogWarningSingleButtonBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseBindingDialog;

public final class SingleButtonDialogFragment extends BaseBindingDialog<DialogWarningSingleButtonBinding> {
    /**
     * Replaced only through setOnClickAction, which rejects null; the action lives on the instance
     * and not in the arguments bundle.
     */
    private Function0<Unit> onClickAction;

    public final void setOnClickAction(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onClickAction = listener;
    }

    public SingleButtonDialogFragment() {
        super(SingleButtonBindingInflater.INSTANCE);
        onClickAction = NoOpClickListener.INSTANCE;
    }

    private final void attachClickListener() {
        final SingleButtonDialogFragment fragment = this;
        // Binds through the static onButtonClick with the captured fragment, so each onCreateView
        // call attaches a fresh listener to the current binding.
        getBinding().btnAction.setOnClickListener(v -> onButtonClick(fragment, v));
    }

    /**
     * The action runs before dismiss(), so it still sees the fragment in its current state.
     */
    private static final void onButtonClick(SingleButtonDialogFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.onClickAction.invoke();
        fragment.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view returned by super is not used; the binding's root is returned below instead.
        super.onCreateView(inflater, container, savedInstanceState);
        // These keys match the ones Companion.newInstance writes. With no arguments bundle, both
        // texts are set to null.
        getBinding().tvHeader.setText(getArguments() != null ? getArguments().getString("DIALOG_HEADER") : null);
        getBinding().tvMessage.setText(getArguments() != null ? getArguments().getString("DIALOG_MESSAGE") : null);
        attachClickListener();
        return getBinding().getRoot();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final SingleButtonDialogFragment newInstance(String header, String message) {
            Intrinsics.checkNotNullParameter(header, "header");
            Intrinsics.checkNotNullParameter(message, "message");
            Bundle bundle = new Bundle();
            // Both keys must equal the ones onCreateView reads, or the texts come back null.
            bundle.putString("DIALOG_HEADER", header);
            bundle.putString("DIALOG_MESSAGE", message);
            SingleButtonDialogFragment dialogFragment = new SingleButtonDialogFragment();
            dialogFragment.setArguments(bundle);
            return dialogFragment;
        }
    }

    public static final int DEFAULT_MARGIN = 8;
    public static final Companion Companion = new Companion(null);
    /** The companion under the name the employee access screen reads it by. */
    public static final Companion companion = Companion;

    /**
     * Companion.newInstance as a static method, for Kotlin callers (to Kotlin, Companion here names
     * the nested class rather than the field).
     */
    public static SingleButtonDialogFragment newInstance(String header, String message) {
        return Companion.newInstance(header, message);
    }
}
