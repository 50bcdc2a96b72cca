/*
 * Binds the activity_client_select layout: a LinearLayout root and six required children, from a
 * RecyclerView to a FrameLayout, each found once by id in bind and kept as a final field. Both
 * inflate overloads build the view tree and pass it to bind. bind throws if any id is absent, so a
 * binding exists only when all six views do.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
 * View binding for the activity_client_select layout.
 */
public final class ActivityClientSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view of another class under R.id.rvClients fails the typed assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView rvClients;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button btnInstructions;

  /**
   * A nested LinearLayout, distinct from rootView even though both share the type; bind searches
   * below the root for it.
   */
  @NonNull
  public final LinearLayout lnEmptyMessage;

  @NonNull
  public final TextView tvSelectClient;

  @NonNull
  public final FrameLayout flProgress;

  private ActivityClientSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvClients,
      @NonNull Toolbar toolbar,
      @NonNull Button btnInstructions,
      @NonNull LinearLayout lnEmptyMessage,
      @NonNull TextView tvSelectClient,
      @NonNull FrameLayout flProgress) {
    this.rootView = rootView;
    this.rvClients = rvClients;
    this.toolbar = toolbar;
    this.btnInstructions = btnInstructions;
    this.lnEmptyMessage = lnEmptyMessage;
    this.tvSelectClient = tvSelectClient;
    this.flProgress = flProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams from parent without attaching it, so
    // bind always gets the inflated LinearLayout itself.
    View root = inflater.inflate(R.layout.activity_client_select, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientSelectBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // rvClients is looked up first, so if it and later views are all missing, its id is the one
      // reported.
      id = R.id.rvClients;
      RecyclerView rvClients = ViewBindings.findChildViewById(rootView, id);
      if (rvClients == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.btnInstructions;
      Button btnInstructions = ViewBindings.findChildViewById(rootView, id);
      if (btnInstructions == null) {
        break missingId;
      }

      id = R.id.lnEmptyMessage;
      LinearLayout lnEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (lnEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tvSelectClient;
      TextView tvSelectClient = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectClient == null) {
        break missingId;
      }

      id = R.id.flProgress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root must be a LinearLayout for this
      // cast.
      return new ActivityClientSelectBinding((LinearLayout) rootView, rvClients, toolbar, btnInstructions, lnEmptyMessage, tvSelectClient, flProgress);
    }
    // Only reached after a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
