/*
 * Gives typed access to the text and frame views of the item_full_screen_thesaurus layout. inflate
 * builds the tree and passes its root to bind, which finds the two views by id, throwing with the
 * missing id's name if either is absent, and wraps them with the root in a new binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the item_full_screen_thesaurus layout.
 */
public final class ItemFullScreenThesaurusBinding implements ViewBinding {
  /**
   * The layout root as passed to bind, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final FrameLayout itemLayout;

  /**
   * Reached only from bind once both lookups have returned non-null.
   */
  private ItemFullScreenThesaurusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemText,
      @NonNull FrameLayout itemLayout) {
    this.rootView = rootView;
    this.itemText = itemText;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullScreenThesaurusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullScreenThesaurusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, which bind expects; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.item_full_screen_thesaurus, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullScreenThesaurusBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // A break jumps past the return straight to the throw, with id set to the lookup that failed.
    missingId: {
      id = R.id.itemText;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      // Checked after itemText, so if both are absent the message names itemText.
      FrameLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      return new ItemFullScreenThesaurusBinding((LinearLayout) rootView, itemText, itemLayout);
    }
    // Turns the numeric id into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
