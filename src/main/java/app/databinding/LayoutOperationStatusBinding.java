/*
 * Binds a layout with a LinearLayout root and three TextViews: title, status and amount. Either
 * inflate overload creates the tree and passes it to bind, which finds the three views in that
 * order and wraps them with the root in a binding whose fields are final.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the layout_operation_status layout.
 */
public final class LayoutOperationStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView amount;

  /**
   * Private, so bind is the only way to obtain an instance, and each instance has passed all its
   * lookups.
   */
  private LayoutOperationStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title,
      @NonNull TextView status,
      @NonNull TextView amount) {
    this.rootView = rootView;
    this.title = title;
    this.status = status;
    this.amount = amount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_operation_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperationStatusBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; a different root type throws
      // ClassCastException even with all three children present.
      return new LayoutOperationStatusBinding((LinearLayout) rootView, title, status, amount);
    }
    // For example, with title found and status missing, id is R.id.status, and amount is not
    // looked up before the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
