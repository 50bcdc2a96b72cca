/*
 * Inflates or wraps the item_archive_adapter_item layout: a LinearLayout root with one required
 * LinearLayout child, exposed as llArchive. Both inflate overloads pass through bind, which checks
 * that the child exists before the private constructor runs.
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
import com.melrinia.mobile.R;

/**
 * View binding for the item_archive_adapter_item layout.
 */
public final class ItemArchiveAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llArchive;

  private ItemArchiveAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llArchive) {
    this.rootView = rootView;
    this.llArchive = llArchive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArchiveAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and then calls addView itself, so the layout root, not the parent,
   * reaches bind; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemArchiveAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_archive_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArchiveAdapterItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // With only one lookup, the block breaks only when llArchive is absent, and id then holds
    // R.id.llArchive for the message.
    missingId: {
      id = R.id.llArchive;
      LinearLayout llArchive = ViewBindings.findChildViewById(rootView, id);
      if (llArchive == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout, even when llArchive
      // was found.
      return new ItemArchiveAdapterItemBinding((LinearLayout) rootView, llArchive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
