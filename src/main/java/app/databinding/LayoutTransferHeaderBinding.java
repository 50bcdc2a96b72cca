/*
 * Gives typed access to the layout_transfer_header layout: three TextViews and a PopupImageButton
 * held as tvStatusInfo, all under a LinearLayout root. The inflate overloads build the tree and
 * hand its root to bind. bind checks the four ids in order and either returns the binding or
 * throws, naming the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;

/**
 * View binding for the layout_transfer_header layout.
 */
public final class LayoutTransferHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final PopupImageButton tvStatusInfo;

  @NonNull
  public final TextView tvPayerAccount;

  private LayoutTransferHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmount,
      @NonNull TextView tvStatus,
      @NonNull PopupImageButton tvStatusInfo,
      @NonNull TextView tvPayerAccount) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvStatus = tvStatus;
    this.tvStatusInfo = tvStatusInfo;
    this.tvPayerAccount = tvPayerAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransferHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransferHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given, so the view handed to bind is the layout
    // root; the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.layout_transfer_header, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Each failed check breaks here with id set to that lookup. For example, a missing
    // tvStatusInfo gives a message naming R.id.tvStatusInfo, and tvPayerAccount is then never
    // searched.
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusInfo;
      // findChildViewById is generic, so the declared type PopupImageButton decides the cast; a
      // view of another type under this id throws ClassCastException here.
      PopupImageButton tvStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusInfo == null) {
        break missingId;
      }

      id = R.id.tvPayerAccount;
      TextView tvPayerAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayerAccount == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutTransferHeaderBinding((LinearLayout) rootView, tvAmount, tvStatus, tvStatusInfo, tvPayerAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
