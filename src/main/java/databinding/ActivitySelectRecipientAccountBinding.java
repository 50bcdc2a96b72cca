/*
 * Binds activity_select_recipient_account to a TextView, a toolbar and a RecyclerView. inflate
 * creates the tree and passes its root to bind, which resolves the three ids in order. bind throws
 * on the first missing view; otherwise callers get final references into the tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the activity_select_recipient_account layout.
 */
public final class ActivitySelectRecipientAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contractorNameView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the RecyclerView itself is bound; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView accountsList;

  /**
   * Private, and bind is the only path to it, so all three fields are non-null in any instance.
   */
  private ActivitySelectRecipientAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contractorNameView,
      @NonNull Toolbar toolbar,
      @NonNull RecyclerView accountsList) {
    this.rootView = rootView;
    this.contractorNameView = contractorNameView;
    this.toolbar = toolbar;
    this.accountsList = accountsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRecipientAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRecipientAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned; when attachToParent is true, the root
    // is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_recipient_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRecipientAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // The name view is checked before the toolbar and the list, so it is the one reported if all
      // three are missing.
      id = R.id.contractorNameView;
      TextView contractorNameView = ViewBindings.findChildViewById(rootView, id);
      if (contractorNameView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.accountsList;
      RecyclerView accountsList = ViewBindings.findChildViewById(rootView, id);
      if (accountsList == null) {
        break missingId;
      }

      // Reached only when all three lookups pass; the root must be a LinearLayout for this cast to
      // succeed.
      return new ActivitySelectRecipientAccountBinding((LinearLayout) rootView, contractorNameView, toolbar, accountsList);
    }
    // Reached by a break with id still set to the failed lookup, for example R.id.accountsList
    // when only the list is missing; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
