/*
 * A fragment that inflates the SBP operation layout and, once its view exists, binds the Operation
 * stored under KEY_OPERATION in its arguments. Its Factory does not build this fragment: create
 * passes the operation to the SBP operation screen's factory and returns that fragment instead.
 */
package secondary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.databinding.FragmentSbpOperationViewBinding;
import app.model.Operation;
import app.ui.base.BaseFragment;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Details of a secondary account operation (one without an indicator check): the layout binds the
 * operation.
 */
public final class SecondaryOperationFragment extends BaseFragment<FragmentSbpOperationViewBinding> {
    public static final Factory Factory = new Factory(null);

    private static final String KEY_OPERATION = "KEY_OPERATION";

    public SecondaryOperationFragment() {
        // The base fragment receives this inflater lambda for its layout binding, and getBinding
        // is called only after super.onViewCreated.
        super((LayoutInflater inflater) -> FragmentSbpOperationViewBinding.inflate(inflater));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // With no arguments, or with nothing stored under the key, operation is null and the
        // layout is left with no operation bound.
        Operation operation = arguments != null ? (Operation) arguments.getParcelable(KEY_OPERATION) : null;
        if (operation != null) {
            getBinding().setOperation(operation);
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Throws on a null operation before any fragment is created.
         */
        public final Fragment create(Operation operation) {
            Intrinsics.checkNotNullParameter(operation, "operation");
            // The SBP operation screen shows its title and signed amount (this layout's binding writes neither)
            return app.sbp.operation2.SbpOperationFragment.FACTORY.newInstance(operation);
        }
    }
}
