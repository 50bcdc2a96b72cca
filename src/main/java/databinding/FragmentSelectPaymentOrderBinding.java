/*
 * Wraps the fragment_select_payment_order layout: a LinearLayout root with a toolbar, an add
 * button, a swipe-refresh container, a required-mark text, the payments list and two further
 * LinearLayout blocks. The two inflate overloads funnel into bind, which resolves seven children
 * by id in a fixed order and hands them to the private constructor. Callers then use typed final
 * fields in place of repeated findViewById calls, and the binding keeps no other state.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_select_payment_order layout.
 */
public final class FragmentSelectPaymentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvRequiredMark;

  @NonNull
  public final RecyclerView rvPayments;

  @NonNull
  public final LinearLayout lnEmptyList;

  @NonNull
  public final LinearLayout llPaymentsInfo;

  private FragmentSelectPaymentOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull Button btnAdd,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvRequiredMark,
      @NonNull RecyclerView rvPayments,
      @NonNull LinearLayout lnEmptyList,
      @NonNull LinearLayout llPaymentsInfo) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.btnAdd = btnAdd;
    this.swipeRefresh = swipeRefresh;
    this.tvRequiredMark = tvRequiredMark;
    this.rvPayments = rvPayments;
    this.lnEmptyList = lnEmptyList;
    this.llPaymentsInfo = llPaymentsInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets default layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent; addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_payment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPaymentOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Lookups run in the order the fields are declared, and a break at any step skips the
    // constructor; if both btnAdd and rvPayments were absent, id would still hold btnAdd and that
    // is the one reported.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvRequiredMark;
      TextView tvRequiredMark = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredMark == null) {
        break missingId;
      }

      id = R.id.rvPayments;
      RecyclerView rvPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvPayments == null) {
        break missingId;
      }

      id = R.id.lnEmptyList;
      LinearLayout lnEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (lnEmptyList == null) {
        break missingId;
      }

      id = R.id.llPaymentsInfo;
      LinearLayout llPaymentsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentsInfo == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a root of any other type fails here with a
      // ClassCastException rather than the missing-view message.
      return new FragmentSelectPaymentOrderBinding((LinearLayout) rootView, toolbar, btnAdd, swipeRefresh, tvRequiredMark, rvPayments, lnEmptyList, llPaymentsInfo);
    }
    // The failing id is turned into its resource name through the root's resources and appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
