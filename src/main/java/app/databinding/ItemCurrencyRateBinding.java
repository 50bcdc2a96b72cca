/*
 * Binds a currency-rate row: four TextViews under a LinearLayout root, found once by bind and then
 * exposed as final fields. Both inflate overloads inflate item_currency_rate and pass the result
 * to bind. bind either returns a complete binding or throws, naming the first view it could not
 * find.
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
 * View binding for the item_currency_rate layout.
 */
public final class ItemCurrencyRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four views are TextViews, so bind and the constructor rely on argument order, not type, to
   * keep tvCurrency, tvNominal, tvPurchaseAmount and tvSaleAmount apart.
   */
  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvNominal;

  @NonNull
  public final TextView tvPurchaseAmount;

  @NonNull
  public final TextView tvSaleAmount;

  private ItemCurrencyRateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrency,
      @NonNull TextView tvNominal,
      @NonNull TextView tvPurchaseAmount,
      @NonNull TextView tvSaleAmount) {
    this.rootView = rootView;
    this.tvCurrency = tvCurrency;
    this.tvNominal = tvNominal;
    this.tvPurchaseAmount = tvPurchaseAmount;
    this.tvSaleAmount = tvSaleAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens separately, so inflate's return
    // value is always the row root and bind searches the right tree.
    View root = inflater.inflate(R.layout.item_currency_rate, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyRateBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // Checks run in the order tvCurrency, tvNominal, tvPurchaseAmount, tvSaleAmount. With only
      // tvSaleAmount absent, three lookups succeed and the message names tvSaleAmount.
      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvNominal;
      TextView tvNominal = ViewBindings.findChildViewById(rootView, id);
      if (tvNominal == null) {
        break missingId;
      }

      id = R.id.tvPurchaseAmount;
      TextView tvPurchaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.tvSaleAmount;
      TextView tvSaleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleAmount == null) {
        break missingId;
      }

      // Even when all four children were found, this cast throws if the view given to bind is not
      // a LinearLayout.
      return new ItemCurrencyRateBinding((LinearLayout) rootView, tvCurrency, tvNominal, tvPurchaseAmount, tvSaleAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
