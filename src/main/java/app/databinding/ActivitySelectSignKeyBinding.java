/*
 * Wraps an inflated activity_select_sign_key tree, exposing its LinearLayout root and thirteen
 * child views. These are three inner LinearLayouts, a RecyclerView, three Buttons, an
 * EditFieldView, an ImageView, a Toolbar and three TextViews. Both inflate overloads end in bind,
 * which looks the thirteen ids up in field order beneath the root. It builds the binding only when
 * every one is present, and otherwise stops at the first absent id and throws a
 * NullPointerException naming it. Every field of a returned binding is therefore non-null and
 * belongs to the single view tree passed to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * View binding for the activity_select_sign_key layout.
 */
public final class ActivitySelectSignKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so it is the id reported when the layout has none of these views.
   */
  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final EditFieldView efPassword;

  /**
   * One of three inner LinearLayouts, each found by its own id and distinct from rootView.
   */
  @NonNull
  public final LinearLayout llKeys;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llFingerprint;

  /**
   * Only the RecyclerView view itself is held; this binding sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvKeys;

  /**
   * Three Buttons are bound in the order btnAddToken, btnApply, btnNotUse, which is also the order
   * they are checked.
   */
  @NonNull
  public final Button btnAddToken;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnNotUse;

  @NonNull
  public final ImageView ivFingerprint;

  @NonNull
  public final TextView tvFingerprint;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The last lookup in bind, reached only when all twelve earlier ids were found.
   */
  @NonNull
  public final TextView tvEmptyKeys;

  /**
   * Private; bind calls it with thirteen views already checked for null.
   */
  private ActivitySelectSignKeyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPasswordTitle,
      @NonNull EditFieldView efPassword,
      @NonNull LinearLayout llKeys,
      @NonNull LinearLayout llPassword,
      @NonNull LinearLayout llFingerprint,
      @NonNull RecyclerView rvKeys,
      @NonNull Button btnAddToken,
      @NonNull Button btnApply,
      @NonNull Button btnNotUse,
      @NonNull ImageView ivFingerprint,
      @NonNull TextView tvFingerprint,
      @NonNull Toolbar toolbar,
      @NonNull TextView tvEmptyKeys) {
    this.rootView = rootView;
    this.tvPasswordTitle = tvPasswordTitle;
    this.efPassword = efPassword;
    this.llKeys = llKeys;
    this.llPassword = llPassword;
    this.llFingerprint = llFingerprint;
    this.rvKeys = rvKeys;
    this.btnAddToken = btnAddToken;
    this.btnApply = btnApply;
    this.btnNotUse = btnNotUse;
    this.ivFingerprint = ivFingerprint;
    this.tvFingerprint = tvFingerprint;
    this.toolbar = toolbar;
    this.tvEmptyKeys = tvEmptyKeys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSignKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSignKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params while the inflater leaves the view detached. It
    // is added below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_sign_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSignKeyBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Each failed lookup breaks here with id still set. For example, if rvKeys is absent, the five
    // earlier lookups pass, id becomes R.id.rvKeys, and the seven lookups after it are skipped.
    missingId: {
      id = R.id.tvPasswordTitle;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.efPassword;
      EditFieldView efPassword = ViewBindings.findChildViewById(rootView, id);
      if (efPassword == null) {
        break missingId;
      }

      id = R.id.llKeys;
      // The variable's declared type fixes the expected class, so a view with this id that is not
      // a LinearLayout throws ClassCastException, not the missing-view error.
      LinearLayout llKeys = ViewBindings.findChildViewById(rootView, id);
      if (llKeys == null) {
        break missingId;
      }

      id = R.id.llPassword;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.llFingerprint;
      LinearLayout llFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (llFingerprint == null) {
        break missingId;
      }

      id = R.id.rvKeys;
      RecyclerView rvKeys = ViewBindings.findChildViewById(rootView, id);
      if (rvKeys == null) {
        break missingId;
      }

      id = R.id.btnAddToken;
      Button btnAddToken = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToken == null) {
        break missingId;
      }

      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnNotUse;
      Button btnNotUse = ViewBindings.findChildViewById(rootView, id);
      if (btnNotUse == null) {
        break missingId;
      }

      id = R.id.ivFingerprint;
      ImageView ivFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerprint == null) {
        break missingId;
      }

      id = R.id.tvFingerprint;
      TextView tvFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmptyKeys;
      TextView tvEmptyKeys = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyKeys == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; a root that is not a LinearLayout
      // makes this cast throw ClassCastException.
      return new ActivitySelectSignKeyBinding((LinearLayout) rootView, tvPasswordTitle, efPassword, llKeys, llPassword, llFingerprint, rvKeys, btnAddToken, btnApply, btnNotUse, ivFingerprint, tvFingerprint, toolbar, tvEmptyKeys);
    }
    // Converts the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
