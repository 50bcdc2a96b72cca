/*
 * Gives typed access to the views of the item_jalne_vel row under its LinearLayout root: six text
 * views, a SwipeLayout, two inner LinearLayouts and four menu image buttons. inflate creates the
 * view tree and hands it to bind. bind looks up the thirteen ids in a fixed order and either
 * builds the holder or throws a NullPointerException naming the first missing id. The holder only
 * stores references and sets no text, listeners or swipe state.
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
 * View binding for the item_jalne_vel layout.
 */
public final class ItemJalneVelBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated view itself, cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView tvPaymentDoc;

  @NonNull
  public final TextView tvPenaltyDoc;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final ImageButton btnMenuPayment;

  @NonNull
  public final ImageButton btnMenuPenalties;

  @NonNull
  public final ImageButton btnMenuComplete;

  @NonNull
  public final ImageButton btnMenuRestore;

  private ItemJalneVelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName,
      @NonNull TextView tvDescription,
      @NonNull TextView tvDay,
      @NonNull TextView tvMonth,
      @NonNull SwipeLayout swipeLayout,
      @NonNull LinearLayout llMenu,
      @NonNull TextView tvPaymentDoc,
      @NonNull TextView tvPenaltyDoc,
      @NonNull LinearLayout llBackground,
      @NonNull ImageButton btnMenuPayment,
      @NonNull ImageButton btnMenuPenalties,
      @NonNull ImageButton btnMenuComplete,
      @NonNull ImageButton btnMenuRestore) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvDescription = tvDescription;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.swipeLayout = swipeLayout;
    this.llMenu = llMenu;
    this.tvPaymentDoc = tvPaymentDoc;
    this.tvPenaltyDoc = tvPenaltyDoc;
    this.llBackground = llBackground;
    this.btnMenuPayment = btnMenuPayment;
    this.btnMenuPenalties = btnMenuPenalties;
    this.btnMenuComplete = btnMenuComplete;
    this.btnMenuRestore = btnMenuRestore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJalneVelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to generate layout parameters from, so the root's
    // width and height attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJalneVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout
    // parameters from the parent, while the check below decides whether to attach.
    View root = inflater.inflate(R.layout.item_jalne_vel, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, so callers that attach must supply
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJalneVelBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // The lookups run in declaration order. If several views are absent, only the first in this
      // sequence is reported, for example tvName before tvDescription.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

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

      id = R.id.swipeLayout;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id of another class throws ClassCastException instead of taking the
      // missing-view path.
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.tvPaymentDoc;
      TextView tvPaymentDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDoc == null) {
        break missingId;
      }

      id = R.id.tvPenaltyDoc;
      TextView tvPenaltyDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvPenaltyDoc == null) {
        break missingId;
      }

      id = R.id.llBackground;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.btnMenuPayment;
      ImageButton btnMenuPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuPayment == null) {
        break missingId;
      }

      id = R.id.btnMenuPenalties;
      ImageButton btnMenuPenalties = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuPenalties == null) {
        break missingId;
      }

      id = R.id.btnMenuComplete;
      ImageButton btnMenuComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuComplete == null) {
        break missingId;
      }

      id = R.id.btnMenuRestore;
      ImageButton btnMenuRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuRestore == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new ItemJalneVelBinding((LinearLayout) rootView, tvName, tvDescription, tvDay, tvMonth, swipeLayout, llMenu, tvPaymentDoc, tvPenaltyDoc, llBackground, btnMenuPayment, btnMenuPenalties, btnMenuComplete, btnMenuRestore);
    }
    // getResourceName turns the failed id into its package:type/name form for the message. An id
    // with no resource entry would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
