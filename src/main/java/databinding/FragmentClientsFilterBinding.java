/*
 * Holds the views of the clients filter screen: a toolbar, apply and cancel buttons and the client
 * list, found once when the binding is made. inflate builds the layout and hands its root to bind.
 * bind either returns a complete binding or throws, so a returned binding never has a null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_clients_filter layout.
 */
public final class FragmentClientsFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RecyclerView rvClients;

  /**
   * Private, so every instance comes from bind after each view was found.
   */
  private FragmentClientsFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull Button btnApply,
      @NonNull Button btnCancel,
      @NonNull RecyclerView rvClients) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.rvClients = rvClients;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching always returns the new root, which bind needs; attaching is then
    // done by hand. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_clients_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientsFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block past the return, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rvClients;
      RecyclerView rvClients = ViewBindings.findChildViewById(rootView, id);
      if (rvClients == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentClientsFilterBinding((LinearLayout) rootView, toolbar, btnApply, btnCancel, rvClients);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
