/*
 * Wraps the inflated fragment_brand_book_type_diff layout, a LinearLayout holding fifteen
 * ComposeView children. Both inflate overloads funnel into bind. It looks the children up one by
 * one in a fixed order and either passes all fifteen to the private constructor or throws a
 * NullPointerException naming the first missing id. Nothing here sets any content; the binding
 * only holds references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_brand_book_type_diff layout.
 */
public final class FragmentBrandBookTypeDiffBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, as ViewBinding requires; the cast in bind fixes its
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each ComposeView field is non-null once construction finishes, because bind throws before
   * calling the constructor if any lookup fails.
   */
  @NonNull
  public final ComposeView h1View;

  @NonNull
  public final ComposeView h2View;

  @NonNull
  public final ComposeView h3View;

  @NonNull
  public final ComposeView h4View;

  @NonNull
  public final ComposeView h5View;

  @NonNull
  public final ComposeView subtitle1View;

  @NonNull
  public final ComposeView subtitle2View;

  @NonNull
  public final ComposeView body1View;

  @NonNull
  public final ComposeView body2View;

  @NonNull
  public final ComposeView caption1View;

  @NonNull
  public final ComposeView caption2View;

  @NonNull
  public final ComposeView tabs1View;

  @NonNull
  public final ComposeView tabs2View;

  @NonNull
  public final ComposeView buttonView;

  @NonNull
  public final ComposeView overlineView;

  /**
   * Private, so bind is the only way in; the arguments follow the same order as the lookups and
   * the fields.
   */
  private FragmentBrandBookTypeDiffBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView h1View,
      @NonNull ComposeView h2View,
      @NonNull ComposeView h3View,
      @NonNull ComposeView h4View,
      @NonNull ComposeView h5View,
      @NonNull ComposeView subtitle1View,
      @NonNull ComposeView subtitle2View,
      @NonNull ComposeView body1View,
      @NonNull ComposeView body2View,
      @NonNull ComposeView caption1View,
      @NonNull ComposeView caption2View,
      @NonNull ComposeView tabs1View,
      @NonNull ComposeView tabs2View,
      @NonNull ComposeView buttonView,
      @NonNull ComposeView overlineView) {
    this.rootView = rootView;
    this.h1View = h1View;
    this.h2View = h2View;
    this.h3View = h3View;
    this.h4View = h4View;
    this.h5View = h5View;
    this.subtitle1View = subtitle1View;
    this.subtitle2View = subtitle2View;
    this.body1View = body1View;
    this.body2View = body2View;
    this.caption1View = caption1View;
    this.caption2View = caption2View;
    this.tabs1View = tabs1View;
    this.tabs2View = tabs2View;
    this.buttonView = buttonView;
    this.overlineView = overlineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind was given, which is the inflated layout's root.
    return rootView;
  }

  @NonNull
  public static FragmentBrandBookTypeDiffBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout_* attributes have no parent to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandBookTypeDiffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done separately below, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_brand_book_type_diff, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandBookTypeDiffBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Each failed lookup breaks out of the block with id still holding the failing view's id,
    // skipping the return below.
    missingId: {
      id = R.id.h1View;
      // findChildViewById searches below the root only, so an id on the root itself would not
      // match.
      ComposeView h1View = ViewBindings.findChildViewById(rootView, id);
      if (h1View == null) {
        break missingId;
      }

      id = R.id.h2View;
      ComposeView h2View = ViewBindings.findChildViewById(rootView, id);
      if (h2View == null) {
        break missingId;
      }

      id = R.id.h3View;
      ComposeView h3View = ViewBindings.findChildViewById(rootView, id);
      if (h3View == null) {
        break missingId;
      }

      id = R.id.h4View;
      ComposeView h4View = ViewBindings.findChildViewById(rootView, id);
      if (h4View == null) {
        break missingId;
      }

      id = R.id.h5View;
      ComposeView h5View = ViewBindings.findChildViewById(rootView, id);
      if (h5View == null) {
        break missingId;
      }

      id = R.id.subtitle1View;
      ComposeView subtitle1View = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1View == null) {
        break missingId;
      }

      id = R.id.subtitle2View;
      ComposeView subtitle2View = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2View == null) {
        break missingId;
      }

      id = R.id.body1View;
      ComposeView body1View = ViewBindings.findChildViewById(rootView, id);
      if (body1View == null) {
        break missingId;
      }

      id = R.id.body2View;
      ComposeView body2View = ViewBindings.findChildViewById(rootView, id);
      if (body2View == null) {
        break missingId;
      }

      id = R.id.caption1View;
      ComposeView caption1View = ViewBindings.findChildViewById(rootView, id);
      if (caption1View == null) {
        break missingId;
      }

      id = R.id.caption2View;
      ComposeView caption2View = ViewBindings.findChildViewById(rootView, id);
      if (caption2View == null) {
        break missingId;
      }

      id = R.id.tabs1View;
      ComposeView tabs1View = ViewBindings.findChildViewById(rootView, id);
      if (tabs1View == null) {
        break missingId;
      }

      id = R.id.tabs2View;
      ComposeView tabs2View = ViewBindings.findChildViewById(rootView, id);
      if (tabs2View == null) {
        break missingId;
      }

      id = R.id.buttonView;
      ComposeView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.overlineView;
      ComposeView overlineView = ViewBindings.findChildViewById(rootView, id);
      if (overlineView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. Lookups run from
      // h1View first to overlineView last, so if both caption2View and tabs1View are missing, the
      // exception names caption2View.
      return new FragmentBrandBookTypeDiffBinding((LinearLayout) rootView, h1View, h2View, h3View, h4View, h5View, subtitle1View, subtitle2View, body1View, body2View, caption1View, caption2View, tabs1View, tabs2View, buttonView, overlineView);
    }
    // getResourceName turns the int id back into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
