/*
 * Binds a bottom-sheet action row: a title TextView, an icon ImageView and an inner LinearLayout
 * under a LinearLayout root. inflate produces the row from item_dialog_bottom_sheet_extra_action
 * and passes it to bind. bind checks the three ids in turn and builds the binding only when all
 * are present, so each field is non-null for the life of the instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the item_dialog_bottom_sheet_extra_action layout.
 */
public final class ItemDialogBottomSheetExtraActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivIcon;

  /**
   * llAction is a child found by id and is a different object from the root returned by getRoot,
   * even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llAction;

  private ItemDialogBottomSheetExtraActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull ImageView ivIcon,
      @NonNull LinearLayout llAction) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivIcon = ivIcon;
    this.llAction = llAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBottomSheetExtraActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBottomSheetExtraActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the row itself. addView below adds
    // it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_dialog_bottom_sheet_extra_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBottomSheetExtraActionBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // Lookup order is tvTitle, ivIcon, llAction. If ivIcon and llAction are both missing, the
      // message names ivIcon.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      // The types must match the layout: a view with R.id.ivIcon that is not an ImageView fails at
      // its assignment above, not here.
      return new ItemDialogBottomSheetExtraActionBinding((LinearLayout) rootView, tvTitle, ivIcon, llAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
