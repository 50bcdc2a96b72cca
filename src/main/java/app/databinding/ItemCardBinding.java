/*
 * Binding for the item_card layout, whose root is a MaterialCardView holding tvBankName, tvBic and
 * tvAccount text views and a btnPay button. inflate builds the tree and calls bind. bind finds the
 * four children in order and throws a NullPointerException naming the first missing id. Otherwise
 * it returns an object exposing them as final fields, with getRoot returning the card itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.melrinia.mobile.R;

/**
 * View binding for the item_card layout.
 */
public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBic;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final Button btnPay;

  private ItemCardBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvBankName,
      @NonNull TextView tvBic,
      @NonNull TextView tvAccount,
      @NonNull Button btnPay) {
    this.rootView = rootView;
    this.tvBankName = tvBankName;
    this.tvBic = tvBic;
    this.tvAccount = tvAccount;
    this.btnPay = btnPay;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card, parent, false);
    // parent goes to inflate only for layout params. This manual addView attaches the root, so
    // bind still receives the layout's own root rather than the parent that an attaching inflate
    // would return.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBic;
      TextView tvBic = ViewBindings.findChildViewById(rootView, id);
      if (tvBic == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // This cast requires the layout root to be a MaterialCardView. A root of any other class
      // throws ClassCastException here, even after all four child checks have passed.
      return new ItemCardBinding((MaterialCardView) rootView, tvBankName, tvBic, tvAccount, btnPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
