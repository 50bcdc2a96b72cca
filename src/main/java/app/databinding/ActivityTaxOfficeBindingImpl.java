/*
 * Implements the tax office binding. The constructor maps the layout's 18 views into an array by
 * id, keeps the root, then calls invalidateAll so the first pass fills every field. Each setter
 * stores its variable, sets one dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and rewrites only the views whose variable is flagged. Bit 0x1
 * covers the insurance settings, bit 0x2 the tax settings and bit 0x4 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.VelviNexModel.InsuranceRequisitesSettings;
import app.model.VelviNexModel.TaxRequisitesSettings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for activity_tax_office: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class ActivityTaxOfficeBindingImpl extends ActivityTaxOfficeBinding {
  /**
   * Null because the layout has no included layouts for mapBindings to bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so the 17 ids
    // fill slots 1 to 17.
    sViewsWithIds.put(R.id.btnSave, 1);
    sViewsWithIds.put(R.id.efFnsBankAccount, 2);
    sViewsWithIds.put(R.id.efFnsInn, 3);
    sViewsWithIds.put(R.id.efFnsKpp, 4);
    sViewsWithIds.put(R.id.efFnsName, 5);
    sViewsWithIds.put(R.id.efFnsBic, 6);
    sViewsWithIds.put(R.id.efFnsBankName, 7);
    sViewsWithIds.put(R.id.efFnsAccount, 8);
    sViewsWithIds.put(R.id.efFnsOktmo, 9);
    sViewsWithIds.put(R.id.checkboxIndicator, 10);
    sViewsWithIds.put(R.id.efFssInn, 11);
    sViewsWithIds.put(R.id.efFssKpp, 12);
    sViewsWithIds.put(R.id.efFssOktmo, 13);
    sViewsWithIds.put(R.id.efFssName, 14);
    sViewsWithIds.put(R.id.toolbar, 15);
    sViewsWithIds.put(R.id.llUseIndicator, 16);
    sViewsWithIds.put(R.id.tvOpenTaxOffice, 17);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 0x4. Any nonzero
   * value makes hasPendingBindings return true.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityTaxOfficeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 18 must cover slots 0 to 17, which the private constructor reads and casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityTaxOfficeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (EditFieldView) bindings[2]
        , (EditFieldView) bindings[3]
        , (EditFieldView) bindings[4]
        , (EditFieldView) bindings[5]
        , (EditFieldView) bindings[6]
        , (EditFieldView) bindings[7]
        , (EditFieldView) bindings[8]
        , (EditFieldView) bindings[9]
        , (CheckBox) bindings[10]
        , (EditFieldView) bindings[11]
        , (EditFieldView) bindings[12]
        , (EditFieldView) bindings[13]
        , (EditFieldView) bindings[14]
        , (Toolbar) bindings[15]
        , (LinearLayout) bindings[16]
        , (TextView) bindings[17]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Resets the root's tag to null before setRootTag records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the fields are filled even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 matches both masks in executeBindings (0x6 and 0x5), so a full invalidate rewrites
      // both groups of fields.
      mDirtyFlags = 0x4L;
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
    // 21 and 49 are the same ids the setters pass to notifyPropertyChanged. Any other id returns
    // false and the value is ignored. A value of the wrong type makes the cast throw
    // ClassCastException.
    if (21 == variableId) {
      setInsuranceSettings((InsuranceRequisitesSettings) variable);
    } else if (49 == variableId) {
      setVelviNex((TaxRequisitesSettings) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInsuranceSettings(@Nullable InsuranceRequisitesSettings InsuranceSettings) {
    this.mInsuranceSettings = InsuranceSettings;
    synchronized (this) {
      // Example: if the flags are 0, this sets them to 0x1. Since 0x1 & 0x5 is nonzero but 0x1 &
      // 0x6 is zero, only the four insurance fields are rewritten.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setVelviNex(@Nullable TaxRequisitesSettings VelviNex) {
    this.mVelviNex = VelviNex;
    synchronized (this) {
      // 0x2 matches only the 0x6 mask, so only the eight tax fields and the checkbox are
      // rewritten.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field because the binding observes none; super was given a local
    // field count of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A setter that runs during this pass
    // therefore sets its bit again for the next pass, and the change is not lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both variables are read once into locals, so each block uses the same value for the whole
    // pass.
    InsuranceRequisitesSettings insuranceSettings = mInsuranceSettings;
    TaxRequisitesSettings velviNex = mVelviNex;
    if ((dirtyFlags & 0x6L) != 0) {
      String velviNexInn = null;
      String velviNexKpp = null;
      String velviNexName = null;
      String velviNexBic = null;
      String velviNexBankName = null;
      String velviNexRcptBankAccount = null;
      String velviNexAccount = null;
      String velviNexOktmo = null;
      // These defaults apply when velviNex is null: every tax field is set to an empty string and
      // the checkbox is unchecked.
      boolean velviNexFillFromIndicator = false;
      if (velviNex != null) {
        velviNexInn = velviNex.getInn();
        velviNexKpp = velviNex.getKpp();
        velviNexName = velviNex.getName();
        velviNexBic = velviNex.getBic();
        velviNexBankName = velviNex.getBankName();
        velviNexRcptBankAccount = velviNex.getRcptBankAccount();
        velviNexAccount = velviNex.getAccount();
        velviNexOktmo = velviNex.getOktmo();
        velviNexFillFromIndicator = velviNex.getFillFromIndicator();
      }
      // A null value is written as an empty string, so a field never keeps text from an earlier
      // value.
      this.efFnsInn.setText(velviNexInn != null ? velviNexInn : "");
      this.efFnsKpp.setText(velviNexKpp != null ? velviNexKpp : "");
      this.efFnsName.setText(velviNexName != null ? velviNexName : "");
      this.efFnsBic.setText(velviNexBic != null ? velviNexBic : "");
      this.efFnsBankName.setText(velviNexBankName != null ? velviNexBankName : "");
      // The bank account field takes getRcptBankAccount, while efFnsAccount below takes
      // getAccount.
      this.efFnsBankAccount.setText(velviNexRcptBankAccount != null ? velviNexRcptBankAccount : "");
      this.efFnsAccount.setText(velviNexAccount != null ? velviNexAccount : "");
      this.efFnsOktmo.setText(velviNexOktmo != null ? velviNexOktmo : "");
      this.checkboxIndicator.setChecked(velviNexFillFromIndicator);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      String insuranceSettingsInn = null;
      String insuranceSettingsKpp = null;
      String insuranceSettingsName = null;
      String insuranceSettingsOktmo = null;
      // A null insuranceSettings leaves all four values null, so all four insurance fields are
      // cleared.
      if (insuranceSettings != null) {
        insuranceSettingsInn = insuranceSettings.getInn();
        insuranceSettingsKpp = insuranceSettings.getKpp();
        insuranceSettingsName = insuranceSettings.getName();
        insuranceSettingsOktmo = insuranceSettings.getOktmo();
      }
      this.efFssInn.setText(insuranceSettingsInn != null ? insuranceSettingsInn : "");
      this.efFssKpp.setText(insuranceSettingsKpp != null ? insuranceSettingsKpp : "");
      this.efFssName.setText(insuranceSettingsName != null ? insuranceSettingsName : "");
      this.efFssOktmo.setText(insuranceSettingsOktmo != null ? insuranceSettingsOktmo : "");
    }

  }
}
