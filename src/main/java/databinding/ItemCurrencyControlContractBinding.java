/*
 * Inflates or wraps the item_currency_control_contract layout and keeps references to two text
 * views, title and value, a RelativeLayout and an arrow ImageButton under a LinearLayout root.
 * Both inflate overloads end in bind. bind looks the four children up in declaration order and
 * constructs the binding only when every one is found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the item_currency_control_contract layout.
 */
public final class ItemCurrencyControlContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ImageButton ibArrowRight;

  /**
   * Called only from bind once all four lookups have returned views, so no field is null.
   */
  private ItemCurrencyControlContractBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title,
      @NonNull TextView value,
      @NonNull RelativeLayout rlMain,
      @NonNull ImageButton ibArrowRight) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
    this.rlMain = rlMain;
    this.ibArrowRight = ibArrowRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation, so the root element's layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static ItemCurrencyControlContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflating detached, so bind gets the item root rather than
   * the parent; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ItemCurrencyControlContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_currency_control_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyControlContractBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Each lookup first stores its id, so a break carries the failing id out of the block; with
    // title and value present but rlMain missing, id is R.id.rlMain, and ibArrowRight is never
    // searched.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.ibArrowRight;
      ImageButton ibArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ibArrowRight == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast throws ClassCastException for a root that
      // is not a LinearLayout.
      return new ItemCurrencyControlContractBinding((LinearLayout) rootView, title, value, rlMain, ibArrowRight);
    }
    // Converts the missing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
