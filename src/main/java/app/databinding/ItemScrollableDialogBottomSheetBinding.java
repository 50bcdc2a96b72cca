/*
 * Wraps a bottom sheet item whose root is a LinearLayout holding one message TextView. Callers
 * either inflate the layout, which hands the new view to bind, or call bind on a view they already
 * have. Either way bind returns a binding with both references filled, or it throws.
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
 * View binding for the item_scrollable_dialog_bottom_sheet layout.
 */
public final class ItemScrollableDialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  private ItemScrollableDialogBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScrollableDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScrollableDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so parent only supplies layout params and the
    // attaching is done by hand below. If attachToParent is true while parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_scrollable_dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScrollableDialogBottomSheetBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root view throws
      // ClassCastException here.
      return new ItemScrollableDialogBottomSheetBinding((LinearLayout) rootView, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
