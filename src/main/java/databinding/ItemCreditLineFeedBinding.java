/*
 * Inflates or wraps the item_credit_line_feed layout, which nests an included section bound as
 * LayoutProductFeedContentBinding, along with a FeedButtonView. bind finds the included section's
 * root by the content id and hands it to the nested binding's bind. Only then does it look up
 * feedButton. The outer root is cast to LinearLayout and returned by getRoot.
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
import app.databinding.LayoutProductFeedContentBinding;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.compose.feed_button.FeedButtonView;

/**
 * View binding for the item_credit_line_feed layout.
 */
public final class ItemCreditLineFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the included section, not a plain view; its root is the view found under
   * R.id.content.
   */
  @NonNull
  public final LayoutProductFeedContentBinding content;

  @NonNull
  public final FeedButtonView feedButton;

  private ItemCreditLineFeedBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutProductFeedContentBinding content,
      @NonNull FeedButtonView feedButton) {
    this.rootView = rootView;
    this.content = content;
    this.feedButton = feedButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditLineFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches with addView afterwards, so bind receives the item root;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemCreditLineFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_credit_line_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditLineFeedBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // The included section is found as a plain View, and its children are resolved by the nested
      // binding rather than here.
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Runs before feedButton is looked up, so the nested binding is built even when the later
      // lookup fails and the method throws.
      LayoutProductFeedContentBinding binding_content = LayoutProductFeedContentBinding.bind(content);

      // If feedButton is absent, id is now R.id.feedButton, and the message names it.
      id = R.id.feedButton;
      FeedButtonView feedButton = ViewBindings.findChildViewById(rootView, id);
      if (feedButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemCreditLineFeedBinding((LinearLayout) rootView, binding_content, feedButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
