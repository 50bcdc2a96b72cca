/*
 * Implements the contractor account binding. The constructor maps the layout's views into an
 * array, hands slots 1 to 6 to the base fields and marks everything dirty. setModel stores the
 * model, sets dirty bit 0x1 and asks for a rebind. The framework later calls executeBindings,
 * which takes and clears the dirty flags under the lock and copies the model's bank name, BIC,
 * account number and bank account into the four edit fields. The dirty flags are the state shared
 * between the setter and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.employee.model.AccountModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for fragment_contractor_account: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class FragmentContractorAccountBindingImpl extends FragmentContractorAccountBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; the root takes slot 0 and is not
    // listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.efContractorBankAccount, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.efBankName, 3);
    sViewsWithIds.put(R.id.efBic, 4);
    sViewsWithIds.put(R.id.efAccount, 5);
    sViewsWithIds.put(R.id.btnSelectBank, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a changed model and bit 0x2 a full invalidation; invalidateAll replaces the
   * all-ones start value before the constructor returns.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentContractorAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentContractorAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no observable fields are tracked, which is why
    // onFieldChange returns false.
    super(bindingComponent, root, 0
        , (EditFieldView) bindings[1]
        , (Toolbar) bindings[2]
        , (EditFieldView) bindings[3]
        , (EditFieldView) bindings[4]
        , (EditFieldView) bindings[5]
        , (Button) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The layout's inflation tag is cleared, and setRootTag then stores this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the invalidation bit. 0x2 lies inside the 0x3 mask in executeBindings, so a full
      // rebind rewrites all four fields.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The id is the same one setModel passes to notifyPropertyChanged. Any other id returns false,
    // telling the caller this layout has no such variable.
    if (27 == variableId) {
      // A value of the wrong type fails here with ClassCastException.
      setModel((AccountModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable AccountModel Model) {
    this.mModel = Model;
    synchronized (this) {
      // OR keeps bits set by earlier calls whose bindings have not run yet.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared inside the lock, so a setter called during the view updates
      // sets fresh bits and causes another pass instead of being lost.
      mDirtyFlags = 0;
    }
    AccountModel model = mModel;
    // Example: after setModel alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the fields
    // are rewritten; with 0, no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      String modelBankName = null;
      String modelBic = null;
      String modelAccountNumber = null;
      String modelBankAccount = null;
      // With a null model all four strings stay null, and setTextIfChanged then writes empty text,
      // clearing the fields.
      if (model != null) {
        AccountModel.Details details = model.getDetails();
        modelBankName = details.getBankName();
        modelBic = details.getBic();
        modelAccountNumber = details.getAccountNumber();
        modelBankAccount = details.getBankAccount();
      }
      // Like the text binding adapter, a field is written only when its text differs, so the
      // fields' own change listeners don't run again for the value they already hold.
      setTextIfChanged(this.efBankName, modelBankName);
      setTextIfChanged(this.efBic, modelBic);
      setTextIfChanged(this.efAccount, modelAccountNumber);
      setTextIfChanged(this.efContractorBankAccount, modelBankAccount);
    }
  }

  private static void setTextIfChanged(EditFieldView view, String text) {
    // Null becomes the empty string, so a missing value is compared against and written as ""
    // instead of passing null to setText.
    String value = text != null ? text : "";
    if (!value.equals(view.getText())) {
      view.setText(value);
    }
  }
}
