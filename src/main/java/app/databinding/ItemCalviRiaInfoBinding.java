/*
 * Binds the item_calvi_ria_info layout, a LinearLayout holding two TextViews, a MaterialButton and
 * a MaterialCardView. The inflate overloads build the views and delegate to bind. bind searches
 * the root's descendants for the four ids in a fixed order and fails on the first one it cannot
 * find. When all four are present, it returns one object whose final fields keep direct references
 * to them, so callers need no repeated findViewById calls.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.melrinia.mobile.R;

/**
 * View binding for the item_calvi_ria_info layout.
 */
public final class ItemCalviRiaInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final MaterialButton btnInfo;

  @NonNull
  public final MaterialCardView cvRestriction;

  private ItemCalviRiaInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName,
      @NonNull TextView tvBalance,
      @NonNull MaterialButton btnInfo,
      @NonNull MaterialCardView cvRestriction) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvBalance = tvBalance;
    this.btnInfo = btnInfo;
    this.cvRestriction = cvRestriction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalviRiaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalviRiaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calvi_ria_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalviRiaInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // Example: if the layout has tvName and tvBalance but no btnInfo, the third lookup returns
      // null and the block is left with id equal to R.id.btnInfo. The message then carries that
      // id's resource name.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      MaterialButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.cvRestriction;
      MaterialCardView cvRestriction = ViewBindings.findChildViewById(rootView, id);
      if (cvRestriction == null) {
        break missingId;
      }

      // Every child was found, so the constructor receives only non-null views, matching the
      // @NonNull fields. The cast still requires a LinearLayout root.
      return new ItemCalviRiaInfoBinding((LinearLayout) rootView, tvName, tvBalance, btnInfo, cvRestriction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
