/*
 * Wraps the activity_letter_view layout, which has a ComposeView, a FragmentContainerView and a
 * Toolbar under a LinearLayout root. Each inflate overload ends in bind. bind finds the three
 * views by id and either returns a complete binding or throws a NullPointerException naming the
 * first id it could not resolve.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the activity_letter_view layout.
 */
public final class ActivityLetterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding only holds the reference to the ComposeView and sets no content on it.
   */
  @NonNull
  public final ComposeView bottomActionPanel;

  /**
   * Looked up by id like the other views. The binding does not add or manage fragments in it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances exist only through bind, with every view already checked for null.
   */
  private ActivityLetterViewBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView bottomActionPanel,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomActionPanel = bottomActionPanel;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLetterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLetterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params. The root is attached only through the addView
    // call below.
    View root = inflater.inflate(R.layout.activity_letter_view, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLetterViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Lookups run in the order bottomActionPanel, fragmentContainer, toolbar. On the first null,
    // id names that view.
    missingId: {
      id = R.id.bottomActionPanel;
      ComposeView bottomActionPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionPanel == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityLetterViewBinding((LinearLayout) rootView, bottomActionPanel, fragmentContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example one ending in id/bottomActionPanel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
