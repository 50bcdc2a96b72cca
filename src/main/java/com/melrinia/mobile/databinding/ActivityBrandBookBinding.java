/*
 * Holds references to the LinearLayout root and eighteen required child views of the
 * activity_brand_book layout, so callers use fields instead of repeated id lookups. Both inflate
 * overloads turn the layout resource into a view tree and hand it to bind. bind looks up every
 * child by id and either builds the binding or throws. All fields are final and set only by the
 * private constructor, which only bind calls, so a binding never changes once built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the activity_brand_book layout.
 */
public final class ActivityBrandBookBinding implements ViewBinding {
  /**
   * The layout's top view, the same object bind received; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null by construction: bind returns a binding only after every lookup found its view, so
   * none of these public fields needs a null check.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Each field is filled from the lookup of the id with the same name in bind, so
   * toolbarExampleBack and toolbarExampleHelp are separate Toolbar objects from toolbar.
   */
  @NonNull
  public final Toolbar toolbarExampleBack;

  @NonNull
  public final Toolbar toolbarExampleHelp;

  @NonNull
  public final TextView tvColorBrandPrimaryName;

  @NonNull
  public final TextView tvColorBrandPrimaryValue;

  /**
   * Declared as plain View, so any view class under this id is accepted; the TextView, Toolbar and
   * Button fields also check the class of the view they receive.
   */
  @NonNull
  public final View viewColorBrandPrimary;

  @NonNull
  public final TextView tvColorBrandSecondaryName;

  @NonNull
  public final TextView tvColorBrandSecondaryValue;

  @NonNull
  public final View viewColorBrandSecondary;

  /**
   * If the view under one of these ids is not a Button, the typed assignment in bind throws
   * ClassCastException instead of storing it.
   */
  @NonNull
  public final Button btnPrimaryPressed;

  @NonNull
  public final Button btnSecondaryPressed;

  @NonNull
  public final Button btnLinkPressed;

  @NonNull
  public final Button btnSurfacePressed;

  @NonNull
  public final Button btnDialogTextInputs;

  @NonNull
  public final Button btnDialogSimple;

  @NonNull
  public final Button btnDialogWarning;

  @NonNull
  public final Button btnDialogProgress;

  @NonNull
  public final Button btnDialogTypeDiff;

