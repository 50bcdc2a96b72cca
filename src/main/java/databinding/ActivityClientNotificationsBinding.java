/*
 * Wraps the activity_client_notifications layout. inflate builds the view tree, and bind finds the
 * toolbar, the empty-message container and the notifications list under the root, in that order,
 * then keeps them as final fields. bind returns a binding only when all three are found, so no
 * field is ever null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the activity_client_notifications layout.
 */
public final class ActivityClientNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout rlEmptyMessage;

  @NonNull
  public final RecyclerView rvNotifications;

  private ActivityClientNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull RelativeLayout rlEmptyMessage,
      @NonNull RecyclerView rvNotifications) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rlEmptyMessage = rlEmptyMessage;
    this.rvNotifications = rvNotifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and layout parameters that would come from a
    // container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that bind always runs on the bare root. When
    // attachToParent is set, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_client_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientNotificationsBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rlEmptyMessage;
      RelativeLayout rlEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyMessage == null) {
        break missingId;
      }

      // Checked last. If both rlEmptyMessage and rvNotifications are missing, the exception names
      // rlEmptyMessage, the first id that failed.
      id = R.id.rvNotifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws.
      return new ActivityClientNotificationsBinding((LinearLayout) rootView, toolbar, rlEmptyMessage, rvNotifications);
    }
    // id is whatever the last assignment left, which is always the id whose lookup just returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
