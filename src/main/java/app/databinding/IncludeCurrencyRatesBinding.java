/*
 * Gives typed access to the include_currency_rates layout: a LinearLayout root and six required
 * child views, a status text, a PopupImageButton and four text fields. inflate creates the views,
 * and bind looks up each child by id, stopping at the first one not found and throwing a
 * NullPointerException that names it. The fields are final and set once, so a binding stays tied
 * to the views it was made from.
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
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;

/**
 * View binding for the include_currency_rates layout.
 */
public final class IncludeCurrencyRatesBinding implements ViewBinding {
  /**
   * Returned by getRoot; the whole layout hangs from it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final PopupImageButton statusInfo;

  @NonNull
  public final TextView tvSaleAmount;

  @NonNull
  public final TextView tvPurchaseAmount;

  @NonNull
  public final TextView tvSaleAccount;

  @NonNull
  public final TextView tvPurchaseAccount;

  private IncludeCurrencyRatesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStatus,
      @NonNull PopupImageButton statusInfo,
      @NonNull TextView tvSaleAmount,
      @NonNull TextView tvPurchaseAmount,
      @NonNull TextView tvSaleAccount,
      @NonNull TextView tvPurchaseAccount) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.statusInfo = statusInfo;
    this.tvSaleAmount = tvSaleAmount;
    this.tvPurchaseAmount = tvPurchaseAmount;
    this.tvSaleAccount = tvSaleAccount;
    this.tvPurchaseAccount = tvPurchaseAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCurrencyRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCurrencyRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done below so it happens only
    // when asked.
    View root = inflater.inflate(R.layout.include_currency_rates, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCurrencyRatesBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // A labeled block: each break jumps past the return straight to the throw, with id still
    // holding the view that was not found.
    missingId: {
      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.statusInfo;
      PopupImageButton statusInfo = ViewBindings.findChildViewById(rootView, id);
      if (statusInfo == null) {
        break missingId;
      }

      id = R.id.tvSaleAmount;
      TextView tvSaleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleAmount == null) {
        break missingId;
      }

      // Example: if the first three lookups succeed and this one returns null, id keeps the
      // tvPurchaseAmount id and the message names it.
      id = R.id.tvPurchaseAmount;
      TextView tvPurchaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.tvSaleAccount;
      TextView tvSaleAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleAccount == null) {
        break missingId;
      }

      id = R.id.tvPurchaseAccount;
      TextView tvPurchaseAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseAccount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast throws ClassCastException if it
      // is not a LinearLayout.
      return new IncludeCurrencyRatesBinding((LinearLayout) rootView, tvStatus, statusInfo, tvSaleAmount, tvPurchaseAmount, tvSaleAccount, tvPurchaseAccount);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
