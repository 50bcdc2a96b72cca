/*
 * Gives typed access to the group title, the all-products text and the container of the
 * item_grouped_product layout. inflate builds the tree and hands the root to bind, which finds the
 * three views by id in that order, throwing with the first missing id's name, and builds the
 * binding around them. The binding fills nothing in; callers work with the public fields.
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
 * View binding for the item_grouped_product layout.
 */
public final class ItemGroupedProductBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which casts it to LinearLayout once all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvProductAll;

  /**
   * A LinearLayout found by id; this class never adds or removes its children.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Private, so each instance comes from bind with all three views non-null.
   */
  private ItemGroupedProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGroupTitle,
      @NonNull TextView tvProductAll,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.tvGroupTitle = tvGroupTitle;
    this.tvProductAll = tvProductAll;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs; attaching is
    // done below.
    View root = inflater.inflate(R.layout.item_grouped_product, parent, false);
    // A null parent with attachToParent true calls addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupedProductBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Any failed lookup breaks out with id still set to that view's id, skipping the constructor.
    missingId: {
      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tvProductAll;
      // Found after tvGroupTitle; for example, if tvGroupTitle exists and this one does not, the
      // exception names tvProductAll.
      TextView tvProductAll = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAll == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast requires the layout root
      // to be a LinearLayout.
      return new ItemGroupedProductBinding((LinearLayout) rootView, tvGroupTitle, tvProductAll, llContainer);
    }
    // getResourceName gives the id's package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
