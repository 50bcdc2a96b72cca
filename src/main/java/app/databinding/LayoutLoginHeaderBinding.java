/*
 * Binds a header layout with a LinearLayout root, an ImageButton localeChange and a logo view.
 * inflate builds the tree and calls bind, which resolves both children in that order and stores
 * them in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the layout_login_header layout.
 */
public final class LayoutLoginHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton localeChange;

  /**
   * Typed as plain View, so the logo element may be any view class without breaking the assignment
   * in bind.
   */
  @NonNull
  public final View logo;

  private LayoutLoginHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton localeChange,
      @NonNull View logo) {
    this.rootView = rootView;
    this.localeChange = localeChange;
    this.logo = logo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the root gets layout params matching that parent, while
    // attaching stays under the caller's control.
    View root = inflater.inflate(R.layout.layout_login_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.localeChange;
      ImageButton localeChange = ViewBindings.findChildViewById(rootView, id);
      if (localeChange == null) {
        break missingId;
      }

      id = R.id.logo;
      View logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new LayoutLoginHeaderBinding((LinearLayout) rootView, localeChange, logo);
    }
    // localeChange is checked first, so if both children are missing the message names
    // localeChange, not logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
