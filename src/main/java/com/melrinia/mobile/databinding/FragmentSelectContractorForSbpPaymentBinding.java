/*
 * Holds typed references to the toolbar, fragment container, swipe-to-refresh wrapper, contractor
 * list and empty-message block of the fragment_select_contractor_for_sbp_payment layout. inflate
 * inflates the layout without attaching it, adds the root to the given parent if asked, and passes
 * the root to bind. bind looks up the five children by id in a fixed order. It builds the binding
 * only when all of them are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_select_contractor_for_sbp_payment layout.
 */
public final class FragmentSelectContractorForSbpPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView rvContractors;

  @NonNull
  public final RelativeLayout rlEmptyMessage;

  private FragmentSelectContractorForSbpPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull FrameLayout fragmentContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView rvContractors,
      @NonNull RelativeLayout rlEmptyMessage) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.fragmentContainer = fragmentContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvContractors = rvContractors;
    this.rlEmptyMessage = rlEmptyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectContractorForSbpPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML cannot be resolved and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectContractorForSbpPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than the parent; the
    // parent, if given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_select_contractor_for_sbp_payment, parent, false);
    if (attachToParent) {
      // parent is used without a null check, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectContractorForSbpPaymentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a failed lookup it identifies the missing
    // view.
    int id;
    // Each break missingId skips the return and lands on the throw below the block.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This layout's ids are snake_case, e.g. R.id.fragment_container backs the field
      // fragmentContainer.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_contractors;
      RecyclerView rvContractors = ViewBindings.findChildViewById(rootView, id);
      if (rvContractors == null) {
        break missingId;
      }

      id = R.id.rl_empty_message;
      RelativeLayout rlEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyMessage == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // type.
      return new FragmentSelectContractorForSbpPaymentBinding((LinearLayout) rootView, toolbar, fragmentContainer, swipeRefreshLayout, rvContractors, rlEmptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
