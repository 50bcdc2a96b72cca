/*
 * Binds the fragment_credit_tranches layout, whose FrameLayout root holds a RecyclerView, a
 * TextView and a ProgressBar. bind finds all three by id and throws, naming the first one missing.
 * Both inflate overloads inflate the layout and then pass it through bind.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_credit_tranches layout.
 */
public final class FragmentCreditTranchesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final ProgressBar pbProgress;

  private FragmentCreditTranchesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvProducts,
      @NonNull TextView tvEmpty,
      @NonNull ProgressBar pbProgress) {
    this.rootView = rootView;
    this.rvProducts = rvProducts;
    this.tvEmpty = tvEmpty;
    this.pbProgress = pbProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditTranchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditTranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent, if any, only gives layout
    // parameters; the addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_credit_tranches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditTranchesBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // A break jumps past the return to the error code, with id set to the lookup that failed.
    missingId: {
      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      // Casts the root, so the layout's top view must be a FrameLayout.
      return new FragmentCreditTranchesBinding((FrameLayout) rootView, rvProducts, tvEmpty, pbProgress);
    }
    // For example, with rvProducts and tvEmpty present but no pbProgress, id is R.id.pbProgress
    // and its package:id/pbProgress name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
