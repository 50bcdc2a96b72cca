/*
 * Concrete binding for the cash request client step. The constructor maps twelve view ids to slots
 * in a bindings array and passes the views to the base class. setModel stores a PaymentModel, sets
 * dirty bit 0x1 and requests a rebind. On the rebind, executeBindings reads ten named fields from
 * the model and gives each non-null one to its EditFieldView. The two buttons are never bound
 * here. All access to mDirtyFlags is synchronized on this.
 */
package com.melrinia.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.payment.model.PaymentModel;
import app.transfer.viewmodel.TransferViewModel;
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for fragment_cash_request_wizard_client_step: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class FragmentCashRequestWizardClientStepBindingImpl extends FragmentCashRequestWizardClientStepBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Slot table for mapBindings: each view id gets a slot from 1 to 12, and slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers follow the order of the layout's views, not the order executeBindings binds
    // them in; efDocIdentityType, for example, is slot 12 but is bound fourth.
    sViewsWithIds.put(R.id.efLastName, 1);
    sViewsWithIds.put(R.id.efFirstName, 2);
    sViewsWithIds.put(R.id.efPatronymic, 3);
    sViewsWithIds.put(R.id.efDocSerial, 4);
    sViewsWithIds.put(R.id.efDocNumber, 5);
    sViewsWithIds.put(R.id.efDocIssueDate, 6);
    sViewsWithIds.put(R.id.efDocIssue, 7);
    sViewsWithIds.put(R.id.efDocCodeSubdivision, 8);
    sViewsWithIds.put(R.id.btnSign, 9);
    sViewsWithIds.put(R.id.btnSave, 10);
    sViewsWithIds.put(R.id.efDocOtherType, 11);
    sViewsWithIds.put(R.id.efDocIdentityType, 12);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * 0x1 records a new model and 0x2 a full invalidation. The all-ones start value is overwritten
   * with 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCashRequestWizardClientStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: the root plus the twelve ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentCashRequestWizardClientStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no model field is observed for changes; onFieldChange below always
    // returns false.
    super(bindingComponent, root, 0
        , (EditFieldView) bindings[1]
        , (EditFieldView) bindings[2]
        , (EditFieldView) bindings[3]
        , (EditFieldView) bindings[4]
        , (EditFieldView) bindings[5]
        , (EditFieldView) bindings[6]
        , (EditFieldView) bindings[7]
        , (EditFieldView) bindings[8]
        , (MaterialButton) bindings[9]
        , (Button) bindings[10]
        , (EditFieldView) bindings[11]
        , (EditFieldView) bindings[12]);
    // Clears the tag used while mapping views, then setRootTag stores this binding on the root
    // view.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings takes the binding branch even with no
    // model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment is enough because any non-zero value inside 0x3 triggers a full pass.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as a pending rebind.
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
    // Only variable id 27 is handled; any other id yields false. A value that is not a
    // PaymentModel fails the cast.
    if (27 == variableId) {
      setModel((PaymentModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable PaymentModel Model) {
    // The field is written before the dirty bit is set, so a rebind triggered by that bit reads
    // the new model.
    this.mModel = Model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear about variable 27 first, and then the rebind is queued.
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so a field change never requires a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock: a setModel call made during this pass sets 0x1 again
      // and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaymentModel model = mModel;
    // Runs when 0x1, 0x2 or both are set. For example, after setModel alone the snapshot is 0x1
    // and 0x1 & 0x3 = 0x1, so every field is read again.
    if ((dirtyFlags & 0x3L) != 0) {
      TransferViewModel modelFieldLastName = null;
      TransferViewModel modelFieldFirstName = null;
      TransferViewModel modelFieldPatronymic = null;
      TransferViewModel modelFieldIdcardType = null;
      TransferViewModel modelFieldIdcardOther = null;
      TransferViewModel modelFieldIdcardSeries = null;
      TransferViewModel modelFieldIdcardNumber = null;
      TransferViewModel modelFieldIdcardIssueDate = null;
      TransferViewModel modelFieldIdcardCodeSubdivision = null;
      TransferViewModel modelFieldIdcardIssuer = null;
      // A null model leaves all ten locals null, so none of the views is changed and each keeps
      // the field it was last given.
      if (model != null) {
        // read model.getField("LAST_NAME")
        modelFieldLastName = model.getField("LAST_NAME");
        // read model.getField("FIRST_NAME")
        modelFieldFirstName = model.getField("FIRST_NAME");
        // read model.getField("PATRONYMIC")
        modelFieldPatronymic = model.getField("PATRONYMIC");
        // read model.getField("IDCARD_TYPE")
        modelFieldIdcardType = model.getField("IDCARD_TYPE");
        // read model.getField("IDCARD_OTHER")
        modelFieldIdcardOther = model.getField("IDCARD_OTHER");
        // read model.getField("IDCARD_SERIES")
        modelFieldIdcardSeries = model.getField("IDCARD_SERIES");
        // read model.getField("IDCARD_NUMBER")
        modelFieldIdcardNumber = model.getField("IDCARD_NUMBER");
        // read model.getField("IDCARD_ISSUE_DATE")
        modelFieldIdcardIssueDate = model.getField("IDCARD_ISSUE_DATE");
        // read model.getField("IDCARD_CODE_SUBDIVISION")
        modelFieldIdcardCodeSubdivision = model.getField("IDCARD_CODE_SUBDIVISION");
        // read model.getField("IDCARD_ISSUER")
        modelFieldIdcardIssuer = model.getField("IDCARD_ISSUER");
      }
      // Each setObservableField call is guarded on its own, so a missing key skips only that one
      // view.
      if (modelFieldLastName != null) {
        this.efLastName.setObservableField(modelFieldLastName);
      }
      if (modelFieldFirstName != null) {
        this.efFirstName.setObservableField(modelFieldFirstName);
      }
      if (modelFieldPatronymic != null) {
        this.efPatronymic.setObservableField(modelFieldPatronymic);
      }
      // The mapping is by key, not by view name order: IDCARD_TYPE goes to efDocIdentityType and
      // IDCARD_OTHER goes to efDocOtherType.
      if (modelFieldIdcardType != null) {
        this.efDocIdentityType.setObservableField(modelFieldIdcardType);
      }
      if (modelFieldIdcardOther != null) {
        this.efDocOtherType.setObservableField(modelFieldIdcardOther);
      }
      if (modelFieldIdcardSeries != null) {
        this.efDocSerial.setObservableField(modelFieldIdcardSeries);
      }
      if (modelFieldIdcardNumber != null) {
        this.efDocNumber.setObservableField(modelFieldIdcardNumber);
      }
      if (modelFieldIdcardIssueDate != null) {
        this.efDocIssueDate.setObservableField(modelFieldIdcardIssueDate);
      }
      if (modelFieldIdcardCodeSubdivision != null) {
        this.efDocCodeSubdivision.setObservableField(modelFieldIdcardCodeSubdivision);
      }
      if (modelFieldIdcardIssuer != null) {
        // IDCARD_ISSUER feeds efDocIssue; no field is bound to efDocIssue under any other key.
        this.efDocIssue.setObservableField(modelFieldIdcardIssuer);
      }
    }

  }
}
