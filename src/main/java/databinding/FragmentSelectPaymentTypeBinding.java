/*
 * Wraps the fragment_select_payment_type layout, whose LinearLayout root holds two buttons, each
 * paired with a description text. inflate always inflates without attaching, attaches afterwards
 * only when asked, and then calls bind, which resolves the four children by id and passes them to
 * the private constructor. A missing child stops binding with a NullPointerException naming that
 * child's id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_select_payment_type layout.
 */
public final class FragmentSelectPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPayment;

  @NonNull
  public final TextView tvPaymentDescription;

  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final TextView tvTransferDescription;

  private FragmentSelectPaymentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPayment,
      @NonNull TextView tvPaymentDescription,
      @NonNull Button btnTransfer,
      @NonNull TextView tvTransferDescription) {
    this.rootView = rootView;
    this.btnPayment = btnPayment;
    this.tvPaymentDescription = tvPaymentDescription;
    this.btnTransfer = btnTransfer;
    this.tvTransferDescription = tvTransferDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent would fail at
    // addView.
    View root = inflater.inflate(R.layout.fragment_select_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPaymentTypeBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Each break leaves id holding the id of the child that was not found, so the exception after
    // the block names the first gap in declaration order.
    missingId: {
      id = R.id.btnPayment;
      Button btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.tvPaymentDescription;
      TextView tvPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDescription == null) {
        break missingId;
      }

      id = R.id.btnTransfer;
      Button btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.tvTransferDescription;
      TextView tvTransferDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferDescription == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view with any other root type throws
      // ClassCastException here.
      return new FragmentSelectPaymentTypeBinding((LinearLayout) rootView, btnPayment,
          tvPaymentDescription, btnTransfer, tvTransferDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
