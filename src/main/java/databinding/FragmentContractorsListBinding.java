/*
 * Gives typed access to the contractors list screen: a pull-to-refresh container, the contractor
 * list, the toolbar, a scrollable empty-state view and an included filter panel. bind finds each
 * view by id and stops at the first missing one. The filter panel is found as a plain View and
 * then passed to LayoutFilterPanelBinding.bind, and that nested binding is exposed as filters.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.LayoutFilterPanelBinding;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_contractors_list layout.
 */
public final class FragmentContractorsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView rvContractors;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ScrollView rlEmptyMessage;

  /**
   * A nested binding rather than a view, built in bind from the view whose id is filters.
   */
  @NonNull
  public final LayoutFilterPanelBinding filters;

  private FragmentContractorsListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView rvContractors,
      @NonNull Toolbar toolbar,
      @NonNull ScrollView rlEmptyMessage,
      @NonNull LayoutFilterPanelBinding filters) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvContractors = rvContractors;
    this.toolbar = toolbar;
    this.rlEmptyMessage = rlEmptyMessage;
    this.filters = filters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractorsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and no container's layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the new root; attaching is done by hand after that. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_contractors_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractorsListBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // The lookups stop at the first missing view, and id keeps that view's id for the message.
    missingId: {
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvContractors;
      RecyclerView rvContractors = ViewBindings.findChildViewById(rootView, id);
      if (rvContractors == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rlEmptyMessage;
      ScrollView rlEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyMessage == null) {
        break missingId;
      }

      id = R.id.filters;
      // Only the included panel's root id is checked here. Its typed views come from
      // LayoutFilterPanelBinding.bind below.
      View filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      // An exception thrown by this nested bind passes straight out of this method, not through
      // the missing-id message below.
      LayoutFilterPanelBinding binding_filters = LayoutFilterPanelBinding.bind(filters);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentContractorsListBinding((LinearLayout) rootView, swipeRefreshLayout, rvContractors, toolbar, rlEmptyMessage, binding_filters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
