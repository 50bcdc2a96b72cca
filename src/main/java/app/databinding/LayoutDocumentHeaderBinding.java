/*
 * Binds a header layout whose LinearLayout root holds tvAccount, tvAmount, tvStatus and the
 * PopupImageButton tvStatusInfo. The inflate overloads create the view tree and pass it to bind,
 * and bind can also be called on a tree inflated elsewhere. bind resolves each child once, so
 * later access through the fields needs no further lookups.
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
 * View binding for the layout_document_header layout.
 */
public final class LayoutDocumentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final PopupImageButton tvStatusInfo;

  private LayoutDocumentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccount,
      @NonNull TextView tvAmount,
      @NonNull TextView tvStatus,
      @NonNull PopupImageButton tvStatusInfo) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
    this.tvStatus = tvStatus;
    this.tvStatusInfo = tvStatusInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDocumentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocumentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so attachToParent true with a null parent throws NullPointerException
    // on addView.
    View root = inflater.inflate(R.layout.layout_document_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocumentHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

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
      PopupImageButton tvStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusInfo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here
      // even when all four children were found.
      return new LayoutDocumentHeaderBinding((LinearLayout) rootView, tvAccount, tvAmount, tvStatus, tvStatusInfo);
    }
    // Reached only through a break, so id holds the last id tried: with tvAccount and tvAmount
    // present but tvStatus absent, the message names tvStatus even if tvStatusInfo is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
