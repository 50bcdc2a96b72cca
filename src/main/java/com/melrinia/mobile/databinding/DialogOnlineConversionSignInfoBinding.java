/*
 * Holds typed references to the eight views of the online conversion sign dialog layout, whose
 * root is a LinearLayout. Either inflate overload builds the view tree from the layout resource
 * and passes it to bind. bind looks up each view by id and creates the binding only when every
 * lookup succeeds. Otherwise it throws, naming the id that failed. Callers then use the public
 * final fields for the buttons, texts and amount rows, and getRoot for the container itself.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;

/**
 * View binding for the dialog_online_conversion_sign_info layout.
 */
public final class DialogOnlineConversionSignInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivRateIndicator;

  @NonNull
  public final MaterialTextView tvConversionRate;

  @NonNull
  public final RowDocumentValueView etSellAmount;

  @NonNull
  public final RowDocumentValueView etBuyAmount;

  @NonNull
  public final TextView tvCounter;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private DialogOnlineConversionSignInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEdit,
      @NonNull Button btnSign,
      @NonNull TextView tvTitle,
      @NonNull ImageView ivRateIndicator,
      @NonNull MaterialTextView tvConversionRate,
      @NonNull RowDocumentValueView etSellAmount,
      @NonNull RowDocumentValueView etBuyAmount,
      @NonNull TextView tvCounter) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnSign = btnSign;
    this.tvTitle = tvTitle;
    this.ivRateIndicator = ivRateIndicator;
    this.tvConversionRate = tvConversionRate;
    this.etSellAmount = etSellAmount;
    this.etBuyAmount = etBuyAmount;
    this.tvCounter = tvCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlineConversionSignInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root gets no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlineConversionSignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false, so LayoutInflater can derive layout parameters
    // from it without adding the view. The view is added by hand below. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_online_conversion_sign_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlineConversionSignInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // The labelled block lets every failed lookup jump to the same exception code. Only a complete
    // set of views reaches the return inside it.
    missingId: {
      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnSign;
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivRateIndicator;
      ImageView ivRateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivRateIndicator == null) {
        break missingId;
      }

      id = R.id.tvConversionRate;
      MaterialTextView tvConversionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvConversionRate == null) {
        break missingId;
      }

      id = R.id.etSellAmount;
      RowDocumentValueView etSellAmount = ViewBindings.findChildViewById(rootView, id);
      if (etSellAmount == null) {
        break missingId;
      }

      id = R.id.etBuyAmount;
      RowDocumentValueView etBuyAmount = ViewBindings.findChildViewById(rootView, id);
      if (etBuyAmount == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException here instead of the NullPointerException below.
      return new DialogOnlineConversionSignInfoBinding((LinearLayout) rootView, btnEdit, btnSign, tvTitle, ivRateIndicator, tvConversionRate, etSellAmount, etBuyAmount, tvCounter);
    }
    // Reached only by a break, so id still holds the lookup that failed; getResourceName renders
    // it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
