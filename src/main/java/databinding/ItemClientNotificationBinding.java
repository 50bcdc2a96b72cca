/*
 * Inflates or wraps the item_client_notification layout and keeps references to its title, text
 * and date text views, a card view and a delete image button. bind resolves these five children in
 * a fixed order and builds the binding only when all are present, so a layout that lacks several
 * of them reports just the first. Both inflate overloads end in bind, and the private constructor
 * leaves no other way in.
 */
package databinding;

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
import com.google.android.material.card.MaterialCardView;
import com.melrinia.mobile.R;

/**
 * View binding for the item_client_notification layout.
 */
public final class ItemClientNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final MaterialCardView cvNotification;

  @NonNull
  public final ImageButton buttonMenuDelete;

  /**
   * Called only from bind, with every view already checked non-null.
   */
  private ItemClientNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull TextView tvText,
      @NonNull TextView tvDate,
      @NonNull MaterialCardView cvNotification,
      @NonNull ImageButton buttonMenuDelete) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvText = tvText;
    this.tvDate = tvDate;
    this.cvNotification = cvNotification;
    this.buttonMenuDelete = buttonMenuDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout parameters from the layout are not applied.
   */
  @NonNull
  public static ItemClientNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it only supplies layout parameters, because attaching is done
   * afterwards with addView; this keeps the value passed to bind as the item root rather than the
   * parent. attachToParent true with a null parent throws at parent.addView.
   */
  @NonNull
  public static ItemClientNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_client_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientNotificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Lookups run tvTitle, tvText, tvDate, cvNotification, then buttonMenuDelete; if tvText is
    // absent, the block is left with id equal to R.id.tvText, and the last three are never
    // searched.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.cvNotification;
      MaterialCardView cvNotification = ViewBindings.findChildViewById(rootView, id);
      if (cvNotification == null) {
        break missingId;
      }

      id = R.id.buttonMenuDelete;
      ImageButton buttonMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenuDelete == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when the root view is of another type.
      return new ItemClientNotificationBinding((LinearLayout) rootView, tvTitle, tvText, tvDate, cvNotification, buttonMenuDelete);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
