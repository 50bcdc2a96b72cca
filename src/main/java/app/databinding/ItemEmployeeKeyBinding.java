/*
 * Binds an employee key row: an icon ImageView, two TextViews, two ImageButtons and an inner
 * LinearLayout, all under a LinearLayout root. Both inflate overloads produce the row from
 * item_employee_key and hand it to bind. bind looks each view up by id in a fixed order, stopping
 * at the first that is absent, and only a complete set reaches the private constructor. The fields
 * are final and set once, so a binding stays tied to the view tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the item_employee_key layout.
 */
public final class ItemEmployeeKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvStatus;

  /**
   * btnMenuChangePassword and btnMenuPrint are both ImageButtons, so the constructor's argument
   * order alone keeps them apart.
   */
  @NonNull
  public final ImageButton btnMenuChangePassword;

  /**
   * A LinearLayout child found by id and distinct from rootView. It is checked fifth, between the
   * two buttons.
   */
  @NonNull
  public final LinearLayout layoutFront;

  @NonNull
  public final ImageButton btnMenuPrint;

  /**
   * Private; bind is the only caller, and it passes views that have already been null-checked.
   */
  private ItemEmployeeKeyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon,
      @NonNull TextView tvAlias,
      @NonNull TextView tvStatus,
      @NonNull ImageButton btnMenuChangePassword,
      @NonNull LinearLayout layoutFront,
      @NonNull ImageButton btnMenuPrint) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAlias = tvAlias;
    this.tvStatus = tvStatus;
    this.btnMenuChangePassword = btnMenuChangePassword;
    this.layoutFront = layoutFront;
    this.btnMenuPrint = btnMenuPrint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployeeKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: nothing is attached, and the root's parent-dependent layout attributes
    // stay unapplied until the row is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always detached here, so the value passed to bind is the row root, not the parent. When
    // attachToParent is true, a null parent fails at the addView below.
    View root = inflater.inflate(R.layout.item_employee_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeKeyBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // Order of checks: ivIcon, tvAlias, tvStatus, btnMenuChangePassword, layoutFront,
      // btnMenuPrint. If only layoutFront and btnMenuPrint are missing, four lookups succeed and
      // the message names layoutFront.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAlias;
      TextView tvAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAlias == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.btnMenuChangePassword;
      ImageButton btnMenuChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuChangePassword == null) {
        break missingId;
      }

      id = R.id.layoutFront;
      LinearLayout layoutFront = ViewBindings.findChildViewById(rootView, id);
      if (layoutFront == null) {
        break missingId;
      }

      id = R.id.btnMenuPrint;
      ImageButton btnMenuPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuPrint == null) {
        break missingId;
      }

      // Six lookups passed. The root cast still fails with ClassCastException if bind was given a
      // view that is not a LinearLayout.
      return new ItemEmployeeKeyBinding((LinearLayout) rootView, ivIcon, tvAlias, tvStatus, btnMenuChangePassword, layoutFront, btnMenuPrint);
    }
    // id is whatever the failing lookup left in it, and getResourceName makes the message name the
    // view. Resources throws its own not-found error if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
