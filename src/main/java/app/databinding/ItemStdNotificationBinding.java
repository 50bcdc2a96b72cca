/*
 * Gives typed access to a notification row made of a LinearLayout root, five TextViews for client,
 * employee, subject, body and date, and a FrameLayout container. inflate always inflates detached,
 * optionally adds the row to parent itself, then calls bind. bind resolves the six children in
 * declaration order and either builds the binding or throws for the first missing one.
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
 * View binding for the item_std_notification layout.
 */
public final class ItemStdNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clientNameText;

  @NonNull
  public final TextView employeeNameText;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView dateText;

  /**
   * If the view with this id is not a FrameLayout, the assignment in bind throws
   * ClassCastException instead of reaching the missing-view path.
   */
  @NonNull
  public final FrameLayout itemContainer;

  private ItemStdNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clientNameText,
      @NonNull TextView employeeNameText,
      @NonNull TextView subjectText,
      @NonNull TextView bodyText,
      @NonNull TextView dateText,
      @NonNull FrameLayout itemContainer) {
    this.rootView = rootView;
    this.clientNameText = clientNameText;
    this.employeeNameText = employeeNameText;
    this.subjectText = subjectText;
    this.bodyText = bodyText;
    this.dateText = dateText;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStdNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStdNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here: parent is used only to build layout params, and addView below
    // attaches when asked. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_std_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStdNotificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // The order of the lookups decides which id the message names. If both subjectText and
    // dateText are missing, only subjectText is reported, because the break happens at its check.
    missingId: {
      id = R.id.clientNameText;
      TextView clientNameText = ViewBindings.findChildViewById(rootView, id);
      if (clientNameText == null) {
        break missingId;
      }

      id = R.id.employeeNameText;
      TextView employeeNameText = ViewBindings.findChildViewById(rootView, id);
      if (employeeNameText == null) {
        break missingId;
      }

      id = R.id.subjectText;
      TextView subjectText = ViewBindings.findChildViewById(rootView, id);
      if (subjectText == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      FrameLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; bind on a view of another type fails here after all
      // six lookups succeed.
      return new ItemStdNotificationBinding((LinearLayout) rootView, clientNameText, employeeNameText, subjectText, bodyText, dateText, itemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
