/*
 * Binds activity_obde_dex_transactions to typed references for a toolbar and a FrameLayout
 * container, both found by id under the root. inflate ends in bind, so either entry point yields
 * the same checked, immutable holder.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the activity_obde_dex_transactions layout.
 */
public final class ActivityObdeDexTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout transactionsContainer;

  private ActivityObdeDexTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull FrameLayout transactionsContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.transactionsContainer = transactionsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObdeDexTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObdeDexTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters because attachToRoot is false;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_obde_dex_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObdeDexTransactionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Checked after the toolbar, so if both views are missing the message names the toolbar.
      id = R.id.transactionsContainer;
      FrameLayout transactionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionsContainer == null) {
        break missingId;
      }

      // All lookups have passed by this point; the root itself must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivityObdeDexTransactionsBinding((LinearLayout) rootView, toolbar, transactionsContainer);
    }
    // A layout lacking transactionsContainer, for example, leaves id at
    // R.id.transactionsContainer, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
