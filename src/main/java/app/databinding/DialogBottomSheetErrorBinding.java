/*
 * Binds the dialog_bottom_sheet_error layout to three TextViews, messageText, btnCancel and
 * btnAction, held as final fields next to the LinearLayout root. Both inflate overloads inflate
 * the layout and pass its root to bind. bind throws a NullPointerException naming the first absent
 * id instead of returning a partial binding.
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
 * View binding for the dialog_bottom_sheet_error layout.
 */
public final class DialogBottomSheetErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnAction;

  private DialogBottomSheetErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageText,
      @NonNull TextView btnCancel,
      @NonNull TextView btnAction) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.btnCancel = btnCancel;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value for bind while still applying
    // parent's layout params; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetErrorBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // The ids are checked in the order messageText, btnCancel, btnAction; if both buttons are
    // missing, only btnCancel is reported.
    missingId: {
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogBottomSheetErrorBinding((LinearLayout) rootView, messageText, btnCancel, btnAction);
    }
    // id is whatever the failed lookup last assigned, e.g. R.id.btnAction when the first two were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
