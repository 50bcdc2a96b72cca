/*
 * Binds the item_dialog_bottom_sheet_acition_result row: a LinearLayout root with two TextViews
 * held in the fields d and c. bind looks them up by R.id.d and then R.id.c, and returns a binding
 * only when both exist. Otherwise it throws, naming the first one missing.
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
 * View binding for the item_dialog_bottom_sheet_acition_result layout.
 */
public final class ItemDialogBottomSheetAcitionResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView c;

  private ItemDialogBottomSheetAcitionResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView d,
      @NonNull TextView c) {
    this.rootView = rootView;
    this.d = d;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBottomSheetAcitionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBottomSheetAcitionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional addView keeps the row root as the value handed to
    // bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_bottom_sheet_acition_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBottomSheetAcitionResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // If both views are missing, the break at this first check leaves id as R.id.d, so only that
      // id appears in the message.
      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast requires the root passed to bind to be a LinearLayout.
      return new ItemDialogBottomSheetAcitionResultBinding((LinearLayout) rootView, d, c);
    }
    // getResourceName turns the int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
