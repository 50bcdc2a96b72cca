/*
 * Holds the views of the sbp_get_payment_step layout: a LinearLayout root and four children for
 * the customer list, the payment button, the search container and the empty-list text. Both
 * inflate overloads end in bind, which looks up each child by id under the root. The holder is
 * built only when all four children are found; otherwise bind throws. Every field is final and set
 * once, so the holder keeps no changing state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the sbp_get_payment_step layout.
 */
public final class SbpGetPaymentStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCustomersList;

  @NonNull
  public final Button btnGetPayment;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final TextView tvEmptyCustomersList;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private SbpGetPaymentStepBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCustomersList,
      @NonNull Button btnGetPayment,
      @NonNull FrameLayout searchContainer,
      @NonNull TextView tvEmptyCustomersList) {
    this.rootView = rootView;
    this.rvCustomersList = rvCustomersList;
    this.btnGetPayment = btnGetPayment;
    this.searchContainer = searchContainer;
    this.tvEmptyCustomersList = tvEmptyCustomersList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbpGetPaymentStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached anywhere nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbpGetPaymentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the call returns the layout's own
    // root rather than the parent; addView then attaches it when asked. If attachToParent is true
    // and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.sbp_get_payment_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbpGetPaymentStepBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // A lookup that fails breaks out of this labeled block with id still holding the id it was
    // looking for; a full pass returns from inside the block, so the code after it runs only on
    // failure. For example, if btnGetPayment is absent, id equals R.id.btnGetPayment and the
    // message names that id.
    missingId: {
      id = R.id.rvCustomersList;
      RecyclerView rvCustomersList = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomersList == null) {
        break missingId;
      }

      id = R.id.btnGetPayment;
      Button btnGetPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPayment == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.tvEmptyCustomersList;
      TextView tvEmptyCustomersList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCustomersList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws a
      // ClassCastException.
      return new SbpGetPaymentStepBinding((LinearLayout) rootView, rvCustomersList, btnGetPayment, searchContainer, tvEmptyCustomersList);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
