/*
 * Holds typed references to the four child views of the item_option row, three TextViews and one
 * ImageButton, under a LinearLayout root. Both inflate paths end in bind, which resolves each id
 * and throws a NullPointerException naming the first one it cannot find.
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
import com.melrinia.mobile.R;

/**
 * View binding for the item_option layout.
 */
public final class ItemOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final ImageButton ibOption;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  private ItemOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOption,
      @NonNull ImageButton ibOption,
      @NonNull TextView title,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.tvOption = tvOption;
    this.ibOption = ibOption;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row: the inflater gets no parent, so no container layout parameters are
    // attached to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build layout parameters; attachToRoot stays false so attachment
    // happens only through the check below.
    View root = inflater.inflate(R.layout.item_option, parent, false);
    if (attachToParent) {
      // If attachToParent is true the parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // tvOption is looked up first and subtitle last; the exception reports whichever absent view
      // comes earliest in this order.
      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.ibOption;
      ImageButton ibOption = ViewBindings.findChildViewById(rootView, id);
      if (ibOption == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // All four views exist at this point; a root that is not a LinearLayout throws
      // ClassCastException in the cast.
      return new ItemOptionBinding((LinearLayout) rootView, tvOption, ibOption, title, subtitle);
    }
    // id is left at the failed lookup's value, so getResourceName resolves that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
