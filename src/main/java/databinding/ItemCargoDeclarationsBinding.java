/*
 * Inflates or wraps the item_cargo_declarations layout and exposes its two text views, title and
 * value, beside the LinearLayout root. Both inflate overloads end in bind. bind looks up title
 * first and value second, so when both are absent only title is reported.
 */
package databinding;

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
 * View binding for the item_cargo_declarations layout.
 */
public final class ItemCargoDeclarationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ItemCargoDeclarationsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the layout parameters declared on the layout's root are not resolved against
   * any container.
   */
  @NonNull
  public static ItemCargoDeclarationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; attaching is done by addView
   * afterwards, so the returned binding wraps the item root. attachToParent true with a null
   * parent throws at parent.addView.
   */
  @NonNull
  public static ItemCargoDeclarationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cargo_declarations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCargoDeclarationsBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // id is set before each lookup, so a break leaves it naming the view just missed: R.id.title
    // if title is absent, otherwise R.id.value.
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

      // Built only after both text views are found; the cast throws ClassCastException for a root
      // of another type.
      return new ItemCargoDeclarationsBinding((LinearLayout) rootView, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
