/*
 * Wraps the item_payments_header layout for typed access: either inflate overload builds the view
 * tree and hands its root to bind, which looks up tvHeader and pairs it with the root
 * LinearLayout. bind alone can also wrap a tree inflated elsewhere.
 */
package com.melrinia.mobile.databinding;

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

/**
 * View binding for the item_payments_header layout.
 */
public final class ItemPaymentsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeader;

  private ItemPaymentsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout params from the layout file and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payments_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentsHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root ends in a
      // ClassCastException.
      return new ItemPaymentsHeaderBinding((LinearLayout) rootView, tvHeader);
    }
    // The id is turned into its resource name, such as package:id/entry, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
