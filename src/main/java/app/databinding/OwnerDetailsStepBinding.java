/*
 * Holds typed references to the nine views of the owner_details_step layout, whose root is a
 * LinearLayout, so callers do not have to look them up by id. Both inflate overloads end in bind.
 * bind finds every view under the given root and builds the instance only when all nine are
 * present; otherwise it throws. The fields are final and set once, so a binding always points at
 * the views that existed when bind ran.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * View binding for the owner_details_step layout.
 */
public final class OwnerDetailsStepBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns. bind casts the root it is given to LinearLayout,
   * so binding a root of any other view type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditFieldView typeInfo;

  @NonNull
  public final EditFieldView issueDate;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditFieldView typeOther;

  @NonNull
  public final EditFieldView serial;

  @NonNull
  public final EditFieldView number;

  @NonNull
  public final EditFieldView issuer;

  @NonNull
  public final EditFieldView codeSubdivision;

  @NonNull
  public final EditFieldView branchField;

  private OwnerDetailsStepBinding(@NonNull LinearLayout rootView,
      @NonNull EditFieldView typeInfo,
      @NonNull EditFieldView issueDate,
      @NonNull Button nextButton,
      @NonNull EditFieldView typeOther,
      @NonNull EditFieldView serial,
      @NonNull EditFieldView number,
      @NonNull EditFieldView issuer,
      @NonNull EditFieldView codeSubdivision,
      @NonNull EditFieldView branchField) {
    this.rootView = rootView;
    this.typeInfo = typeInfo;
    this.issueDate = issueDate;
    this.nextButton = nextButton;
    this.typeOther = typeOther;
    this.serial = serial;
    this.number = number;
    this.issuer = issuer;
    this.codeSubdivision = codeSubdivision;
    this.branchField = branchField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnerDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnerDetailsStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, then adds the root
    // itself. LayoutInflater would otherwise return the parent, and bind needs the layout's own
    // root to find the children. An attachToParent of true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.owner_details_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnerDetailsStepBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried,
    // so the code after the block reports exactly that view. The code after the block runs only on
    // a failure, because the block's last statement returns.
    missingId: {
      id = R.id.typeInfo;
      EditFieldView typeInfo = ViewBindings.findChildViewById(rootView, id);
      if (typeInfo == null) {
        break missingId;
      }

      id = R.id.issueDate;
      EditFieldView issueDate = ViewBindings.findChildViewById(rootView, id);
      if (issueDate == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.typeOther;
      EditFieldView typeOther = ViewBindings.findChildViewById(rootView, id);
      if (typeOther == null) {
        break missingId;
      }

      id = R.id.serial;
      EditFieldView serial = ViewBindings.findChildViewById(rootView, id);
      if (serial == null) {
        break missingId;
      }

      id = R.id.number;
      EditFieldView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.issuer;
      EditFieldView issuer = ViewBindings.findChildViewById(rootView, id);
      if (issuer == null) {
        break missingId;
      }

      id = R.id.codeSubdivision;
      EditFieldView codeSubdivision = ViewBindings.findChildViewById(rootView, id);
      if (codeSubdivision == null) {
        break missingId;
      }

      id = R.id.branchField;
      EditFieldView branchField = ViewBindings.findChildViewById(rootView, id);
      if (branchField == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new OwnerDetailsStepBinding((LinearLayout) rootView, typeInfo, issueDate, nextButton, typeOther, serial, number, issuer, codeSubdivision, branchField);
    }
    // Turns the numeric id into its resource name for the message. For example, if the layout
    // lacks serial but typeInfo, issueDate, nextButton and typeOther were found, the name reported
    // is the one for R.id.serial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
