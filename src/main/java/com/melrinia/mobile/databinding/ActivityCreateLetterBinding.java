/*
 * Keeps typed references to the views of the activity_create_letter layout so callers do not
 * repeat id lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * can also be called on a view inflated elsewhere. It finds nine required child views by id and
 * hands them, with the root cast to LinearLayout, to the private constructor. If any required view
 * is absent, no binding is built and bind throws a NullPointerException naming that id.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.button.MaterialButton;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * View binding for the activity_create_letter layout.
 */
public final class ActivityCreateLetterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type narrows the View that
   * ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditFieldView efLetterReceivers;

  @NonNull
  public final EditFieldView efLetterAccounts;

  @NonNull
  public final CheckBox cbUseAccount;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final EditFieldView efLetterTitle;

  @NonNull
  public final EditFieldView efLetterSubject;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout attachmentsContainer;

  /**
   * Only bind calls this constructor, after checking every argument for null; that check is what
   * backs the NonNull markings on the public fields.
   */
  private ActivityCreateLetterBinding(@NonNull LinearLayout rootView,
      @NonNull EditFieldView efLetterReceivers,
      @NonNull EditFieldView efLetterAccounts,
      @NonNull CheckBox cbUseAccount,
      @NonNull MaterialButton buttonSave,
      @NonNull MaterialButton buttonSend,
      @NonNull EditFieldView efLetterTitle,
      @NonNull EditFieldView efLetterSubject,
      @NonNull Toolbar toolbar,
      @NonNull FrameLayout attachmentsContainer) {
    this.rootView = rootView;
    this.efLetterReceivers = efLetterReceivers;
    this.efLetterAccounts = efLetterAccounts;
    this.cbUseAccount = cbUseAccount;
    this.buttonSave = buttonSave;
    this.buttonSend = buttonSend;
    this.efLetterTitle = efLetterTitle;
    this.efLetterSubject = efLetterSubject;
    this.toolbar = toolbar;
    this.attachmentsContainer = attachmentsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a container and nothing is attached, so the
    // caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so the parent only supplies
    // layout params for the root; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_create_letter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateLetterBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // A break out of this labelled block skips the return and leaves id holding the lookup that
    // failed. For example, if efLetterReceivers and efLetterAccounts are found but cbUseAccount is
    // not, id ends as R.id.cbUseAccount and the later lookups are never tried.
    missingId: {
      id = R.id.efLetterReceivers;
      EditFieldView efLetterReceivers = ViewBindings.findChildViewById(rootView, id);
      if (efLetterReceivers == null) {
        break missingId;
      }

      id = R.id.efLetterAccounts;
      EditFieldView efLetterAccounts = ViewBindings.findChildViewById(rootView, id);
      if (efLetterAccounts == null) {
        break missingId;
      }

      id = R.id.cbUseAccount;
      CheckBox cbUseAccount = ViewBindings.findChildViewById(rootView, id);
      if (cbUseAccount == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.buttonSend;
      MaterialButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.efLetterTitle;
      EditFieldView efLetterTitle = ViewBindings.findChildViewById(rootView, id);
      if (efLetterTitle == null) {
        break missingId;
      }

      id = R.id.efLetterSubject;
      EditFieldView efLetterSubject = ViewBindings.findChildViewById(rootView, id);
      if (efLetterSubject == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout id is attachments_container while the field is attachmentsContainer, so
      // renaming the id in the layout means changing this reference.
      id = R.id.attachments_container;
      FrameLayout attachmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsContainer == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout; any other root type fails
      // here with a ClassCastException even when every child was found.
      return new ActivityCreateLetterBinding((LinearLayout) rootView, efLetterReceivers, efLetterAccounts, cbUseAccount, buttonSave, buttonSend, efLetterTitle, efLetterSubject, toolbar, attachmentsContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like "Missing required view with ID: <package>:id/cbUseAccount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
