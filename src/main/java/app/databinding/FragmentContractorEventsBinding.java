/*
 * Binds fragment_contractor_events: a LinearLayout root holding an events RecyclerView, an
 * empty-state layout with its text view, and an included filter panel. inflate creates the tree
 * and calls bind, which looks up the four views in order. For the included panel, bind wraps its
 * root view in its own LayoutFilterPanelBinding before building this binding, and a missing id
 * stops the lookups and throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_contractor_events layout.
 */
public final class FragmentContractorEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * A nested binding rather than a view: the panel's children are reached through it, and
   * layoutFilters.getRoot() returns the panel itself.
   */
  @NonNull
  public final LayoutFilterPanelBinding layoutFilters;

  /**
   * Private: instances come only from bind, once all four lookups and the nested bind have
   * finished.
   */
  private FragmentContractorEventsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvEvents,
      @NonNull TextView tvEmptyText,
      @NonNull LinearLayout layoutEmpty,
      @NonNull LayoutFilterPanelBinding layoutFilters) {
    this.rootView = rootView;
    this.rvEvents = rvEvents;
    this.tvEmptyText = tvEmptyText;
    this.layoutEmpty = layoutEmpty;
    this.layoutFilters = layoutFilters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractorEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractorEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; attaching, if requested, happens below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contractor_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractorEventsBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.rvEvents;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      // Lookups run in order, so with several ids absent, the exception names only the first, e.g.
      // tvEmptyText before layoutEmpty.
      id = R.id.tvEmptyText;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutFilters;
      // Found as a plain View, since only the include's id is known at this level;
      // LayoutFilterPanelBinding.bind then resolves the panel's own children.
      View layoutFilters = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilters == null) {
        break missingId;
      }
      LayoutFilterPanelBinding binding_layoutFilters = LayoutFilterPanelBinding.bind(layoutFilters);

      // The root cast requires the view passed to bind to be this layout's LinearLayout root.
      return new FragmentContractorEventsBinding((LinearLayout) rootView, rvEvents, tvEmptyText, layoutEmpty, binding_layoutFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
