/*
 * Inflates or wraps the fragment_template_list layout and keeps direct references to its
 * swipe-refresh container, toolbar, template list, empty-message panel and search container, so
 * callers reach them without repeated id lookups. Both inflate overloads end in bind, which
 * resolves every child by id and only then builds the object. The constructor is private, so bind
 * is the only way to get an instance. The layout root must be a LinearLayout, because bind casts
 * it to that type and getRoot returns it with that type.
 */
package databinding;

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
 * View binding for the fragment_template_list layout.
 */
public final class FragmentTemplateListBinding implements ViewBinding {
  /**
   * Root of the layout as handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView rvTemplates;

  @NonNull
  public final RelativeLayout rlEmptyMessage;

  @NonNull
  public final FrameLayout searchContainer;

  /**
   * Called only from bind after all five lookups have succeeded, so every field is non-null once
   * an instance exists.
   */
  private FragmentTemplateListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar,
      @NonNull RecyclerView rvTemplates,
      @NonNull RelativeLayout rlEmptyMessage,
      @NonNull FrameLayout searchContainer) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.rvTemplates = rvTemplates;
    this.rlEmptyMessage = rlEmptyMessage;
    this.searchContainer = searchContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater does not apply the root element's layout parameters
   * against any container; use the three-argument overload when a parent is known.
   */
  @NonNull
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view afterwards, because LayoutInflater.inflate
   * returns the parent rather than the layout root when it attaches, and bind needs the root. A
   * non-null parent still supplies layout parameters, and attachToParent true with a null parent
   * fails at parent.addView.
   */
  @NonNull
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateListBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // id is reassigned before each lookup, so when a check breaks out of this block it still holds
    // the id that was not found; for example, it is R.id.toolbar if the toolbar lookup returns
    // null, and the later three views are never searched.
    missingId: {
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rvTemplates;
      RecyclerView rvTemplates = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplates == null) {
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

      // Reached only when all five lookups returned views; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentTemplateListBinding((LinearLayout) rootView, swipeRefreshLayout, toolbar, rvTemplates, rlEmptyMessage, searchContainer);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
