/*
 * Finds the toolbar, the search field, the item list and the empty-state text of a thesaurus
 * screen, and keeps them as final fields. Unlike the other view bindings here, it keeps the root
 * as a plain View with no cast. So bind accepts any layout that has the four ids with matching
 * view types.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the activity_full_screen_thesaurus layout. Screens that give their own layout
 * (branches_thesaurus) use the same ids and are bound through bind.
 */
public final class ActivityFullScreenThesaurusBinding implements ViewBinding {
  /**
   * Any view type is accepted here, which matches the uncast use of rootView in bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvEmpty;

  private ActivityFullScreenThesaurusBinding(@NonNull View rootView, @NonNull Toolbar toolbar,
      @NonNull EditText etSearch, @NonNull RecyclerView rvItems, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.etSearch = etSearch;
    this.rvItems = rvItems;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenThesaurusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenThesaurusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_full_screen_thesaurus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenThesaurusBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // These ids are snake_case (et_search, rv_items, tv_empty) while the fields are camelCase,
      // and a layout bound through this class must use exactly these ids.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is not cast, so the layout only needs the four views with these ids and types.
      return new ActivityFullScreenThesaurusBinding(rootView, toolbar, etSearch, rvItems, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
