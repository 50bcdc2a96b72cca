/*
 * Inflates or wraps the item_feed_loading layout, which has no children referenced by id, so the
 * binding holds only its LinearLayout root.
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
 * View binding for the item_feed_loading layout.
 */
public final class ItemFeedLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemFeedLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the view afterwards, so the item root reaches bind; attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static ItemFeedLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feed_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No lookups are made, so this never throws the missing-view NullPointerException; its only
   * check is the cast, which throws ClassCastException when rootView is not a LinearLayout.
   */
  @NonNull
  public static ItemFeedLoadingBinding bind(@NonNull View rootView) {
    return new ItemFeedLoadingBinding((LinearLayout) rootView);
  }
}