  /**
   * Private, so a binding is made only through bind, which has already checked every argument for
   * null; the parameters follow the field order.
   */
  private ActivityBrandBookBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull Toolbar toolbarExampleBack,
      @NonNull Toolbar toolbarExampleHelp,
      @NonNull TextView tvColorBrandPrimaryName,
      @NonNull TextView tvColorBrandPrimaryValue,
      @NonNull View viewColorBrandPrimary,
      @NonNull TextView tvColorBrandSecondaryName,
      @NonNull TextView tvColorBrandSecondaryValue,
      @NonNull View viewColorBrandSecondary,
      @NonNull Button btnPrimaryPressed,
      @NonNull Button btnSecondaryPressed,
      @NonNull Button btnLinkPressed,
      @NonNull Button btnSurfacePressed,
      @NonNull Button btnDialogTextInputs,
      @NonNull Button btnDialogSimple,
      @NonNull Button btnDialogWarning,
      @NonNull Button btnDialogProgress,
      @NonNull Button btnDialogTypeDiff) {
    // The fields refer to the same view objects that live in the inflated tree, so changes made
    // through a field show in that tree.
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarExampleBack = toolbarExampleBack;
    this.toolbarExampleHelp = toolbarExampleHelp;
    this.tvColorBrandPrimaryName = tvColorBrandPrimaryName;
    this.tvColorBrandPrimaryValue = tvColorBrandPrimaryValue;
    this.viewColorBrandPrimary = viewColorBrandPrimary;
    this.tvColorBrandSecondaryName = tvColorBrandSecondaryName;
    this.tvColorBrandSecondaryValue = tvColorBrandSecondaryValue;
    this.viewColorBrandSecondary = viewColorBrandSecondary;
    this.btnPrimaryPressed = btnPrimaryPressed;
    this.btnSecondaryPressed = btnSecondaryPressed;
    this.btnLinkPressed = btnLinkPressed;
    this.btnSurfacePressed = btnSurfacePressed;
    this.btnDialogTextInputs = btnDialogTextInputs;
    this.btnDialogSimple = btnDialogSimple;
    this.btnDialogWarning = btnDialogWarning;
    this.btnDialogProgress = btnDialogProgress;
    this.btnDialogTypeDiff = btnDialogTypeDiff;
  }

  /**
   * A covariant return: it narrows the ViewBinding contract from View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a parent and nothing is attached.
   */
  @NonNull
  public static ActivityBrandBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityBrandBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when the caller asks to attach: parent still supplies the root's
    // LayoutParams, and inflate returns the layout's own root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.activity_brand_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a LinearLayout and all
   * eighteen ids are found under it.
   */
  @NonNull
  public static ActivityBrandBookBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. Only a complete set of views reaches the return inside the block.
    missingId: {
      // The order of lookups decides which id is reported: with toolbar and btnDialogSimple both
      // absent, only toolbar is named.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarExampleBack;
      Toolbar toolbarExampleBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExampleBack == null) {
        break missingId;
      }

      id = R.id.toolbarExampleHelp;
      Toolbar toolbarExampleHelp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExampleHelp == null) {
        break missingId;
      }

      id = R.id.tvColorBrandPrimaryName;
      TextView tvColorBrandPrimaryName = ViewBindings.findChildViewById(rootView, id);
      if (tvColorBrandPrimaryName == null) {
        break missingId;
      }

      id = R.id.tvColorBrandPrimaryValue;
      TextView tvColorBrandPrimaryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvColorBrandPrimaryValue == null) {
        break missingId;
      }

      id = R.id.viewColorBrandPrimary;
      View viewColorBrandPrimary = ViewBindings.findChildViewById(rootView, id);
      if (viewColorBrandPrimary == null) {
        break missingId;
      }

      id = R.id.tvColorBrandSecondaryName;
      TextView tvColorBrandSecondaryName = ViewBindings.findChildViewById(rootView, id);
      if (tvColorBrandSecondaryName == null) {
        break missingId;
      }

      id = R.id.tvColorBrandSecondaryValue;
      TextView tvColorBrandSecondaryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvColorBrandSecondaryValue == null) {
        break missingId;
      }

      id = R.id.viewColorBrandSecondary;
      View viewColorBrandSecondary = ViewBindings.findChildViewById(rootView, id);
      if (viewColorBrandSecondary == null) {
        break missingId;
      }

      id = R.id.btnPrimaryPressed;
      Button btnPrimaryPressed = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryPressed == null) {
        break missingId;
      }

      id = R.id.btnSecondaryPressed;
      Button btnSecondaryPressed = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondaryPressed == null) {
        break missingId;
      }

      id = R.id.btnLinkPressed;
      Button btnLinkPressed = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkPressed == null) {
        break missingId;
      }

      id = R.id.btnSurfacePressed;
      Button btnSurfacePressed = ViewBindings.findChildViewById(rootView, id);
      if (btnSurfacePressed == null) {
        break missingId;
      }

      id = R.id.btnDialogTextInputs;
      Button btnDialogTextInputs = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogTextInputs == null) {
        break missingId;
      }

      id = R.id.btnDialogSimple;
      Button btnDialogSimple = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogSimple == null) {
        break missingId;
      }

      id = R.id.btnDialogWarning;
      Button btnDialogWarning = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogWarning == null) {
        break missingId;
      }

      id = R.id.btnDialogProgress;
      Button btnDialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogProgress == null) {
        break missingId;
      }

      id = R.id.btnDialogTypeDiff;
      Button btnDialogTypeDiff = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogTypeDiff == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here,
      // after all lookups succeeded.
      return new ActivityBrandBookBinding((LinearLayout) rootView, toolbar, toolbarExampleBack, toolbarExampleHelp, tvColorBrandPrimaryName, tvColorBrandPrimaryValue, viewColorBrandPrimary, tvColorBrandSecondaryName, tvColorBrandSecondaryValue, viewColorBrandSecondary, btnPrimaryPressed, btnSecondaryPressed, btnLinkPressed, btnSurfacePressed, btnDialogTextInputs, btnDialogSimple, btnDialogWarning, btnDialogProgress, btnDialogTypeDiff);
    }
    // Reached only through a break; getResourceName gives the failed id in package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
