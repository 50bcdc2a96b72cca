/*
 * Binds the transaction info layout's toolbar and six TextViews (amount, details, date, location,
 * MCC and card number) to public final fields. inflate creates fragment_obde_dex_transaction_info
 * and hands its root to bind. bind looks the seven views up in a fixed order and builds the
 * binding only when every one is found; otherwise it throws. Callers then write texts straight
 * into the exposed fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_obde_dex_transaction_info layout.
 */
public final class FragmentObdeDexTransactionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMcc;

  @NonNull
  public final TextView tvCardNumber;

  private FragmentObdeDexTransactionInfoBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView tvAmount, @NonNull TextView tvDetails, @NonNull TextView tvDate, @NonNull TextView tvLocation, @NonNull TextView tvMcc, @NonNull TextView tvCardNumber) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvDetails = tvDetails;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvMcc = tvMcc;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObdeDexTransactionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObdeDexTransactionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout parameters. Because false is given
    // here, inflate returns the layout's root, not the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_obde_dex_transaction_info, parent, false);
    if (attachToParent) {
      // This step is reached only when attachToParent is true, so the parent must then be
      // non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObdeDexTransactionInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Lookups run in field order. If tvDate and tvMcc are both absent, the message names tvDate,
    // because the break leaves id at R.id.tvDate.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      // findChildViewById returns its result as the declared type, so a view with this id of
      // another class throws ClassCastException here.
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMcc;
      TextView tvMcc = ViewBindings.findChildViewById(rootView, id);
      if (tvMcc == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The root must also be a LinearLayout
      // for the cast.
      return new FragmentObdeDexTransactionInfoBinding((LinearLayout) rootView, toolbar, tvAmount, tvDetails, tvDate, tvLocation, tvMcc, tvCardNumber);
    }
    // getResources on the root view turns the numeric id into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
