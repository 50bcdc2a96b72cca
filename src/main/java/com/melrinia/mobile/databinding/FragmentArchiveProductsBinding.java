/*
 * Binds the archived products list screen: a toolbar and chip group above a SwipeRefreshLayout
 * that holds the RecyclerView, an empty-list container and a progress bar. inflate builds the
 * views and calls bind. bind resolves all six children by id and only then builds the binding, so
 * no field is ever null. The first id not found is reported in a NullPointerException instead.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_archive_products layout.
 */
public final class FragmentArchiveProductsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * Empty-state container; held as a LinearLayout, so the layout must declare that view with that
   * type or the lookup assignment fails.
   */
  @NonNull
  public final LinearLayout llEmptyList;

  @NonNull
  public final ProgressBar pbProgress;

  private FragmentArchiveProductsBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView rvProducts,
      @NonNull Toolbar toolbar,
      @NonNull ChipGroup chipGroup,
      @NonNull LinearLayout llEmptyList,
      @NonNull ProgressBar pbProgress) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvProducts = rvProducts;
    this.toolbar = toolbar;
    this.chipGroup = chipGroup;
    this.llEmptyList = llEmptyList;
    this.pbProgress = pbProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchiveProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchiveProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView below is the only place the root joins parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_archive_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchiveProductsBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // The order here fixes which id the error names: if swipeRefreshLayout and pbProgress were
      // both missing, the message would cite swipeRefreshLayout.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.llEmptyList;
      LinearLayout llEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyList == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      // Every child was found, so the constructor receives no null view; a root that is not a
      // LinearLayout still fails at this cast.
      return new FragmentArchiveProductsBinding((LinearLayout) rootView, swipeRefreshLayout, rvProducts, toolbar, chipGroup, llEmptyList, pbProgress);
    }
    // Converts the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
