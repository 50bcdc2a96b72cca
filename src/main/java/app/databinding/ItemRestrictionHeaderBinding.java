/*
 * Binds the item_restriction_header row, which needs two text views under a LinearLayout root.
 * inflate builds the row and hands its root to bind. bind looks up tvNote and then tvType, and
 * returns a binding with both, or throws NullPointerException naming the first one absent.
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
 * View binding for the item_restriction_header layout.
 */
public final class ItemRestrictionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvType;

  /**
   * The constructor is private, so every instance comes from bind with both views already checked.
   */
  private ItemRestrictionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNote,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvNote = tvNote;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not given layout params from a container, and the caller attaches
   * it later.
   */
  @NonNull
  public static ItemRestrictionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestrictionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the row itself. addView attaches it when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_restriction_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestrictionHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Both lookups succeeded. A root of a class other than LinearLayout still fails here with
      // ClassCastException.
      return new ItemRestrictionHeaderBinding((LinearLayout) rootView, tvNote, tvType);
    }
    // If both views are missing, only tvNote is named, because the walk stops at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
