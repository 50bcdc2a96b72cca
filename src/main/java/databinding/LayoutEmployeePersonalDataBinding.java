/*
 * Holds typed references to every required child of the layout_employee_personal_data tree under
 * its LinearLayout root. inflate builds the tree and passes its root to bind, and bind can also be
 * called on a tree inflated elsewhere. bind resolves ten children in a fixed order and constructs
 * the holder only once all of them are present, so a holder never has a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * View binding for the layout_employee_personal_data layout: the employee's name, position and
 * SNILS fields, the no-middle-name and administrator switches, and the save button.
 */
public final class LayoutEmployeePersonalDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditFieldView efFirstName;

  @NonNull
  public final EditFieldView efLastName;

  @NonNull
  public final EditFieldView efMiddleName;

  @NonNull
  public final EditFieldView efPosition;

  @NonNull
  public final EditFieldView efSnils;

  @NonNull
  public final SwitchCompat switchAdministrator;

  @NonNull
  public final PopupImageButton switchAdministratorInfo;

  @NonNull
  public final CheckBox switchNoMiddleName;

  @NonNull
  public final TextView tvAdministrator;

  /**
   * The constructor is private, so instances come only from bind, after every view was found.
   * Arguments are stored as given.
   */
  private LayoutEmployeePersonalDataBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave, @NonNull EditFieldView efFirstName, @NonNull EditFieldView efLastName, @NonNull EditFieldView efMiddleName, @NonNull EditFieldView efPosition, @NonNull EditFieldView efSnils, @NonNull SwitchCompat switchAdministrator, @NonNull PopupImageButton switchAdministratorInfo, @NonNull CheckBox switchNoMiddleName, @NonNull TextView tvAdministrator) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.efFirstName = efFirstName;
    this.efLastName = efLastName;
    this.efMiddleName = efMiddleName;
    this.efPosition = efPosition;
    this.efSnils = efSnils;
    this.switchAdministrator = switchAdministrator;
    this.switchAdministratorInfo = switchAdministratorInfo;
    this.switchNoMiddleName = switchNoMiddleName;
    this.tvAdministrator = tvAdministrator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmployeePersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmployeePersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the inflated view while parent still
    // supplies its layout params. Attaching happens separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_employee_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmployeePersonalDataBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Each failed check breaks out of this labelled block past the return. It lands at the shared
    // throw with id still set to the view that was not found. For example, if efMiddleName is
    // absent, then btnSave, efFirstName and efLastName were found, the exception names
    // efMiddleName, and the later views are never looked up.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.efFirstName;
      EditFieldView efFirstName = ViewBindings.findChildViewById(rootView, id);
      if (efFirstName == null) {
        break missingId;
      }

      id = R.id.efLastName;
      EditFieldView efLastName = ViewBindings.findChildViewById(rootView, id);
      if (efLastName == null) {
        break missingId;
      }

      id = R.id.efMiddleName;
      EditFieldView efMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (efMiddleName == null) {
        break missingId;
      }

      id = R.id.efPosition;
      EditFieldView efPosition = ViewBindings.findChildViewById(rootView, id);
      if (efPosition == null) {
        break missingId;
      }

      id = R.id.efSnils;
      EditFieldView efSnils = ViewBindings.findChildViewById(rootView, id);
      if (efSnils == null) {
        break missingId;
      }

      id = R.id.switchAdministrator;
      SwitchCompat switchAdministrator = ViewBindings.findChildViewById(rootView, id);
      if (switchAdministrator == null) {
        break missingId;
      }

      id = R.id.switchAdministratorInfo;
      // The lookup result is assigned to the declared type without a check. A view of another type
      // under this id therefore fails with ClassCastException rather than the missing-view error.
      PopupImageButton switchAdministratorInfo = ViewBindings.findChildViewById(rootView, id);
      if (switchAdministratorInfo == null) {
        break missingId;
      }

      id = R.id.switchNoMiddleName;
      // The holder types this id as a CheckBox, so the layout must place a CheckBox there.
      CheckBox switchNoMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (switchNoMiddleName == null) {
        break missingId;
      }

      id = R.id.tvAdministrator;
      TextView tvAdministrator = ViewBindings.findChildViewById(rootView, id);
      if (tvAdministrator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a LinearLayout.
      return new LayoutEmployeePersonalDataBinding((LinearLayout) rootView, btnSave, efFirstName, efLastName, efMiddleName, efPosition, efSnils, switchAdministrator, switchAdministratorInfo, switchNoMiddleName, tvAdministrator);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
