/*
 * Binds the item_product_choose row, exposing six required views under a LinearLayout root, among
 * them a ConstraintLayout and two images. inflate builds the row and passes its root to bind. bind
 * also accepts a row inflated elsewhere. Lookups run in declaration order. The first id not found
 * stops the walk, and its resource name goes into a NullPointerException. When all ids are found,
 * the private constructor stores them in final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the item_product_choose layout.
 */
public final class ItemProductChooseBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProductIcTitle;

  @NonNull
  public final ImageView ivProductIc;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvProductBalance;

  /**
   * The view with this id must be a ConstraintLayout. A view of another class makes bind fail with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final ConstraintLayout itemProduct;

  @NonNull
  public final ImageView ivFavorite;

  /**
   * The constructor is reachable only from bind, so callers cannot build a binding with unchecked
   * or null views.
   */
  private ItemProductChooseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProductIcTitle,
      @NonNull ImageView ivProductIc,
      @NonNull TextView tvProductTitle,
      @NonNull TextView tvProductBalance,
      @NonNull ConstraintLayout itemProduct,
      @NonNull ImageView ivFavorite) {
    this.rootView = rootView;
    this.tvProductIcTitle = tvProductIcTitle;
    this.ivProductIc = ivProductIc;
    this.tvProductTitle = tvProductTitle;
    this.tvProductBalance = tvProductBalance;
    this.itemProduct = itemProduct;
    this.ivFavorite = ivFavorite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The row is created detached, without parent-based layout params, and the caller must add it to
   * a container.
   */
  @NonNull
  public static ItemProductChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here because a true value would make the inflater return the
    // parent, not the row. Attaching happens through addView instead, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated tree. It fails if the root is not a LinearLayout or if any of the
   * six ids is absent.
   */
  @NonNull
  public static ItemProductChooseBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.tvProductIcTitle;
      TextView tvProductIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductIcTitle == null) {
        break missingId;
      }

      id = R.id.ivProductIc;
      ImageView ivProductIc = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIc == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tvProductBalance;
      TextView tvProductBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBalance == null) {
        break missingId;
      }

      id = R.id.itemProduct;
      ConstraintLayout itemProduct = ViewBindings.findChildViewById(rootView, id);
      if (itemProduct == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      // All six lookups succeeded. Only the cast of rootView remains, and it throws
      // ClassCastException for a root of any other class.
      return new ItemProductChooseBinding((LinearLayout) rootView, tvProductIcTitle, ivProductIc, tvProductTitle, tvProductBalance, itemProduct, ivFavorite);
    }
    // Example: if ivFavorite is the only absent view, the first five checks pass, id ends as
    // R.id.ivFavorite, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
