/*
 * Implements the HCS details step binding. The constructor locates the root, the hcsFields include
 * and btnNext through mapBindings, then marks everything dirty. setWizardRouter stores a
 * PaymentModel, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears
 * the flags; when bit 0x1 or 0x2 is set, it looks up four keyed fields on the model and hands each
 * non-null one to the matching view in hcsFields. The dirty flags are the only state shared
 * between the setter and the binding pass, and every method reads and writes them under the
 * instance lock.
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
import com.melrinia.mobile.R;

/**
 * Binding for fragment_recipient_wizard_hcs_details_step: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class FragmentRecipientWizardHcsDetailsStepBindingImpl extends FragmentRecipientWizardHcsDetailsStepBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No include entries, so hcsFields arrives from mapBindings as a raw View and is turned into a
    // LayoutHcsFieldsBinding in the constructor.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the array returned by mapBindings: hcsFields to 1 and btnNext to
    // 2, while slot 0 holds the root.
    sViewsWithIds.put(R.id.hcsFields, 1);
    sViewsWithIds.put(R.id.btnNext, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
   * any binding pass runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentRecipientWizardHcsDetailsStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two ids registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentRecipientWizardHcsDetailsStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange always returns
    // false; if slot 1 was not found, hcsFields is passed as null.
    super(bindingComponent, root, 0
        , bindings[1] != null ? LayoutHcsFieldsBinding.bind((View) bindings[1]) : null
        , (Button) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the root; setRootTag then stores this binding
    // on the root so a later bind on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first binding pass, so the views pick up the model's fields as soon as a router
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 stands for a full rebind; executeBindings tests the mask 0x3, so this bit alone is
      // enough to trigger the field lookups.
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
    // Only this variable id is accepted; any other id returns false so the caller knows the layout
    // has no such variable.
    if (51 == variableId) {
      setWizardRouter((PaymentModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWizardRouter(@Nullable PaymentModel WizardRouter) {
    // The field is written before the dirty bit is set, so the pass triggered by the rebind
    // request reads the new model.
    this.mWizardRouter = WizardRouter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setter that runs during the pass sets fresh
    // bits, and those bits survive for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaymentModel wizardRouter = mWizardRouter;
    // Example: after setWizardRouter alone the flags are 0x1, and 0x1 & 0x3 = 0x1 is non-zero, so
    // the block runs; flags of 0 skip it.
    if ((dirtyFlags & 0x3L) != 0) {
      TransferViewModel wizardRouterFieldHcsType = null;
      TransferViewModel wizardRouterFieldHcsId = null;
      TransferViewModel wizardRouterFieldHcsMonth = null;
      TransferViewModel wizardRouterFieldHcsYaer = null;
      // With a null router all four locals stay null and every check below is skipped, so the
      // views keep whatever field they were given earlier.
      if (wizardRouter != null) {
        // read wizardRouter.getField("HCS_TYPE")
        wizardRouterFieldHcsType = wizardRouter.getField("HCS_TYPE");
        // read wizardRouter.getField("HCS_ID")
        wizardRouterFieldHcsId = wizardRouter.getField("HCS_ID");
        // read wizardRouter.getField("HCS_MONTH")
        wizardRouterFieldHcsMonth = wizardRouter.getField("HCS_MONTH");
        // read wizardRouter.getField("HCS_YAER")
        wizardRouterFieldHcsYaer = wizardRouter.getField("HCS_YAER");
      }
      if (wizardRouterFieldHcsType != null) {
        this.hcsFields.efHcsType.setObservableField(wizardRouterFieldHcsType);
      }
      if (wizardRouterFieldHcsId != null) {
        this.hcsFields.efHcsId.setObservableField(wizardRouterFieldHcsId);
      }
      if (wizardRouterFieldHcsMonth != null) {
        this.hcsFields.efHcsMonth.setObservableField(wizardRouterFieldHcsMonth);
      }
      if (wizardRouterFieldHcsYaer != null) {
        this.hcsFields.efHcsYear.setObservableField(wizardRouterFieldHcsYaer);
      }
    }

  }
}
