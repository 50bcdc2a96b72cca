/*
 * Wraps the item_client layout, a LinearLayout root with ten required children. They are title and
 * subtitle TextViews, a RelativeLayout container, selectIcon, tvClientName, a ConstraintLayout
 * clWarningLayout, ivWarningIcon, tvWarningMessage and a LinearLayout layoutFront. inflate creates
 * the tree and passes its root to bind, which resolves the ten ids one after another and fails
 * fast on the first missing one. The result holds final references to all of them, so callers
 * reach any child without further lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the item_client layout.
 */
public final class ItemClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Typed as RelativeLayout. findChildViewById is generic, so if the view with this id has another
   * class, the assignment in bind throws ClassCastException instead of returning null.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView tvClientName;

  /**
   * The warning views are required like the rest: they must exist in the layout even when no
   * warning is shown, because lookup by id ignores visibility.
   */
  @NonNull
  public final ConstraintLayout clWarningLayout;

  @NonNull
  public final ImageView ivWarningIcon;

  @NonNull
  public final TextView tvWarningMessage;

  @NonNull
  public final LinearLayout layoutFront;

  private ItemClientBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title,
      @NonNull TextView subtitle,
      @NonNull RelativeLayout container,
      @NonNull ImageView selectIcon,
      @NonNull TextView tvClientName,
      @NonNull ConstraintLayout clWarningLayout,
      @NonNull ImageView ivWarningIcon,
      @NonNull TextView tvWarningMessage,
      @NonNull LinearLayout layoutFront) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.container = container;
    this.selectIcon = selectIcon;
    this.tvClientName = tvClientName;
    this.clWarningLayout = clWarningLayout;
    this.ivWarningIcon = ivWarningIcon;
    this.tvWarningMessage = tvWarningMessage;
    this.layoutFront = layoutFront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached, and its layout_ attributes from the XML have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // The search order follows the field order, so with title and tvClientName both absent, the
      // exception names title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.selectIcon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.tvClientName;
      TextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.clWarningLayout;
      ConstraintLayout clWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (clWarningLayout == null) {
        break missingId;
      }

      id = R.id.ivWarningIcon;
      ImageView ivWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningIcon == null) {
        break missingId;
      }

      id = R.id.tvWarningMessage;
      TextView tvWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMessage == null) {
        break missingId;
      }

      id = R.id.layoutFront;
      LinearLayout layoutFront = ViewBindings.findChildViewById(rootView, id);
      if (layoutFront == null) {
        break missingId;
      }

      // Ten children in constructor order. Adding a view means adding a field, a lookup step here
      // and a constructor parameter together, or the arguments will not line up.
      return new ItemClientBinding((LinearLayout) rootView, title, subtitle, container, selectIcon, tvClientName, clWarningLayout, ivWarningIcon, tvWarningMessage, layoutFront);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; for
    // example, it gives the name of R.id.layoutFront if that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
