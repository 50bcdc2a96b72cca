/*
 * Inflates or wraps the dialog_list_single_button layout and keeps typed references to its
 * LinearLayout root, a header TextView, a ListView and a Button. inflate hands the inflated root
 * to bind. bind resolves the three ids in order and builds the binding only if all are found,
 * otherwise it throws NullPointerException naming the first absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the dialog_list_single_button layout.
 */
public final class DialogListSingleButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  /**
   * A plain ListView; rows appear only after the caller sets an adapter, since this binding only
   * locates the view.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final Button button;

  /**
   * Private; bind calls it only after header, list and button were all found non-null.
   */
  private DialogListSingleButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView header,
      @NonNull ListView list,
      @NonNull Button button) {
    this.rootView = rootView;
    this.header = header;
    this.list = list;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent supplies layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the value passed to bind is always the layout root; the parent,
    // if any, only resolves layout parameters.
    View root = inflater.inflate(R.layout.dialog_list_single_button, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListSingleButtonBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // A break leaves id on the failing lookup. Example: with header present and list absent, the
    // message names list and button is never looked up.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.list;
      // A view with id list that is not a ListView throws ClassCastException here instead of being
      // reported as missing.
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogListSingleButtonBinding((LinearLayout) rootView, header, list, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
