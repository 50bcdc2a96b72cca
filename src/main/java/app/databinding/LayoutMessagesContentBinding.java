/*
 * Binds a messages screen layout whose LinearLayout root holds a RecyclerView, an empty-list
 * LinearLayout, two FloatingActionButtons, a ProgressBar and an included filter panel. inflate
 * creates the tree and calls bind, which finds the five direct views, then finds the filters view
 * and delegates it to LayoutFilterPanelBinding.bind, keeping the nested binding instead of the raw
 * view. The outer binding is built only after the nested one succeeds, so every field, including
 * filters, is set on any returned instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ProgressBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melrinia.mobile.R;

/**
 * View binding for the layout_messages_content layout.
 */
public final class LayoutMessagesContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final LinearLayout llEmptyList;

  @NonNull
  public final FloatingActionButton fabScrollUp;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ProgressBar progress;

  /**
   * Holds a nested binding rather than a view: its getRoot gives the filters view itself, and its
   * fields give the three containers.
   */
  @NonNull
  public final LayoutFilterPanelBinding filters;

  private LayoutMessagesContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMessages,
      @NonNull LinearLayout llEmptyList,
      @NonNull FloatingActionButton fabScrollUp,
      @NonNull FloatingActionButton fab,
      @NonNull ProgressBar progress,
      @NonNull LayoutFilterPanelBinding filters) {
    this.rootView = rootView;
    this.rvMessages = rvMessages;
    this.llEmptyList = llEmptyList;
    this.fabScrollUp = fabScrollUp;
    this.fab = fab;
    this.progress = progress;
    this.filters = filters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessagesContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessagesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_messages_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessagesContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.rvMessages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.llEmptyList;
      LinearLayout llEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyList == null) {
        break missingId;
      }

      id = R.id.fabScrollUp;
      FloatingActionButton fabScrollUp = ViewBindings.findChildViewById(rootView, id);
      if (fabScrollUp == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.filters;
      // Looked up as a plain View because its type is checked only by the nested bind, which casts
      // it to LinearLayout.
      View filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }
      // A failure inside the nested bind is not caught here. Its exception escapes this method and
      // names the missing container id, such as periodContainer, rather than filters.
      LayoutFilterPanelBinding binding_filters = LayoutFilterPanelBinding.bind(filters);

      return new LayoutMessagesContentBinding((LinearLayout) rootView, rvMessages, llEmptyList, fabScrollUp, fab, progress, binding_filters);
    }
    // Only lookups made in this method reach here, so the id is never one of the panel's
    // containers; their absence is reported by the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
