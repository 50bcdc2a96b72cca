/*
 * Binds the fragment_product_events_feed layout's views to typed fields: a SwipeRefreshLayout, a
 * RecyclerView, an empty-state image and text, and an included filter panel. inflate creates the
 * layout and hands its root to bind. bind looks up the five views in order and constructs the
 * binding only when all of them are present. The panel is found as a plain view and wrapped in its
 * own LayoutFilterPanelBinding, so callers reach its children through docsFilter.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.LayoutFilterPanelBinding;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_product_events_feed layout.
 */
public final class FragmentProductEventsFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final ImageView ivEmptyList;

  @NonNull
  public final TextView tvEmptyList;

  /**
   * A nested binding rather than a view. Its root is the view found under the docsFilter id.
   */
  @NonNull
  public final LayoutFilterPanelBinding docsFilter;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private FragmentProductEventsFeedBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView rvEvents,
      @NonNull ImageView ivEmptyList,
      @NonNull TextView tvEmptyList,
      @NonNull LayoutFilterPanelBinding docsFilter) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.rvEvents = rvEvents;
    this.ivEmptyList = ivEmptyList;
    this.tvEmptyList = tvEmptyList;
    this.docsFilter = docsFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductEventsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductEventsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root. The parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_product_events_feed, parent, false);
    // Attached by hand, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductEventsFeedBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // A failed lookup breaks out with id set to the id that failed. Success returns from inside
    // the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.rvEvents;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.ivEmptyList;
      ImageView ivEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyList == null) {
        break missingId;
      }

      id = R.id.tvEmptyList;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.docsFilter;
      View docsFilter = ViewBindings.findChildViewById(rootView, id);
      if (docsFilter == null) {
        break missingId;
      }
      // Binds the included panel's own views, starting from the view found above.
      LayoutFilterPanelBinding binding_docsFilter = LayoutFilterPanelBinding.bind(docsFilter);

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentProductEventsFeedBinding((LinearLayout) rootView, swipeRefresh, rvEvents, ivEmptyList, tvEmptyList, binding_docsFilter);
    }
    // getResourceName gives the id's full name. For example, a missing list gives a message ending
    // in id/rvEvents.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
