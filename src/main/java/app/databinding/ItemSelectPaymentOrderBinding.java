/*
 * Holds typed references to the views of a selectable payment order row: a LinearLayout root,
 * eight TextViews and one CheckBox. inflate builds the row from its layout and passes it to bind.
 * bind checks the nine children in a fixed order and only then builds the binding, so a returned
 * object never holds a null view. The fields are public and final, so an adapter writes to the
 * views directly but cannot swap them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the item_select_payment_order layout.
 */
public final class ItemSelectPaymentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRecipient;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvStatus;

  /**
   * This is the only child that is not a TextView, and bind looks it up last, so it is named in
   * the exception only when all eight TextViews were found.
   */
  @NonNull
  public final CheckBox cbSelect;

  private ItemSelectPaymentOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDay,
      @NonNull TextView tvMonth,
      @NonNull TextView tvTitle,
      @NonNull TextView tvEmpty,
      @NonNull TextView tvRecipient,
      @NonNull TextView tvDetails,
      @NonNull TextView tvAmount,
      @NonNull TextView tvStatus,
      @NonNull CheckBox cbSelect) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
    this.tvEmpty = tvEmpty;
    this.tvRecipient = tvRecipient;
    this.tvDetails = tvDetails;
    this.tvAmount = tvAmount;
    this.tvStatus = tvStatus;
    this.cbSelect = cbSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without adding the row; the explicit addView
    // below does the attaching. With attachToParent true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_select_payment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPaymentOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // A break from this labeled block skips the constructor call and reaches the throw with id
    // still holding the view that was not found. For example, if tvTitle is missing, tvDay and
    // tvMonth were found and id is R.id.tvTitle.
    missingId: {
      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvRecipient;
      TextView tvRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipient == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.cbSelect;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; eight of them are TextViews, so
      // swapping two would compile but bind the wrong views.
      return new ItemSelectPaymentOrderBinding((LinearLayout) rootView, tvDay, tvMonth, tvTitle, tvEmpty, tvRecipient, tvDetails, tvAmount, tvStatus, cbSelect);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
