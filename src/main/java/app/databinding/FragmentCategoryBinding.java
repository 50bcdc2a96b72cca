/*
 * Binds the fragment_category layout, a LinearLayout root holding one filter image button, to
 * typed final fields so callers skip id lookups. Both inflate overloads build the view tree and
 * pass it to bind, which finds the button and wraps the root and the button in one instance;
 * getRoot hands the root back for display.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_category layout.
 */
public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonFilter;

  /**
   * Private, so an instance only comes from bind, after the button lookup has succeeded.
   */
  private FragmentCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton buttonFilter) {
    this.rootView = rootView;
    this.buttonFilter = buttonFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attach is always false here. Attaching
    // is done by addView below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.buttonFilter;
      AppCompatImageButton buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be this layout's LinearLayout root; any other
      // root type fails with ClassCastException.
      return new FragmentCategoryBinding((LinearLayout) rootView, buttonFilter);
    }
    // Reached only by breaking out of the labelled block. At that point id still holds the lookup
    // that failed, and getResourceName turns it into the readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
