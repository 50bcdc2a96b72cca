/*
 * Binds the item_phone_number row, which needs a phone-number text and an option image button
 * under a LinearLayout root. inflate builds the row and passes it to bind. bind checks
 * tvPhoneNumber first and then ibOption. It returns a binding holding both views, or throws
 * NullPointerException naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the item_phone_number layout.
 */
public final class ItemPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final ImageButton ibOption;

  /**
   * The constructor is private, so every instance comes from bind with both views already checked.
   */
  private ItemPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPhoneNumber,
      @NonNull ImageButton ibOption) {
    this.rootView = rootView;
    this.tvPhoneNumber = tvPhoneNumber;
    this.ibOption = ibOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row, so root is always the row itself. When attachToParent
    // is true, addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneNumberBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ibOption;
      ImageButton ibOption = ViewBindings.findChildViewById(rootView, id);
      if (ibOption == null) {
        break missingId;
      }

      // Both views were found by this point. The root cast still fails with ClassCastException if
      // the row's top-level view is not a LinearLayout.
      return new ItemPhoneNumberBinding((LinearLayout) rootView, tvPhoneNumber, ibOption);
    }
    // id holds the last id tried, which is the missing one. If both views are absent, only
    // tvPhoneNumber is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
