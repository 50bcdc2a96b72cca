/*
 * Gives typed access to the views of fragment_transaction_filter without data binding: three radio
 * buttons in a radio group, a toolbar, and apply and cancel buttons under a LinearLayout root.
 * Both inflate overloads inflate the layout and hand the root to bind. bind finds each view by id
 * and either builds the binding or throws. Instances come only from bind, and every field is
 * final, so a binding never changes which views it refers to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_transaction_filter layout.
 */
public final class FragmentTransactionFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.rbTransactionAll rather than by an id matching the field name; the income and
   * expense buttons follow the same pattern.
   */
  @NonNull
  public final RadioButton rbBtnAll;

  @NonNull
  public final RadioButton rbBtnIncome;

  @NonNull
  public final RadioButton rbBtnExpense;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnCancel;

  private FragmentTransactionFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbBtnAll,
      @NonNull RadioButton rbBtnIncome,
      @NonNull RadioButton rbBtnExpense,
      @NonNull Toolbar toolbar,
      @NonNull RadioGroup radioGroup,
      @NonNull Button btnApply,
      @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.rbBtnAll = rbBtnAll;
    this.rbBtnIncome = rbBtnIncome;
    this.rbBtnExpense = rbBtnExpense;
    this.toolbar = toolbar;
    this.radioGroup = radioGroup;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout parameters without attaching the view.
    // Attachment then happens explicitly, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_transaction_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.rbTransactionAll;
      RadioButton rbBtnAll = ViewBindings.findChildViewById(rootView, id);
      if (rbBtnAll == null) {
        break missingId;
      }

      id = R.id.rbTransactionIncome;
      RadioButton rbBtnIncome = ViewBindings.findChildViewById(rootView, id);
      if (rbBtnIncome == null) {
        break missingId;
      }

      id = R.id.rbTransactionExpense;
      RadioButton rbBtnExpense = ViewBindings.findChildViewById(rootView, id);
      if (rbBtnExpense == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException even after every lookup succeeds.
      return new FragmentTransactionFilterBinding((LinearLayout) rootView, rbBtnAll, rbBtnIncome, rbBtnExpense, toolbar, radioGroup, btnApply, btnCancel);
    }
    // This line is reached only through a break. id still holds the last id tried, and
    // getResourceName turns that failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
