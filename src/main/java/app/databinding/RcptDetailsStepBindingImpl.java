/*
 * Connects a PaymentModel to the recipient step's three EditFieldView inputs and drives the
 * included indicator binding. mapBindings fills nine slots, with slot 6 holding the indicator
 * include, and the private constructor passes them in order to the abstract class and registers
 * the indicator as a contained binding. setModel marks bit 0x1 and invalidateAll marks bit 0x2.
 * When either bit is set, executeBindings looks up each input's field by key and hands it over,
 * then always runs the indicator's bindings. hasPendingBindings reports both this binding's flags
 * and the indicator's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.payment.model.PaymentModel;
import app.transfer.viewmodel.TransferViewModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for rcpt_details_step: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class RcptDetailsStepBindingImpl extends RcptDetailsStepBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots, the same count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The indicator layout is included inside view 0 and its binding goes to slot 6, which is why
    // slot 6 is absent from the id map below.
    sIncludes.setIncludes(0, new String[] {"indicator"}, new int[] {6}, new int[] {R.layout.indicator});
    sViewsWithIds = new SparseIntArray();
    // Each slot number here must line up with the cast at the same index in the private
    // constructor.
    sViewsWithIds.put(R.id.btnNext, 1);
    sViewsWithIds.put(R.id.efRcptInn, 2);
    sViewsWithIds.put(R.id.efRcptKpp, 3);
    sViewsWithIds.put(R.id.efRcptName, 4);
    sViewsWithIds.put(R.id.indicatorContainer, 5);
    sViewsWithIds.put(R.id.tvIndicatorStatus, 7);
    sViewsWithIds.put(R.id.tvTitle, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public RcptDetailsStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private RcptDetailsStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts run in slot order; a slot holding another type throws ClassCastException while the
    // binding is being built.
    super(bindingComponent, root, 1
        , (Button) bindings[1]
        , (EditFieldView) bindings[2]
        , (EditFieldView) bindings[3]
        , (EditFieldView) bindings[4]
        , (LinearLayout) bindings[5]
        , (IndicatorBinding) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the included indicator binding to this one; invalidateAll and hasPendingBindings below
    // also forward to it.
    setContainedBinding(this.indicator);
    setRootTag(root);
    // This must come after super(...), because invalidateAll calls indicator.invalidateAll and the
    // indicator field is set by the super constructor.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This overwrites rather than ORs; 0x2 lies within the 0x3 mask, so a full invalidation
      // still re-reads all three fields.
      mDirtyFlags = 0x2L;
    }
    // Cascades the invalidation so the included layout is rebound along with this one.
    indicator.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the indicator also counts, even when this binding's own flags are clear.
    if (indicator.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 27 is the id setModel passes to notifyPropertyChanged; any other id returns false.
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
      // The bit must be set before requestRebind so the coming executeBindings sees 0x1 & 0x3 as
      // non-zero.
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
      mDirtyFlags = 0;
    }
    PaymentModel model = mModel;
    // Example: after setModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so the fields are
    // looked up again.
    if ((dirtyFlags & 0x3L) != 0) {
      TransferViewModel modelFieldRcptInn = null;
      TransferViewModel modelFieldRcptKpp = null;
      TransferViewModel modelFieldRcptName = null;
      if (model != null) {
        // read model.getField("RCPT_INN")
        modelFieldRcptInn = model.getField("RCPT_INN");
        // read model.getField("RCPT_KPP")
        modelFieldRcptKpp = model.getField("RCPT_KPP");
        // read model.getField("RCPT_NAME")
        modelFieldRcptName = model.getField("RCPT_NAME");
      }
      // A missing field, or a null model, leaves the input bound to its previous field instead of
      // clearing it.
      if (modelFieldRcptInn != null) {
        this.efRcptInn.setObservableField(modelFieldRcptInn);
      }
      if (modelFieldRcptKpp != null) {
        this.efRcptKpp.setObservableField(modelFieldRcptKpp);
      }
      if (modelFieldRcptName != null) {
        this.efRcptName.setObservableField(modelFieldRcptName);
      }
    }

    // This call sits outside the dirty check, so the indicator is rebound even when this binding
    // had nothing to do.
    executeBindingsOn(indicator);
  }
}
