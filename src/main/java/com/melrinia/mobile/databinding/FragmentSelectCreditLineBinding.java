/*
 * Binds the fragment_select_credit_line layout: a toolbar, a list of credit lines, a button and a
 * text view for the empty list. inflate inflates the layout, optionally adds it to a parent, and
 * passes the root to bind. bind finds all four children by id before it builds the binding, and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * View binding for the fragment_select_credit_line layout.
 */
public final class FragmentSelectCreditLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView rvCreditLines;

  @NonNull
  public final Button btnFutureCredit;

  @NonNull
  public final TextView tvEmptyCreditLinesList;

  private FragmentSelectCreditLineBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull RecyclerView rvCreditLines,
      @NonNull Button btnFutureCredit,
      @NonNull TextView tvEmptyCreditLinesList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvCreditLines = rvCreditLines;
    this.btnFutureCredit = btnFutureCredit;
    this.tvEmptyCreditLinesList = tvEmptyCreditLinesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCreditLineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes cannot be resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCreditLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root and not the parent; when
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_select_credit_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCreditLineBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to the id that was being
    // searched, which the throw then reports.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rvCreditLines;
      RecyclerView rvCreditLines = ViewBindings.findChildViewById(rootView, id);
      if (rvCreditLines == null) {
        break missingId;
      }

      id = R.id.btnFutureCredit;
      Button btnFutureCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnFutureCredit == null) {
        break missingId;
      }

      id = R.id.tvEmptyCreditLinesList;
      TextView tvEmptyCreditLinesList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCreditLinesList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new FragmentSelectCreditLineBinding((LinearLayout) rootView, toolbar, rvCreditLines, btnFutureCredit, tvEmptyCreditLinesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
