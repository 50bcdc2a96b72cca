/*
 * Implements the contractor binding. The constructor maps the inflated view tree into a 29-slot
 * array, passes slots 1 to 26 to the base class, keeps the root and the two text lines itself, and
 * schedules a first bind. Each setter records a dirty bit and requests a rebind. executeBindings
 * then takes a snapshot of the bits and clears them. If a context and a contractor are both set,
 * it fills the name field, the two text lines and the comment, and then runs the included
 * indicator binding. Every read and write of mDirtyFlags happens under the instance lock.
 */
package databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.IndicatorBinding;
import com.melrinia.mobile.R;
import h9.ContractorInfoScreenModel;

/**
 * Binding for activity_contractor_view: the views are found by id (slot 0 is the root, 27 and 28 the
 * INN and KPP lines) and executeBindings writes the contractor into them.
 */
public class ActivityContractorViewBindingImpl extends ActivityContractorViewBinding {
  /**
   * Slot 4, indicatorContainer, hosts the included indicator layout, and that layout's binding is
   * stored in slot 6.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to slots. Slots 0, 4, 27 and 28 have no entry here, and they are the views whose
   * tags the constructor resets.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    sIncludes.setIncludes(4, new String[] {"indicator"}, new int[] {6}, new int[] {R.layout.indicator});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.layoutSheetForward, 2);
    sViewsWithIds.put(R.id.tvIndicatorError, 3);
    sViewsWithIds.put(R.id.tvIndicatorLink, 5);
    sViewsWithIds.put(R.id.ibEditName, 7);
    sViewsWithIds.put(R.id.ibCancelName, 8);
    sViewsWithIds.put(R.id.ibSaveName, 9);
    sViewsWithIds.put(R.id.etName, 10);
    sViewsWithIds.put(R.id.fragmentContainer, 11);
    sViewsWithIds.put(R.id.tvToolbarDescription, 12);
    sViewsWithIds.put(R.id.tvToolbarTitle, 13);
    sViewsWithIds.put(R.id.layoutBottomSheet, 14);
    sViewsWithIds.put(R.id.ibCancelComment, 15);
    sViewsWithIds.put(R.id.ibSaveComment, 16);
    sViewsWithIds.put(R.id.etComment, 17);
    sViewsWithIds.put(R.id.tvComment, 18);
    sViewsWithIds.put(R.id.rvAccounts, 19);
    sViewsWithIds.put(R.id.rvContacts, 20);
    sViewsWithIds.put(R.id.llCommentEdit, 21);
    sViewsWithIds.put(R.id.llContracts, 22);
    sViewsWithIds.put(R.id.layoutContent, 23);
    sViewsWithIds.put(R.id.layoutEvents, 24);
    sViewsWithIds.put(R.id.layoutLoading, 25);
    sViewsWithIds.put(R.id.llAccounts, 26);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView27;
  @NonNull
  private final TextView mboundView28;

  /**
   * The bits are 0x1 for the context, 0x2 for the contractor and 0x4 for a full invalidation. The
   * all-ones starting value is replaced by 0x4 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityContractorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills one array entry per slot, 29 in all, using the include and id tables
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private ActivityContractorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Toolbar) bindings[1]
        , (FrameLayout) bindings[2]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (IndicatorBinding) bindings[6]
        , (ImageButton) bindings[7]
        , (ImageButton) bindings[8]
        , (ImageButton) bindings[9]
        , (EditText) bindings[10]
        , (FrameLayout) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (LinearLayout) bindings[14]
        , (ImageButton) bindings[15]
        , (ImageButton) bindings[16]
        , (EditText) bindings[17]
        , (TextView) bindings[18]
        , (RecyclerView) bindings[19]
        , (RecyclerView) bindings[20]
        , (LinearLayout) bindings[21]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[23]
        , (CoordinatorLayout) bindings[24]
        , (LinearLayout) bindings[25]
        , (LinearLayout) bindings[26]);
    // Once its slot holds the view, each mapped view's tag is reset to null.
    this.indicatorContainer.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView27 = (TextView) bindings[27];
    this.mboundView27.setTag(null);
    this.mboundView28 = (TextView) bindings[28];
    this.mboundView28.setTag(null);
    // Registers the indicator binding as contained in this one, so it is handled together with
    // this binding.
    setContainedBinding(this.indicatorFacts);
    setRootTag(root);
    // Marks everything dirty so that a first bind runs before any variable is set. That pass
    // writes nothing to this binding's views, but it still executes the indicator binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Uses plain assignment rather than OR, because 0x4 alone passes the 0x7 mask test in
      // executeBindings.
      mDirtyFlags = 0x4L;
    }
    indicatorFacts.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This binding's own bits are checked first, and the included binding is asked only when
      // they are all zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return indicatorFacts.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 13 and 8 are the same variable ids the setters pass to notifyPropertyChanged. Any other id
    // leaves the state unchanged and returns false.
    if (13 == variableId) {
      setContext((Context) variable);
    } else if (8 == variableId) {
      setContractor((ContractorInfoScreenModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContext(@Nullable Context Context) {
    // The field is assigned before the dirty bit is set, so a rebind that sees the bit also reads
    // the new value.
    this.mContext = Context;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setContractor(@Nullable ContractorInfoScreenModel Contractor) {
    this.mContractor = Contractor;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    // requestRebind coalesces requests, so several setter calls before the next frame lead to a
    // single executeBindings call with several bits set.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable local fields are registered, so a field change never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The snapshot and the reset happen under one lock. A bit that a setter sets after this
      // point therefore survives into the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Context context = mContext;
    ContractorInfoScreenModel contractor = mContractor;
    // Both the context (for the formats) and the contractor are needed to write anything.
    if ((dirtyFlags & 0x7L) != 0 && context != null && contractor != null) {
      // If either value is null, nothing is written and the views keep their previous text.
      this.etName.setText(contractor.getDisplayName());
      this.mboundView27.setText(context.getString(R.string.contractor_inn_format, contractor.getInn()));
      // For example, a null kpp gives null text and GONE. A kpp of "" is formatted but hidden. A
      // kpp of "123456789" is formatted and shown as VISIBLE.
      String kpp = contractor.getKpp();
      this.mboundView28.setText(kpp != null ? context.getString(R.string.contractor_kpp_format, kpp) : null);
      this.mboundView28.setVisibility(kpp != null && kpp.length() > 0 ? View.VISIBLE : View.GONE);
      this.tvComment.setText(contractor.getComment());
    }
    // Runs even when this binding wrote nothing, so the indicator's own pending changes are always
    // applied.
    executeBindingsOn(indicatorFacts);
  }
}
