/*
 * Binds the fatal error screen's views to typed fields on a LinearLayout root: an error text plus
 * share, send and copy buttons. inflate creates the layout and hands its root to bind. bind
 * resolves the four ids in order and throws on the first one it cannot find, so a returned binding
 * always has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_fatal_error_view layout.
 */
public final class FragmentFatalErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnCopy;

  private FragmentFatalErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvError,
      @NonNull Button btnShare,
      @NonNull Button btnSend,
      @NonNull Button btnCopy) {
    this.rootView = rootView;
    this.tvError = tvError;
    this.btnShare = btnShare;
    this.btnSend = btnSend;
    this.btnCopy = btnCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFatalErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and must be added to a hierarchy by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFatalErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root rather than the parent. Attaching is
    // done separately below so that bind always receives that root.
    View root = inflater.inflate(R.layout.fragment_fatal_error_view, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, and a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFatalErrorViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Breaking out of this labelled block skips the return and leads to the throw below, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a view of any other class throws
      // ClassCastException once the four lookups pass.
      return new FragmentFatalErrorViewBinding((LinearLayout) rootView, tvError, btnShare, btnSend, btnCopy);
    }
    // Converts the failed id to its full resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
