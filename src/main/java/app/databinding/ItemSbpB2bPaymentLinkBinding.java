/*
 * Gives typed access to the nine required views of the item_sbp_b2b_payment_link row: a
 * SwipeLayout, two LinearLayouts, two plain Buttons and four texts. inflate creates the row and
 * hands its root to bind. bind checks the ids in declaration order, starting with layoutFront. It
 * returns a binding only when all are present and throws NullPointerException with the first
 * missing id's resource name otherwise. The row's root must be a LinearLayout, and getRoot returns
 * it unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daimajia.swipe.SwipeLayout;
import com.melrinia.mobile.R;

/**
 * View binding for the item_sbp_b2b_payment_link layout.
 */
public final class ItemSbpB2bPaymentLinkBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind. getRoot returns this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with this id must be a LinearLayout. A view of another class makes bind throw
   * ClassCastException at the assignment, not the missing-view exception.
   */
  @NonNull
  public final LinearLayout layoutFront;

  /**
   * The SwipeLayout class comes from the com.daimajia.swipe library. It is looked up below the
   * root like every other field.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final LinearLayout layoutMenu;

  /**
   * This is a plain Button. The id must resolve to a Button, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final Button buttonMenuSend;

  @NonNull
  public final Button buttonMenuDelete;

  @NonNull
  public final TextView textMerchantName;

  @NonNull
  public final TextView textPaymentPurpose;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textAccount;

  /**
   * The constructor is private. Only bind calls it, once all nine lookups have succeeded, so every
   * field is set and non-null.
   */
  private ItemSbpB2bPaymentLinkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFront,
      @NonNull SwipeLayout swipeLayout,
      @NonNull LinearLayout layoutMenu,
      @NonNull Button buttonMenuSend,
      @NonNull Button buttonMenuDelete,
      @NonNull TextView textMerchantName,
      @NonNull TextView textPaymentPurpose,
      @NonNull TextView textAmount,
      @NonNull TextView textAccount) {
    this.rootView = rootView;
    this.layoutFront = layoutFront;
    this.swipeLayout = swipeLayout;
    this.layoutMenu = layoutMenu;
    this.buttonMenuSend = buttonMenuSend;
    this.buttonMenuDelete = buttonMenuDelete;
    this.textMerchantName = textMerchantName;
    this.textPaymentPurpose = textPaymentPurpose;
    this.textAmount = textAmount;
    this.textAccount = textAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached row. The caller must add getRoot() to a container, and no parent-based
   * layout params are applied.
   */
  @NonNull
  public static ItemSbpB2bPaymentLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSbpB2bPaymentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the row rather than the parent.
    // attaching, when requested, goes through addView below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_sbp_b2b_payment_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any tree with a LinearLayout root and all nine ids, including a row created
   * outside inflate. It stores nothing between calls.
   */
  @NonNull
  public static ItemSbpB2bPaymentLinkBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.layoutFront;
      LinearLayout layoutFront = ViewBindings.findChildViewById(rootView, id);
      if (layoutFront == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.buttonMenuSend;
      Button buttonMenuSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenuSend == null) {
        break missingId;
      }

      id = R.id.buttonMenuDelete;
      Button buttonMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenuDelete == null) {
        break missingId;
      }

      id = R.id.textMerchantName;
      TextView textMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (textMerchantName == null) {
        break missingId;
      }

      id = R.id.textPaymentPurpose;
      TextView textPaymentPurpose = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentPurpose == null) {
        break missingId;
      }

      id = R.id.textAmount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textAccount;
      TextView textAccount = ViewBindings.findChildViewById(rootView, id);
      if (textAccount == null) {
        break missingId;
      }

      // This line is reached only after nine successful lookups. The cast of rootView can still
      // throw ClassCastException.
      return new ItemSbpB2bPaymentLinkBinding((LinearLayout) rootView, layoutFront, swipeLayout, layoutMenu, buttonMenuSend, buttonMenuDelete, textMerchantName, textPaymentPurpose, textAmount, textAccount);
    }
    // For example, if only textAccount is absent, the first eight checks pass, id ends as
    // R.id.textAccount, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
