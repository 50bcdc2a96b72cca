/*
 * Binds a form layout whose LinearLayout root holds four EditFieldView inputs (efHcsType,
 * efHcsMonth, efHcsYear and efHcsId) plus the CheckBox cbHcsPayment. The inflate overloads create
 * the tree and pass it to bind, which looks the five views up in that order and builds the binding
 * only when every one is found. The fields are final, so one binding instance stays tied to the
 * view tree it was created from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * View binding for the layout_hcs_fields layout.
 */
public final class LayoutHcsFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The assignment in bind needs the view under efHcsType to be an EditFieldView or a subclass;
   * any other class throws ClassCastException there.
   */
  @NonNull
  public final EditFieldView efHcsType;

  @NonNull
  public final EditFieldView efHcsMonth;

  @NonNull
  public final EditFieldView efHcsYear;

  @NonNull
  public final EditFieldView efHcsId;

  @NonNull
  public final CheckBox cbHcsPayment;

  private LayoutHcsFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull EditFieldView efHcsType,
      @NonNull EditFieldView efHcsMonth,
      @NonNull EditFieldView efHcsYear,
      @NonNull EditFieldView efHcsId,
      @NonNull CheckBox cbHcsPayment) {
    this.rootView = rootView;
    this.efHcsType = efHcsType;
    this.efHcsMonth = efHcsMonth;
    this.efHcsYear = efHcsYear;
    this.efHcsId = efHcsId;
    this.cbHcsPayment = cbHcsPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHcsFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHcsFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hcs_fields, parent, false);
    if (attachToParent) {
      // Runs only when requested, after the inflater was told not to attach. A null parent here
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHcsFieldsBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.efHcsType;
      EditFieldView efHcsType = ViewBindings.findChildViewById(rootView, id);
      if (efHcsType == null) {
        break missingId;
      }

      id = R.id.efHcsMonth;
      EditFieldView efHcsMonth = ViewBindings.findChildViewById(rootView, id);
      if (efHcsMonth == null) {
        break missingId;
      }

      id = R.id.efHcsYear;
      EditFieldView efHcsYear = ViewBindings.findChildViewById(rootView, id);
      if (efHcsYear == null) {
        break missingId;
      }

      id = R.id.efHcsId;
      EditFieldView efHcsId = ViewBindings.findChildViewById(rootView, id);
      if (efHcsId == null) {
        break missingId;
      }

      id = R.id.cbHcsPayment;
      CheckBox cbHcsPayment = ViewBindings.findChildViewById(rootView, id);
      if (cbHcsPayment == null) {
        break missingId;
      }

      // Argument order must match the constructor: the four edit fields in lookup order, then the
      // checkbox.
      return new LayoutHcsFieldsBinding((LinearLayout) rootView, efHcsType, efHcsMonth, efHcsYear, efHcsId, cbHcsPayment);
    }
    // If the first three fields resolve but efHcsId does not, id equals R.id.efHcsId here and the
    // exception names it; cbHcsPayment is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
