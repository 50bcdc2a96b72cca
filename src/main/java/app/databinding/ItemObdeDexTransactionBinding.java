/*
 * Wraps the item_obde_dex_transaction row in a holder of seven typed views under a LinearLayout
 * root: the layoutFront container and six text views. inflate builds the tree and passes it to
 * bind, which finds each id in turn. It returns the holder only when all seven exist; otherwise it
 * throws a NullPointerException carrying the missing view's resource name. Nothing here writes
 * values into the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the item_obde_dex_transaction layout.
 */
public final class ItemObdeDexTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFront;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textMonth;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textMccName;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textStatus;

  private ItemObdeDexTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFront,
      @NonNull TextView textDay,
      @NonNull TextView textMonth,
      @NonNull TextView textLocation,
      @NonNull TextView textMccName,
      @NonNull TextView textAmount,
      @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.layoutFront = layoutFront;
    this.textDay = textDay;
    this.textMonth = textMonth;
    this.textLocation = textLocation;
    this.textMccName = textMccName;
    this.textAmount = textAmount;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObdeDexTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: without a parent, no layout parameters are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObdeDexTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; with attachToRoot false, the tree is
    // attached only through the check below.
    View root = inflater.inflate(R.layout.item_obde_dex_transaction, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObdeDexTransactionBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // layoutFront is checked first, so a row missing both it and a text view reports
      // layoutFront.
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

      id = R.id.textLocation;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.textMccName;
      TextView textMccName = ViewBindings.findChildViewById(rootView, id);
      if (textMccName == null) {
        break missingId;
      }

      id = R.id.textAmount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // All seven lookups succeeded here; a root that is not a LinearLayout would throw
      // ClassCastException in this cast.
      return new ItemObdeDexTransactionBinding((LinearLayout) rootView, layoutFront, textDay, textMonth, textLocation, textMccName, textAmount, textStatus);
    }
    // id keeps the value of the lookup that failed, which is the view named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
