/*
 * Gives typed access to the ten required views of the item_product card, including a
 * ShadowCardLayout container from the app's own component package. inflate turns the layout into a
 * view tree and hands the root to bind. bind checks the ids in declaration order and then either
 * builds the binding or throws NullPointerException naming the first one absent. Once construction
 * succeeds, every field is final and non-null, so callers can set text, images and listeners
 * without null checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.card.ShadowCardLayout;

/**
 * View binding for the item_product layout.
 */
public final class ItemProductBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received. getRoot returns this same view, not a copy or wrapper.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under this id must be a ShadowCardLayout. Any other class makes bind throw
   * ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final ShadowCardLayout sclContainer;

  @NonNull
  public final TextView tvProductIcTitle;

  @NonNull
  public final FrameLayout flProductCurrency;

  @NonNull
  public final ImageView ivProductIcon;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvPaymentInfo;

  @NonNull
  public final TextView tvProductBalance;

  @NonNull
  public final ImageButton ibObdeDex;

  @NonNull
  public final TextView tvCloseDate;

  @NonNull
  public final TextView tvProductRestriction;

  /**
   * The parameters follow the same order in which bind finds the views, and only bind calls this
   * constructor.
   */
  private ItemProductBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowCardLayout sclContainer,
      @NonNull TextView tvProductIcTitle,
      @NonNull FrameLayout flProductCurrency,
      @NonNull ImageView ivProductIcon,
      @NonNull TextView tvProductName,
      @NonNull TextView tvPaymentInfo,
      @NonNull TextView tvProductBalance,
      @NonNull ImageButton ibObdeDex,
      @NonNull TextView tvCloseDate,
      @NonNull TextView tvProductRestriction) {
    this.rootView = rootView;
    this.sclContainer = sclContainer;
    this.tvProductIcTitle = tvProductIcTitle;
    this.flProductCurrency = flProductCurrency;
    this.ivProductIcon = ivProductIcon;
    this.tvProductName = tvProductName;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvProductBalance = tvProductBalance;
    this.ibObdeDex = ibObdeDex;
    this.tvCloseDate = tvCloseDate;
    this.tvProductRestriction = tvProductRestriction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not resolved against a container. The caller
   * attaches getRoot() itself.
   */
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be resolved for that container while attaching
    // stays manual. Example: attachToParent true with a non-null parent adds the card once,
    // through addView. attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind keeps no static state. Calling it twice on the same tree yields two bindings over the
   * same views.
   */
  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.sclContainer;
      ShadowCardLayout sclContainer = ViewBindings.findChildViewById(rootView, id);
      if (sclContainer == null) {
        break missingId;
      }

      id = R.id.tvProductIcTitle;
      TextView tvProductIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductIcTitle == null) {
        break missingId;
      }

      id = R.id.flProductCurrency;
      FrameLayout flProductCurrency = ViewBindings.findChildViewById(rootView, id);
      if (flProductCurrency == null) {
        break missingId;
      }

      id = R.id.ivProductIcon;
      ImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvPaymentInfo;
      TextView tvPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tvProductBalance;
      TextView tvProductBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBalance == null) {
        break missingId;
      }

      id = R.id.ibObdeDex;
      ImageButton ibObdeDex = ViewBindings.findChildViewById(rootView, id);
      if (ibObdeDex == null) {
        break missingId;
      }

      id = R.id.tvCloseDate;
      TextView tvCloseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDate == null) {
        break missingId;
      }

      id = R.id.tvProductRestriction;
      TextView tvProductRestriction = ViewBindings.findChildViewById(rootView, id);
      if (tvProductRestriction == null) {
        break missingId;
      }

      // This line runs only after all ten lookups succeed. The cast to LinearLayout is the last
      // check, and it can still throw ClassCastException.
      return new ItemProductBinding((LinearLayout) rootView, sclContainer, tvProductIcTitle, flProductCurrency, ivProductIcon, tvProductName, tvPaymentInfo, tvProductBalance, ibObdeDex, tvCloseDate, tvProductRestriction);
    }
    // Because id is reassigned before each lookup, it names exactly the first missing view. For
    // example, if tvProductName is absent, the message ends with :id/tvProductName even when later
    // views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
