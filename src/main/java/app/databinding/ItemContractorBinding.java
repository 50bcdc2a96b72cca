/*
 * Binds the item_contractor layout, a LinearLayout root with ten required children. They include a
 * SwipeLayout from the com.daimajia.swipe library, the leftActions container, three ImageButtons
 * (buttonMenuPayment, buttonMenuBill, buttonMenuDelete), titleText and subtitleText, ivFavorite,
 * iconTwo and layoutFront. inflate builds the tree and defers to bind, which looks up the ten ids
 * in field order and throws on the first missing one. It returns one object whose final fields let
 * callers set listeners and content on those views without searching again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daimajia.swipe.SwipeLayout;
import com.melrinia.mobile.R;

/**
 * View binding for the item_contractor layout.
 */
public final class ItemContractorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView ivFavorite;

  /**
   * Typed as the library's SwipeLayout, so the view with id swipeContent must be that class or a
   * subclass; otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeLayout swipeContent;

  @NonNull
  public final LinearLayout leftActions;

  @NonNull
  public final ImageView iconTwo;

  /**
   * The three menu buttons are separate required fields, and each must exist in the layout even if
   * a caller hides some of them.
   */
  @NonNull
  public final ImageButton buttonMenuPayment;

  @NonNull
  public final ImageButton buttonMenuBill;

  @NonNull
  public final ImageButton buttonMenuDelete;

  @NonNull
  public final LinearLayout layoutFront;

  private ItemContractorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subtitleText,
      @NonNull TextView titleText,
      @NonNull ImageView ivFavorite,
      @NonNull SwipeLayout swipeContent,
      @NonNull LinearLayout leftActions,
      @NonNull ImageView iconTwo,
      @NonNull ImageButton buttonMenuPayment,
      @NonNull ImageButton buttonMenuBill,
      @NonNull ImageButton buttonMenuDelete,
      @NonNull LinearLayout layoutFront) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.ivFavorite = ivFavorite;
    this.swipeContent = swipeContent;
    this.leftActions = leftActions;
    this.iconTwo = iconTwo;
    this.buttonMenuPayment = buttonMenuPayment;
    this.buttonMenuBill = buttonMenuBill;
    this.buttonMenuDelete = buttonMenuDelete;
    this.layoutFront = layoutFront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards means bind always sees the item's own
    // LinearLayout root, never the parent.
    View root = inflater.inflate(R.layout.item_contractor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractorBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // Ids are tried in this fixed order, and the first null ends the block. Example: a layout
      // lacking both swipeContent and layoutFront fails with swipeContent's name, because it is
      // the fourth lookup and layoutFront the tenth.
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.swipeContent;
      SwipeLayout swipeContent = ViewBindings.findChildViewById(rootView, id);
      if (swipeContent == null) {
        break missingId;
      }

      id = R.id.leftActions;
      LinearLayout leftActions = ViewBindings.findChildViewById(rootView, id);
      if (leftActions == null) {
        break missingId;
      }

      id = R.id.iconTwo;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.buttonMenuPayment;
      ImageButton buttonMenuPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenuPayment == null) {
        break missingId;
      }

      id = R.id.buttonMenuBill;
      ImageButton buttonMenuBill = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenuBill == null) {
        break missingId;
      }

      id = R.id.buttonMenuDelete;
      ImageButton buttonMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenuDelete == null) {
        break missingId;
      }

      id = R.id.layoutFront;
      LinearLayout layoutFront = ViewBindings.findChildViewById(rootView, id);
      if (layoutFront == null) {
        break missingId;
      }

      // All ten children are non-null here, matching the @NonNull fields; the cast still requires
      // the root to be a LinearLayout.
      return new ItemContractorBinding((LinearLayout) rootView, subtitleText, titleText, ivFavorite, swipeContent, leftActions, iconTwo, buttonMenuPayment, buttonMenuBill, buttonMenuDelete, layoutFront);
    }
    // Reached only through a break, when id holds the failed lookup's id. Resolving it through the
    // view's Resources puts a readable name into the message rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
