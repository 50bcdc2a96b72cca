/*
 * Gathers the ten views of the dialog_sbp_b2b_transfer_wait layout (an image, seven text views and
 * two buttons) into one object. inflate produces the tree and forwards its root to bind. bind
 * resolves the ids one after another in a fixed order and constructs the binding only when all ten
 * are found. The fields are final and set once in the private constructor, so a binding keeps
 * pointing at the same views for as long as it is held.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the dialog_sbp_b2b_transfer_wait layout.
 */
public final class DialogSbpB2bTransferWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnGoToUrl;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMerchant;

  @NonNull
  public final TextView tvRecipientName;

  @NonNull
  public final TextView tvPaymentPurpose;

  @NonNull
  public final TextView tvNds;

  private DialogSbpB2bTransferWaitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatusIcon,
      @NonNull TextView tvTitle,
      @NonNull TextView tvMessage,
      @NonNull Button btnDone,
      @NonNull Button btnGoToUrl,
      @NonNull TextView tvAmount,
      @NonNull TextView tvMerchant,
      @NonNull TextView tvRecipientName,
      @NonNull TextView tvPaymentPurpose,
      @NonNull TextView tvNds) {
    this.rootView = rootView;
    this.ivStatusIcon = ivStatusIcon;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.btnDone = btnDone;
    this.btnGoToUrl = btnGoToUrl;
    this.tvAmount = tvAmount;
    this.tvMerchant = tvMerchant;
    this.tvRecipientName = tvRecipientName;
    this.tvPaymentPurpose = tvPaymentPurpose;
    this.tvNds = tvNds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSbpB2bTransferWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSbpB2bTransferWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching afterwards keeps the return value the layout's own
    // root rather than the parent. With a null parent, attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_sbp_b2b_transfer_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSbpB2bTransferWaitBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Lookups run in field order, so when several views are missing only the earliest is reported.
    // With tvAmount and tvNds both absent, the break happens at tvAmount and tvNds is never
    // checked.
    missingId: {
      id = R.id.ivStatusIcon;
      // The assignment to ImageView casts the found view, so a view with this id of an unrelated
      // type throws ClassCastException rather than reaching the missing-view path.
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnGoToUrl;
      Button btnGoToUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToUrl == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvMerchant;
      TextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.tvRecipientName;
      TextView tvRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientName == null) {
        break missingId;
      }

      id = R.id.tvPaymentPurpose;
      TextView tvPaymentPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPurpose == null) {
        break missingId;
      }

      id = R.id.tvNds;
      TextView tvNds = ViewBindings.findChildViewById(rootView, id);
      if (tvNds == null) {
        break missingId;
      }

      // Only reached once all ten checks have passed; the root cast assumes the layout is rooted
      // at a LinearLayout.
      return new DialogSbpB2bTransferWaitBinding((LinearLayout) rootView, ivStatusIcon, tvTitle, tvMessage, btnDone, btnGoToUrl, tvAmount, tvMerchant, tvRecipientName, tvPaymentPurpose, tvNds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
