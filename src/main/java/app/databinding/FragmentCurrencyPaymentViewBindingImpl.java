/*
 * Turns an inflated fragment_currency_payment_view tree into its bindings and tracks which
 * variables have changed. mapBindings walks the tree once to fill a 13-slot array, with the root
 * in slot 0 and each id of sViewsWithIds at its slot. The private constructor casts those slots
 * into the base fields. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind; executeBindings then clears the bits and touches no view. mDirtyFlags is only read or
 * written while the instance lock is held.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.document.model.DocModel;
import com.melrinia.mobile.R;
import Do.ViewMode;

/**
 * Binding for fragment_currency_payment_view: the views are found by id (slot 0 is the root); the document and the view
 * mode are held for the screen, no view reads them through an expression.
 */
public class FragmentCurrencyPaymentViewBindingImpl extends FragmentCurrencyPaymentViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the bindings[] indexes the private constructor casts; slot 0
    // is kept for the root.
    sViewsWithIds.put(R.id.rvContracts, 1);
    sViewsWithIds.put(R.id.rvCargoDeclarations, 2);
    sViewsWithIds.put(R.id.rvCountryOfOrigins, 3);
    sViewsWithIds.put(R.id.tvRestrictionConfirmation, 4);
    sViewsWithIds.put(R.id.expListCountryOfOrigins, 5);
    sViewsWithIds.put(R.id.cbOriginCountryNotRequired, 6);
    sViewsWithIds.put(R.id.cbOriginCountryUnknown, 7);
    sViewsWithIds.put(R.id.documentHeader, 8);
    sViewsWithIds.put(R.id.expListCargoDeclarations, 9);
    sViewsWithIds.put(R.id.llOperations, 10);
    sViewsWithIds.put(R.id.tvConfirmationDisallow, 11);
    sViewsWithIds.put(R.id.attachmentContainer, 12);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 marks the document, 0x2 the view mode, and 0x4 is set by invalidateAll; the all-ones
   * start value is replaced with 0x4 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCurrencyPaymentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root plus the 12 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentCurrencyPaymentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 8 is the include's root view, wrapped in its own binding; when no view was found there,
    // null is passed.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (RecyclerView) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[4]
        , (ExpandableListFrameLayout) bindings[5]
        , (MaterialCheckBox) bindings[6]
        , (MaterialCheckBox) bindings[7]
        , bindings[8] != null ? LayoutPaymentHeaderBinding.bind((View) bindings[8]) : null
        , (ExpandableListFrameLayout) bindings[9]
        , (LinearLayout) bindings[10]
        , (TextView) bindings[11]
        , (FrameLayout) bindings[12]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag the layout put on the root view; setRootTag then attaches this binding to the
    // root so it can be found from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORing, so any pending 0x1 or 0x2 bits are dropped; the value still
      // stays non-zero, so hasPendingBindings reports true.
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
    // These ids must equal the ones each setter passes to notifyPropertyChanged; any other id
    // returns false and changes nothing.
    if (60 == variableId) {
      setDocument((DocModel) variable);
    } else if (61 == variableId) {
      setViewMode((ViewMode) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDocument(@Nullable DocModel Document) {
    this.mDocument = Document;
    synchronized (this) {
      // Example: setDocument on a clean binding leaves mDirtyFlags at 0x1, so hasPendingBindings
      // returns true until executeBindings runs.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  public void setViewMode(@Nullable ViewMode ViewMode) {
    this.mViewMode = ViewMode;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only the flags are reset; after this hasPendingBindings returns false until the next
      // setter or invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
