/*
 * Binds the fragment_letters_list layout: two FrameLayout containers and a ComposeView are looked
 * up under a LinearLayout root and held in final fields. inflate produces the tree from the layout
 * resource and passes its root to bind; bind can also be called directly on a view already
 * inflated elsewhere, under the same requirement that all three ids are present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_letters_list layout.
 */
public final class FragmentLettersListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final FrameLayout filterContainer;

  /**
   * Host view for Compose content inside this view-based layout; the binding only hands it out,
   * and any content set on it comes from the caller.
   */
  @NonNull
  public final ComposeView composeView;

  private FragmentLettersListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout searchContainer,
      @NonNull FrameLayout filterContainer,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.searchContainer = searchContainer;
    this.filterContainer = filterContainer;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLettersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLettersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_letters_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLettersListBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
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

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new FragmentLettersListBinding((LinearLayout) rootView, searchContainer, filterContainer, composeView);
    }
    // id still holds the value assigned just before the failed lookup, since break leaves the
    // block without touching it; if searchContainer and filterContainer are found but composeView
    // is not, the message ends with composeView's full resource name, of the form
    // package:id/composeView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
