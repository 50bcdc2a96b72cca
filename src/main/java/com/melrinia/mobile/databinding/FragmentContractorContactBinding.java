/*
 * Binds the fragment_contractor_contact layout. bind finds the toolbar, four EditFieldView inputs
 * and the save button under the root, in that order, and wraps them with the root in a new
 * instance. The inflate overloads inflate the layout without attaching it, add it to the parent
 * themselves when asked, and then go through bind, so every path checks all six views.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * View binding for the fragment_contractor_contact layout.
 */
public final class FragmentContractorContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditFieldView efContractorPhone;

  @NonNull
  public final EditFieldView efContractorName;

  @NonNull
  public final EditFieldView efContractorSurname;

  @NonNull
  public final EditFieldView efContractorCompany;

  @NonNull
  public final Button btnSave;

  /**
   * Private: instances come only from bind, after every view has been found non-null.
   */
  private FragmentContractorContactBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull EditFieldView efContractorPhone,
      @NonNull EditFieldView efContractorName,
      @NonNull EditFieldView efContractorSurname,
      @NonNull EditFieldView efContractorCompany,
      @NonNull Button btnSave) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.efContractorPhone = efContractorPhone;
    this.efContractorName = efContractorName;
    this.efContractorSurname = efContractorSurname;
    this.efContractorCompany = efContractorCompany;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractorContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractorContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout parameters without attaching; calling
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_contractor_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractorContactBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Any break leaves this block with id still set to the view that was not found; only a run in
    // which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.efContractorPhone;
      EditFieldView efContractorPhone = ViewBindings.findChildViewById(rootView, id);
      if (efContractorPhone == null) {
        break missingId;
      }

      id = R.id.efContractorName;
      EditFieldView efContractorName = ViewBindings.findChildViewById(rootView, id);
      if (efContractorName == null) {
        break missingId;
      }

      id = R.id.efContractorSurname;
      EditFieldView efContractorSurname = ViewBindings.findChildViewById(rootView, id);
      if (efContractorSurname == null) {
        break missingId;
      }

      id = R.id.efContractorCompany;
      EditFieldView efContractorCompany = ViewBindings.findChildViewById(rootView, id);
      if (efContractorCompany == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Casts the root view, so the layout's root must be a LinearLayout or this throws
      // ClassCastException.
      return new FragmentContractorContactBinding((LinearLayout) rootView, toolbar, efContractorPhone,
          efContractorName, efContractorSurname, efContractorCompany, btnSave);
    }
    // Reached only through a break; for example, if only efContractorPhone is absent, the toolbar
    // check passes, id is R.id.efContractorPhone, and its package:id/efContractorPhone name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
