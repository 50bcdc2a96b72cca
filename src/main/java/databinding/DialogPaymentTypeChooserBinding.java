/*
 * Inflates or wraps the dialog_payment_type_chooser layout and keeps typed references to its
 * LinearLayout root, a RecyclerView and a title TextView. inflate ends in bind. bind looks up both
 * children by id and either builds the binding or throws NullPointerException naming whichever id
 * was found missing first.
 */
package databinding;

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
 * View binding for the dialog_payment_type_chooser layout.
 */
public final class DialogPaymentTypeChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located here; the caller must supply its layout manager and adapter before any rows
   * appear.
   */
  @NonNull
  public final RecyclerView rvPaymentTypes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so every instance comes through bind's null checks.
   */
  private DialogPaymentTypeChooserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPaymentTypes,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvPaymentTypes = rvPaymentTypes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentTypeChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentTypeChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only resolves layout parameters; attachment is done separately below.
    View root = inflater.inflate(R.layout.dialog_payment_type_chooser, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentTypeChooserBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // rvPaymentTypes is checked before tvTitle. If both are absent, the message names
    // rvPaymentTypes.
    missingId: {
      id = R.id.rvPaymentTypes;
      // A view with this id that is not a RecyclerView throws ClassCastException at this
      // assignment rather than being reported as missing.
      RecyclerView rvPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentTypes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a LinearLayout.
      return new DialogPaymentTypeChooserBinding((LinearLayout) rootView, rvPaymentTypes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
