/*
 * Wraps the fragment_tax_calendar_tasks_list layout: a LinearLayout root holding a swipe-refresh
 * container, a task list, a text and a scroll view under one shared name stem, a relative layout
 * for an empty message, and two frame containers named search and filter. inflate always inflates
 * without attaching, attaches on request, and hands the root to bind. bind resolves all seven
 * children by id in declaration order and passes them to the private constructor. The result holds
 * only final view references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_tax_calendar_tasks_list layout.
 */
public final class FragmentTaxCalendarTasksListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final TextView tvJalneVelNotAvailable;

  @NonNull
  public final ScrollView svJalneVelNotAvailable;

  @NonNull
  public final RelativeLayout rlEmptyMessage;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final FrameLayout filterContainer;

  private FragmentTaxCalendarTasksListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView rvTasks,
      @NonNull TextView tvJalneVelNotAvailable,
      @NonNull ScrollView svJalneVelNotAvailable,
      @NonNull RelativeLayout rlEmptyMessage,
      @NonNull FrameLayout searchContainer,
      @NonNull FrameLayout filterContainer) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.rvTasks = rvTasks;
    this.tvJalneVelNotAvailable = tvJalneVelNotAvailable;
    this.svJalneVelNotAvailable = svJalneVelNotAvailable;
    this.rlEmptyMessage = rlEmptyMessage;
    this.searchContainer = searchContainer;
    this.filterContainer = filterContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxCalendarTasksListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: default layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxCalendarTasksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used for layout params; addView then needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tax_calendar_tasks_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxCalendarTasksListBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Every lookup must succeed before the constructor runs; the first null breaks out with id set
    // to that child, so a layout lacking both rvTasks and filterContainer reports rvTasks.
    missingId: {
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.rvTasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      // The text view and the scroll view below are separate ids and are looked up and checked one
      // by one.
      id = R.id.tvJalneVelNotAvailable;
      TextView tvJalneVelNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvJalneVelNotAvailable == null) {
        break missingId;
      }

      id = R.id.svJalneVelNotAvailable;
      ScrollView svJalneVelNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (svJalneVelNotAvailable == null) {
        break missingId;
      }

      id = R.id.rlEmptyMessage;
      RelativeLayout rlEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyMessage == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      FrameLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here
      // instead of the missing-view message.
      return new FragmentTaxCalendarTasksListBinding((LinearLayout) rootView, swipeRefresh, rvTasks, tvJalneVelNotAvailable, svJalneVelNotAvailable, rlEmptyMessage, searchContainer, filterContainer);
    }
    // The failing id is resolved to its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
