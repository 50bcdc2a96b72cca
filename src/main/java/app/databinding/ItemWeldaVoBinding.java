/*
 * Binds a row whose LinearLayout root contains date and amount TextViews and a nested LinearLayout
 * container. Both inflate overloads route through bind. bind resolves the three children in order
 * and constructs the binding only when all are found; otherwise it throws a NullPointerException
 * with the missing id's resource name.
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
 * View binding for the item_welda_vo layout.
 */
public final class ItemWeldaVoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvAmount;

  /**
   * Same view type as the root but a separate child; bind finds it by its own id and never
   * substitutes the root for it.
   */
  @NonNull
  public final LinearLayout llContainer;

  private ItemWeldaVoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDate,
      @NonNull TextView tvAmount,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvAmount = tvAmount;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeldaVoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeldaVoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the row is inflated with attachToRoot false and added by hand, a null parent is fine
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_welda_vo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeldaVoBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // Looked up after both TextViews, so if tvAmount is also missing the message names tvAmount
      // instead.
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The cast of the root assumes the layout's top view is a LinearLayout.
      return new ItemWeldaVoBinding((LinearLayout) rootView, tvDate, tvAmount, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
