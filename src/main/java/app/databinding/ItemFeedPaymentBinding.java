/*
 * Holds typed references to the seventeen views of the item_feed_payment layout that have ids,
 * plus its root. inflate creates the tree and passes it to bind, which looks each view up by id in
 * a fixed order and either builds the binding or throws, naming the first id it could not find.
 * Nothing here sets text, visibility or listeners; callers read the public fields and do that
 * themselves.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daimajia.swipe.SwipeLayout;
import com.melrinia.mobile.R;

/**
 * View binding for the item_feed_payment layout.
 */
public final class ItemFeedPaymentBinding implements ViewBinding {
  /**
   * Set from the view passed to bind and cast there to LinearLayout, so the layout's root has to
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SwipeLayout from the com.daimajia.swipe library; the binding only stores it, so any swipe
   * setup is left to the caller.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Found by id like every other field; the binding never changes its contents or visibility.
   */
  @NonNull
  public final LinearLayout layoutBack;

  /**
   * The six buttonMenu fields are looked up in the order declared here, so if several are absent
   * the exception names buttonMenuReturn before the rest.
   */
  @NonNull
  public final ImageButton buttonMenuReturn;

  @NonNull
  public final ImageButton buttonMenuReply;

  @NonNull
  public final ImageButton buttonMenuDelete;

  @NonNull
  public final ImageButton buttonMenuCopy;

  @NonNull
  public final ImageButton buttonMenuPrint;

  @NonNull
  public final ImageButton buttonMenuRestore;

  /**
   * An ImageButton like the menu buttons, looked up after all six of them and before layoutFront.
   */
  @NonNull
  public final ImageButton ibSelect;

  @NonNull
  public final LinearLayout layoutFront;

  /**
   * tvDay through tvName are all TextViews, so only their ids tell them apart; the type check
   * cannot catch two of them being swapped.
   */
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvName;

  /**
   * The parameter order must match the argument order in bind's return, since many parameters
   * share a type and a swapped pair would compile but store the wrong view.
   */
  private ItemFeedPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeLayout swipeLayout,
      @NonNull LinearLayout layoutBack,
      @NonNull ImageButton buttonMenuReturn,
      @NonNull ImageButton buttonMenuReply,
      @NonNull ImageButton buttonMenuDelete,
      @NonNull ImageButton buttonMenuCopy,
      @NonNull ImageButton buttonMenuPrint,
      @NonNull ImageButton buttonMenuRestore,
      @NonNull ImageButton ibSelect,
      @NonNull LinearLayout layoutFront,
      @NonNull TextView tvDay,
      @NonNull TextView tvMonth,
      @NonNull TextView tvAmount,
      @NonNull TextView tvTitle,
      @NonNull TextView tvDetails,
      @NonNull TextView tvStatus,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.layoutBack = layoutBack;
    this.buttonMenuReturn = buttonMenuReturn;
    this.buttonMenuReply = buttonMenuReply;
    this.buttonMenuDelete = buttonMenuDelete;
    this.buttonMenuCopy = buttonMenuCopy;
    this.buttonMenuPrint = buttonMenuPrint;
    this.buttonMenuRestore = buttonMenuRestore;
    this.ibSelect = ibSelect;
    this.layoutFront = layoutFront;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
    this.tvDetails = tvDetails;
    this.tvStatus = tvStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent; the
    // optional attach is done by hand just below.
    View root = inflater.inflate(R.layout.item_feed_payment, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedPaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Leaving this block through any break skips the constructor and reaches the throw, with id
    // naming the lookup that failed.
    missingId: {
      id = R.id.swipeLayout;
      // findChildViewById searches only below the root, so an id set on the root view itself would
      // not be found; a view of the wrong class throws ClassCastException at this assignment
      // instead of reaching the missing-view path.
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.layoutBack;
      LinearLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.buttonMenuReturn;
      ImageButton buttonMenuReturn = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenuReturn == null) {
        break missingId;
      }

      id = R.id.buttonMenuReply;
      ImageButton buttonMenuReply = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenuReply == null) {
        break missingId;
      }

      id = R.id.buttonMenuDelete;
      ImageButton buttonMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenuDelete == null) {
        break missingId;
      }

      id = R.id.buttonMenuCopy;
      ImageButton buttonMenuCopy = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenuCopy == null) {
        break missingId;
      }

      id = R.id.buttonMenuPrint;
      ImageButton buttonMenuPrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenuPrint == null) {
        break missingId;
      }

      id = R.id.buttonMenuRestore;
      ImageButton buttonMenuRestore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenuRestore == null) {
        break missingId;
      }

      id = R.id.ibSelect;
      ImageButton ibSelect = ViewBindings.findChildViewById(rootView, id);
      if (ibSelect == null) {
        break missingId;
      }

      id = R.id.layoutFront;
      LinearLayout layoutFront = ViewBindings.findChildViewById(rootView, id);
      if (layoutFront == null) {
        break missingId;
      }

      // For example, if every view down to tvAmount exists but tvTitle does not, id holds
      // R.id.tvTitle when the break happens and the message names tvTitle.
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

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null.
      return new ItemFeedPaymentBinding((LinearLayout) rootView, swipeLayout, layoutBack, buttonMenuReturn, buttonMenuReply, buttonMenuDelete, buttonMenuCopy, buttonMenuPrint, buttonMenuRestore, ibSelect, layoutFront, tvDay, tvMonth, tvAmount, tvTitle, tvDetails, tvStatus, tvName);
    }
    // getResourceName turns the numeric id into package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
