/*
 * Binds the fragment_merchant_customers layout, exposing five views under a LinearLayout root: a
 * SwipeRefreshLayout, a RecyclerView, a Button, a LinearLayout named lnEmptyCustomersList and a
 * FrameLayout named fragmentContainer. inflate creates the tree and hands its root to bind; bind
 * resolves each id in declared order and only then calls the private constructor, so every public
 * field of a returned binding is non-null. The object keeps references only and holds no other
 * state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_merchant_customers layout.
 */
public final class FragmentMerchantCustomersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView rvCustomersList;

  @NonNull
  public final Button btnAddCustomer;

  @NonNull
  public final LinearLayout lnEmptyCustomersList;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Arguments are stored in the order given; rootView and lnEmptyCustomersList share the type
   * LinearLayout, so swapping those two at the call in bind would still compile while giving
   * getRoot the wrong view.
   */
  private FragmentMerchantCustomersBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView rvCustomersList,
      @NonNull Button btnAddCustomer,
      @NonNull LinearLayout lnEmptyCustomersList,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvCustomersList = rvCustomersList;
    this.btnAddCustomer = btnAddCustomer;
    this.lnEmptyCustomersList = lnEmptyCustomersList;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params built from parent but
    // returns the root itself; addView below then attaches it when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_merchant_customers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantCustomersBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCustomersList;
      RecyclerView rvCustomersList = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomersList == null) {
        break missingId;
      }

      id = R.id.btnAddCustomer;
      Button btnAddCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCustomer == null) {
        break missingId;
      }

      id = R.id.lnEmptyCustomersList;
      LinearLayout lnEmptyCustomersList = ViewBindings.findChildViewById(rootView, id);
      if (lnEmptyCustomersList == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; handing bind another root class
      // throws ClassCastException here, after all five lookups have succeeded.
      return new FragmentMerchantCustomersBinding((LinearLayout) rootView, swipeRefreshLayout, rvCustomersList, btnAddCustomer, lnEmptyCustomersList, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
