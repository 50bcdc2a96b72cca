/*
 * Gives typed, non-null access to the views of the item_payment row, which combines a SwipeLayout
 * with a set of menu image buttons and several text fields. The two inflate methods build the view
 * tree and pass its root to bind. Code that already holds an inflated row can call bind directly.
 * bind looks up the thirteen required ids in a fixed order and then either constructs the binding
 * or throws. The root must be a LinearLayout because bind casts it to one, and getRoot returns
 * that same view for the caller to display.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daimajia.swipe.SwipeLayout;
import com.melrinia.mobile.R;

/**
 * View binding for the item_payment layout.
 */
public final class ItemPaymentBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout. getRoot returns it so the caller can add
   * the row to a container or hand it to an adapter.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView amountText;

  /**
   * The SwipeLayout class comes from the com.daimajia.swipe library. If the view found under this
   * id is of another class, bind fails with ClassCastException when it assigns the view, not with
   * the missing-view exception.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final ImageButton buttonMenuGetPayment;

  @NonNull
  public final ImageButton buttonMenuChangeAccount;

  @NonNull
  public final ImageButton buttonMenuShare;

  @NonNull
  public final ImageButton buttonMenuSendEmail;

  @NonNull
  public final ImageButton buttonMenuDelete;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvQrType;

  @NonNull
  public final ConstraintLayout layoutFront;

  /**
   * The constructor is private and only bind calls it, after every argument has passed its null
   * check. This is why the fields can be final and marked non-null.
   */
  private ItemPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateText,
      @NonNull TextView amountText,
      @NonNull SwipeLayout swipeLayout,
      @NonNull LinearLayout bottomWrapper,
      @NonNull ImageButton buttonMenuGetPayment,
      @NonNull ImageButton buttonMenuChangeAccount,
      @NonNull ImageButton buttonMenuShare,
      @NonNull ImageButton buttonMenuSendEmail,
      @NonNull ImageButton buttonMenuDelete,
      @NonNull TextView tvPurpose,
      @NonNull TextView tvAmount,
      @NonNull TextView tvQrType,
      @NonNull ConstraintLayout layoutFront) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.amountText = amountText;
    this.swipeLayout = swipeLayout;
    this.bottomWrapper = bottomWrapper;
    this.buttonMenuGetPayment = buttonMenuGetPayment;
    this.buttonMenuChangeAccount = buttonMenuChangeAccount;
    this.buttonMenuShare = buttonMenuShare;
    this.buttonMenuSendEmail = buttonMenuSendEmail;
    this.buttonMenuDelete = buttonMenuDelete;
    this.tvPurpose = tvPurpose;
    this.tvAmount = tvAmount;
    this.tvQrType = tvQrType;
    this.layoutFront = layoutFront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout params have no parent to be resolved
   * against. The caller must attach getRoot() to a container itself.
   */
  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when attachToParent is true. With true, the inflater would
    // return the parent instead of the row, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it. The
      // single-argument overload passes null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any view tree whose root is a LinearLayout holding all thirteen ids. Each step
   * assigns id before looking it up, so when a break leaves the block, id still holds the entry
   * that failed.
   */
  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // The labeled block gives every failed lookup one exit. A break skips the return and falls
    // through to the error code that follows the block.
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.bottomWrapper;
      LinearLayout bottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper == null) {
        break missingId;
      }

      id = R.id.buttonMenuGetPayment;
      ImageButton buttonMenuGetPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenuGetPayment == null) {
        break missingId;
      }

      id = R.id.buttonMenuChangeAccount;
      ImageButton buttonMenuChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenuChangeAccount == null) {
        break missingId;
      }

      id = R.id.buttonMenuShare;
      ImageButton buttonMenuShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenuShare == null) {
        break missingId;
      }

      id = R.id.buttonMenuSendEmail;
      ImageButton buttonMenuSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenuSendEmail == null) {
        break missingId;
      }

      id = R.id.buttonMenuDelete;
      ImageButton buttonMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenuDelete == null) {
        break missingId;
      }

      id = R.id.tvPurpose;
      TextView tvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvQrType;
      TextView tvQrType = ViewBindings.findChildViewById(rootView, id);
      if (tvQrType == null) {
        break missingId;
      }

      id = R.id.layoutFront;
      ConstraintLayout layoutFront = ViewBindings.findChildViewById(rootView, id);
      if (layoutFront == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups returned a view. Because the cast
      // happens here, a root that is not a LinearLayout throws ClassCastException only after every
      // lookup has succeeded.
      return new ItemPaymentBinding((LinearLayout) rootView, dateText, amountText, swipeLayout, bottomWrapper, buttonMenuGetPayment, buttonMenuChangeAccount, buttonMenuShare, buttonMenuSendEmail, buttonMenuDelete, tvPurpose, tvAmount, tvQrType, layoutFront);
    }
    // getResourceName returns the full package:type/entry form, for example a name ending in
    // :id/dateText when dateText is absent. This makes the message readable without looking up the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException, so a caller that wants to handle a layout lacking
    // a required view must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
