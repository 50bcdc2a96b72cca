/*
 * Inflates or wraps the item_founders layout, whose LinearLayout root holds one required text
 * view, tvFounderName. Both inflate overloads pass through bind, which confirms the text view
 * exists before building the binding.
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
 * View binding for the item_founders layout.
 */
public final class ItemFoundersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFounderName;

  private ItemFoundersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFounderName) {
    this.rootView = rootView;
    this.tvFounderName = tvFounderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation leaves the root's layout parameters unresolved.
   */
  @NonNull
  public static ItemFoundersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches with addView after a detached inflate, so bind receives the item root; a null parent
   * with attachToParent true fails at addView.
   */
  @NonNull
  public static ItemFoundersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_founders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoundersBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // The only lookup; when it returns null, id holds R.id.tvFounderName for the message.
    missingId: {
      id = R.id.tvFounderName;
      TextView tvFounderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFounderName == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new ItemFoundersBinding((LinearLayout) rootView, tvFounderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
