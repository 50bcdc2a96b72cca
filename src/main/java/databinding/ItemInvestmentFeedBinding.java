/*
 * Inflates or wraps the item_investment_feed layout: an included section bound as
 * LayoutProductFeedContentBinding, plus two MaterialButtons, btnReplenish and btnWithdraw. bind
 * finds the included section's root by the content id and passes it to the nested binding's bind,
 * then looks up the two buttons in order. The outer root is cast to LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.LayoutProductFeedContentBinding;
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;

/**
 * View binding for the item_investment_feed layout.
 */
public final class ItemInvestmentFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding whose root is the view found under R.id.content.
   */
  @NonNull
  public final LayoutProductFeedContentBinding content;

  @NonNull
  public final MaterialButton btnReplenish;

  @NonNull
  public final MaterialButton btnWithdraw;

  private ItemInvestmentFeedBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutProductFeedContentBinding content,
      @NonNull MaterialButton btnReplenish,
      @NonNull MaterialButton btnWithdraw) {
    this.rootView = rootView;
    this.content = content;
    this.btnReplenish = btnReplenish;
    this.btnWithdraw = btnWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the view afterwards, so bind gets the item root rather than the
   * parent; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ItemInvestmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_investment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestmentFeedBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // The included section is found as a plain View, and its own children are resolved by the
    // nested binding's bind.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Runs before the buttons are looked up, so the nested binding is built even if a later
      // lookup fails; with btnReplenish missing, id becomes R.id.btnReplenish, and btnWithdraw is
      // never searched.
      LayoutProductFeedContentBinding binding_content = LayoutProductFeedContentBinding.bind(content);

      id = R.id.btnReplenish;
      MaterialButton btnReplenish = ViewBindings.findChildViewById(rootView, id);
      if (btnReplenish == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      MaterialButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException for a
      // root of another type.
      return new ItemInvestmentFeedBinding((LinearLayout) rootView, binding_content, btnReplenish, btnWithdraw);
    }
    // The missing id's resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
