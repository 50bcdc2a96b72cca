/*
 * Binds the fragment_complain_notification layout, a LinearLayout root with a comment text field,
 * a toolbar and a send view, to typed final fields. The inflate overloads create the tree and pass
 * it to bind. bind looks the three views up in a fixed order (comment input, toolbar, send button)
 * and either returns a binding holding all of them or throws for the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_complain_notification layout.
 */
public final class FragmentComplainNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText commentInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so the layout may declare any view class under this id; callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View sendButton;

  /**
   * Private: instances come only from bind, after all three lookups have succeeded.
   */
  private FragmentComplainNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText commentInput,
      @NonNull Toolbar toolbar,
      @NonNull View sendButton) {
    this.rootView = rootView;
    this.commentInput = commentInput;
    this.toolbar = toolbar;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplainNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplainNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true, addView below does it, and the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_complain_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplainNotificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.commentInput;
      TextInputEditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      // Lookups run in order, so if both the toolbar and the send button were absent, only the
      // toolbar's id would be reported.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The send button is found like the others but needs no specific class, since its field is a
      // plain View.
      id = R.id.sendButton;
      View sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The root cast requires the view passed to bind to be this layout's LinearLayout root;
      // otherwise it throws ClassCastException.
      return new FragmentComplainNotificationBinding((LinearLayout) rootView, commentInput, toolbar, sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
