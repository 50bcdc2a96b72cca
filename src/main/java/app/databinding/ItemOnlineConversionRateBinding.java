/*
 * Exposes the item_online_conversion_rate row as a LinearLayout root plus thirteen typed child
 * views: five LinearLayouts, three FrameLayouts, two ImageViews and three TextViews, mostly in buy
 * and sell pairs. Every instance comes from bind, whether through an inflate overload or from a
 * view inflated elsewhere. bind resolves the ids in a fixed sequence and either returns the
 * finished holder or throws a NullPointerException naming the first view it could not find. The
 * holder sets no visibility, image or text on these views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the item_online_conversion_rate layout.
 */
public final class ItemOnlineConversionRateBinding implements ViewBinding {
  /**
   * The inflated view itself, cast to LinearLayout in bind and handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnBuy;

  @NonNull
  public final LinearLayout lnSell;

  /**
   * lnBuyUnavailable and lnSellUnavailable are separate from lnUnavailable, and bind requires all
   * three to be present in the layout.
   */
  @NonNull
  public final LinearLayout lnBuyUnavailable;

  @NonNull
  public final LinearLayout lnSellUnavailable;

  @NonNull
  public final FrameLayout buyContainer;

  @NonNull
  public final FrameLayout sellContainer;

  @NonNull
  public final ImageView ivBuyRateIndicator;

  @NonNull
  public final ImageView ivSellRateIndicator;

  @NonNull
  public final TextView tvBuyRate;

  @NonNull
  public final TextView tvSellRate;

  @NonNull
  public final TextView tvCurrencyPair;

  @NonNull
  public final FrameLayout flRates;

  @NonNull
  public final LinearLayout lnUnavailable;

  private ItemOnlineConversionRateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnBuy,
      @NonNull LinearLayout lnSell,
      @NonNull LinearLayout lnBuyUnavailable,
      @NonNull LinearLayout lnSellUnavailable,
      @NonNull FrameLayout buyContainer,
      @NonNull FrameLayout sellContainer,
      @NonNull ImageView ivBuyRateIndicator,
      @NonNull ImageView ivSellRateIndicator,
      @NonNull TextView tvBuyRate,
      @NonNull TextView tvSellRate,
      @NonNull TextView tvCurrencyPair,
      @NonNull FrameLayout flRates,
      @NonNull LinearLayout lnUnavailable) {
    this.rootView = rootView;
    this.lnBuy = lnBuy;
    this.lnSell = lnSell;
    this.lnBuyUnavailable = lnBuyUnavailable;
    this.lnSellUnavailable = lnSellUnavailable;
    this.buyContainer = buyContainer;
    this.sellContainer = sellContainer;
    this.ivBuyRateIndicator = ivBuyRateIndicator;
    this.ivSellRateIndicator = ivSellRateIndicator;
    this.tvBuyRate = tvBuyRate;
    this.tvSellRate = tvSellRate;
    this.tvCurrencyPair = tvCurrencyPair;
    this.flRates = flRates;
    this.lnUnavailable = lnUnavailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineConversionRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineConversionRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the parent only contributes layout parameters; attachment
    // is left to the check below.
    View root = inflater.inflate(R.layout.item_online_conversion_rate, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineConversionRateBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // Order matters only for error reporting: if lnBuy and a later view are both absent, lnBuy
      // is the one named.
      id = R.id.lnBuy;
      LinearLayout lnBuy = ViewBindings.findChildViewById(rootView, id);
      if (lnBuy == null) {
        break missingId;
      }

      id = R.id.lnSell;
      LinearLayout lnSell = ViewBindings.findChildViewById(rootView, id);
      if (lnSell == null) {
        break missingId;
      }

      id = R.id.lnBuyUnavailable;
      LinearLayout lnBuyUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (lnBuyUnavailable == null) {
        break missingId;
      }

      id = R.id.lnSellUnavailable;
      LinearLayout lnSellUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (lnSellUnavailable == null) {
        break missingId;
      }

      id = R.id.buyContainer;
      // The generic lookup casts on assignment, so a view with this id that is not a FrameLayout
      // throws ClassCastException, not the missing-view exception.
      FrameLayout buyContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyContainer == null) {
        break missingId;
      }

      id = R.id.sellContainer;
      FrameLayout sellContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellContainer == null) {
        break missingId;
      }

      id = R.id.ivBuyRateIndicator;
      ImageView ivBuyRateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyRateIndicator == null) {
        break missingId;
      }

      id = R.id.ivSellRateIndicator;
      ImageView ivSellRateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivSellRateIndicator == null) {
        break missingId;
      }

      id = R.id.tvBuyRate;
      TextView tvBuyRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyRate == null) {
        break missingId;
      }

      id = R.id.tvSellRate;
      TextView tvSellRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSellRate == null) {
        break missingId;
      }

      id = R.id.tvCurrencyPair;
      TextView tvCurrencyPair = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyPair == null) {
        break missingId;
      }

      id = R.id.flRates;
      FrameLayout flRates = ViewBindings.findChildViewById(rootView, id);
      if (flRates == null) {
        break missingId;
      }

      id = R.id.lnUnavailable;
      LinearLayout lnUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (lnUnavailable == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null; the root must be a LinearLayout
      // for this cast to succeed.
      return new ItemOnlineConversionRateBinding((LinearLayout) rootView, lnBuy, lnSell, lnBuyUnavailable, lnSellUnavailable, buyContainer, sellContainer, ivBuyRateIndicator, ivSellRateIndicator, tvBuyRate, tvSellRate, tvCurrencyPair, flRates, lnUnavailable);
    }
    // The failed id is still in id, so getResourceName yields that view's name for the message; an
    // id unknown to the resources would throw Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
