/*
 * Binds a payment row made of twenty-one child views under a LinearLayout root: LinearLayouts,
 * TextViews, a SwipeLayout, ImageButtons and one Button. bind looks each view up by id in a fixed
 * order and passes them to the private constructor. Once an instance exists, every public field is
 * non-null. Both inflate overloads inflate item_contractor_feed_payment and hand the result to
 * bind, so a layout that lacks any of these ids fails at creation, not later when a field is used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * View binding for the item_contractor_feed_payment layout.
 */
public final class ItemContractorFeedPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so if it is missing it is reported ahead of any other missing view.
   */
  @NonNull
  public final LinearLayout layoutFront;

  /**
   * textDay, textMonth and textTitle are separate views from dayText, monthText and titleText
   * further down. Each has its own id, and writing to one leaves the other unchanged.
   */
  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textMonth;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSender;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textStatus;

  /**
   * Fetched with the same generic lookup as the others, so the view with R.id.swipeLayout must
   * really be a SwipeLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final LinearLayout layoutMenu;

  /**
   * buttonMenuReturn, buttonMenuReply, buttonMenuDelete, buttonMenuCopy and buttonMenuPrint are
   * ImageButtons. buttonMenuRestore below is the binding's only plain Button, so code handling all
   * the controls cannot treat them as one type.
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
  public final TextView dayText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final Button buttonMenuRestore;

  /**
   * Checked last in bind, so it is reported as missing only when every other view was found.
   */
  @NonNull
  public final LinearLayout layoutBack;

  private ItemContractorFeedPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFront,
      @NonNull TextView textDay,
      @NonNull TextView textMonth,
      @NonNull TextView textTitle,
      @NonNull TextView textSender,
      @NonNull TextView textSubtitle,
      @NonNull TextView textStatus,
      @NonNull SwipeLayout swipeLayout,
      @NonNull LinearLayout layoutMenu,
      @NonNull ImageButton buttonMenuReturn,
      @NonNull ImageButton buttonMenuReply,
      @NonNull ImageButton buttonMenuDelete,
      @NonNull ImageButton buttonMenuCopy,
      @NonNull ImageButton buttonMenuPrint,
      @NonNull TextView dayText,
      @NonNull TextView monthText,
      @NonNull TextView titleText,
      @NonNull TextView descriptionText,
      @NonNull TextView amountText,
      @NonNull Button buttonMenuRestore,
      @NonNull LinearLayout layoutBack) {
    this.rootView = rootView;
    this.layoutFront = layoutFront;
    this.textDay = textDay;
    this.textMonth = textMonth;
    this.textTitle = textTitle;
    this.textSender = textSender;
    this.textSubtitle = textSubtitle;
    this.textStatus = textStatus;
    this.swipeLayout = swipeLayout;
    this.layoutMenu = layoutMenu;
    this.buttonMenuReturn = buttonMenuReturn;
    this.buttonMenuReply = buttonMenuReply;
    this.buttonMenuDelete = buttonMenuDelete;
    this.buttonMenuCopy = buttonMenuCopy;
    this.buttonMenuPrint = buttonMenuPrint;
    this.dayText = dayText;
    this.monthText = monthText;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.amountText = amountText;
    this.buttonMenuRestore = buttonMenuRestore;
    this.layoutBack = layoutBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractorFeedPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's parent-dependent layout attributes are not applied until the row
    // is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractorFeedPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the row, and bind would then search the wrong tree. Attaching is therefore done
    // separately below.
    View root = inflater.inflate(R.layout.item_contractor_feed_payment, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractorFeedPaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, and id always holds the last id tried. For example, if
      // textStatus and amountText were both absent, the block breaks at textStatus and the
      // exception names only that view.
      id = R.id.layoutFront;
      LinearLayout layoutFront = ViewBindings.findChildViewById(rootView, id);
      if (layoutFront == null) {
        break missingId;
      }

      id = R.id.textDay;
      TextView textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.textMonth;
      TextView textMonth = ViewBindings.findChildViewById(rootView, id);
      if (textMonth == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textSender;
      TextView textSender = ViewBindings.findChildViewById(rootView, id);
      if (textSender == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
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

      id = R.id.dayText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.monthText;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.buttonMenuRestore;
      Button buttonMenuRestore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenuRestore == null) {
        break missingId;
      }

      id = R.id.layoutBack;
      LinearLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      // Arguments must stay in constructor order. Eleven of them are TextViews, so swapping two
      // would still compile but bind the wrong views.
      return new ItemContractorFeedPaymentBinding((LinearLayout) rootView, layoutFront, textDay, textMonth, textTitle, textSender, textSubtitle, textStatus, swipeLayout, layoutMenu, buttonMenuReturn, buttonMenuReply, buttonMenuDelete, buttonMenuCopy, buttonMenuPrint, dayText, monthText, titleText, descriptionText, amountText, buttonMenuRestore, layoutBack);
    }
    // Reached only through a break. getResourceName gives the package:type/name form, which makes
    // the message name the view instead of a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
