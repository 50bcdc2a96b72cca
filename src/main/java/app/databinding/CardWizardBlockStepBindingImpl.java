/*
 * Implements the card wizard block step binding. On construction, mapBindings walks the root view
 * and fills a seven-slot array: slot 0 is the root LinearLayout and slots 1 to 6 are the views
 * whose ids are listed in sViewsWithIds. setModel and invalidateAll set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * the model's REASON_CODE and ADDED_INFO fields into efType and efAddedInfo. The other four views
 * are exposed but never written here.
 */
package app.databinding;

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
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for card_wizard_block_step: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class CardWizardBlockStepBindingImpl extends CardWizardBlockStepBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; these numbers must match the indexes
    // the private constructor casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.efType, 1);
    sViewsWithIds.put(R.id.efExpiryDate, 2);
    sViewsWithIds.put(R.id.efCardInfo, 3);
    sViewsWithIds.put(R.id.efAddedInfo, 4);
    sViewsWithIds.put(R.id.btnSave, 5);
    sViewsWithIds.put(R.id.btnBlock, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 means the model changed and 0x2 means a full refresh; every bit starts set until the
   * constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CardWizardBlockStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 7 slots: the root plus the six views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CardWizardBlockStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditFieldView) bindings[1]
        , (EditFieldView) bindings[2]
        , (RowDocumentValueView) bindings[3]
        , (EditFieldView) bindings[4]
        , (MaterialButton) bindings[5]
        , (Button) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag has served mapBindings and is cleared; setRootTag then records this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass runs even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is an assignment, not an OR, so a pending model bit is replaced; 0x2 on its own still
      // passes the 0x3 check in executeBindings.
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
    // 27 is the only id handled; any other id returns false and leaves the binding unchanged.
    if (27 == variableId) {
      setModel((PaymentModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable PaymentModel Model) {
    this.mModel = Model;
    synchronized (this) {
      // The OR keeps a pending full refresh; for example, after invalidateAll the flags become 0x2
      // | 0x1 = 0x3.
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
      // Because the flags are read and zeroed together, a setModel that arrives during the pass
      // sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaymentModel model = mModel;
    // 0x3 covers both the model bit and the refresh bit, so either one makes the fields be
    // rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
      TransferViewModel modelFieldReasonCode = null;
      TransferViewModel modelFieldAddedInfo = null;
      if (model != null) {
        // read model.getField("REASON_CODE")
        modelFieldReasonCode = model.getField("REASON_CODE");
        // read model.getField("ADDED_INFO")
        modelFieldAddedInfo = model.getField("ADDED_INFO");
      }
      // A null model or a null field leaves the view with whatever field it had before; nothing is
      // cleared.
      if (modelFieldReasonCode != null) {
        this.efType.setObservableField(modelFieldReasonCode);
      }
      if (modelFieldAddedInfo != null) {
        this.efAddedInfo.setObservableField(modelFieldAddedInfo);
      }
    }

  }
}
