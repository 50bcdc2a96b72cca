/*
 * Dialog with a header, a plain list of strings and one button that dismisses it.
 * Companion.newInstance packs the header and list into the fragment's arguments under
 * EXTRA_KEY_HEADER and EXTRA_KEY_LIST. onCreateView reads them back from the same keys to fill the
 * binding, so both places must keep the key strings in step.
 */
package app.ui.dialog;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import databinding.DialogListSingleButtonBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseBindingDialog;

public final class ListDialogFragment extends BaseBindingDialog<DialogListSingleButtonBinding> {
    public static final Companion Companion = new Companion(null);
    /** The companion under the name the employee access screen reads it by. */
    public static final Companion COMPANION = Companion;

    public ListDialogFragment() {
        super(ListDialogInflater.INSTANCE);
    }

    /**
     * Click handler for the single button; it only dismisses and passes no result back.
     */
    private static final void onButtonClick(ListDialogFragment listDialogFragment, View view) {
        Intrinsics.checkNotNullParameter(listDialogFragment, "this$0");
        listDialogFragment.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The binding is read only after the superclass onCreateView has run.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        TextView textView = getBinding().header;
        BaseBundle arguments = getArguments();
        textView.setText(arguments != null ? arguments.getString("EXTRA_KEY_HEADER") : null);
        BaseBundle listArguments = getArguments();
        String[] items = listArguments != null ? listArguments.getStringArray("EXTRA_KEY_LIST") : null;
        // A missing list argument becomes an empty array, so the adapter shows no rows instead of
        // receiving null; a missing header leaves the text null.
        getBinding().list.setAdapter(new ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, items == null ? new String[0] : items));
        ListDialogFragment fragment = this;
        getBinding().button.setOnClickListener(view -> onButtonClick(fragment, view));
        return getBinding().getRoot();
    }

    public static final class Companion {
        /**
         * Creates the companion through the private constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * The header and list are stored through setArguments, so a fragment recreated by the
         * system still finds them.
         */
        public final ListDialogFragment newInstance(String header, String[] list) {
            Intrinsics.checkNotNullParameter(header, "header");
            Intrinsics.checkNotNullParameter(list, "list");
            ListDialogFragment listDialogFragment = new ListDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_KEY_HEADER", header);
            bundle.putStringArray("EXTRA_KEY_LIST", list);
            listDialogFragment.setArguments(bundle);
            return listDialogFragment;
        }
    }
}
