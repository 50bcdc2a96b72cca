/*
 * Fills the corporate card info screen from an ObdeDexInfoScreenModel and a Context. The
 * constructor finds the root and ten views by id. Each setter and invalidateAll sets its own dirty
 * bit and schedules a rebind. executeBindings takes the bits under the lock and, if any of the
 * three is set, rewrites every text, the checkbox and the type line together. The toolbar and the
 * limits list are found but not bound here.
 */
package databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.torriren.ObdeDexInfoScreenModel;
import com.melrinia.mobile.R;

/**
 * Binding for fragment_corporate_card_info: the views are found by id (slot 0 is the root) and
 * executeBindings writes the card's number, holder, type, dates, account, comments and the
 * foreign operations flag into them.
 */
public class FragmentCorporateCardInfoBindingImpl extends FragmentCorporateCardInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 10 must match the casts in the private constructor. The 11 passed to mapBindings
    // adds slot 0 for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.limitsList, 2);
    sViewsWithIds.put(R.id.tvCardNumber, 3);
    sViewsWithIds.put(R.id.tvHolder, 4);
    sViewsWithIds.put(R.id.tvType, 5);
    sViewsWithIds.put(R.id.tvOpenDate, 6);
    sViewsWithIds.put(R.id.tvExpiredDate, 7);
    sViewsWithIds.put(R.id.tvAccountInfo, 8);
    sViewsWithIds.put(R.id.tvComments, 9);
    sViewsWithIds.put(R.id.cbAllowForeignOpers, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 is the context, 0x2 the card and 0x4 a full rebind. The constructor's invalidateAll
   * replaces this all-ones start with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCorporateCardInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentCorporateCardInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Toolbar) bindings[1]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (CheckBox) bindings[10]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the tag that mapBindings read from the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first pass runs with both variables null, so the texts are empty and the box is
    // unchecked.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned, so pending 0x1 or 0x2 bits are dropped. That loses nothing, because any bit
      // makes executeBindings bind every view.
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
    // 13 is the context's id and 3 the card's. Each value is cast, so a value of the wrong type
    // throws ClassCastException; other ids return false.
    if (13 == variableId) {
      setContext((Context) variable);
    } else if (3 == variableId) {
      setCardInfo((ObdeDexInfoScreenModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContext(@Nullable Context Context) {
    this.mContext = Context;
    synchronized (this) {
      // Set under the lock that executeBindings uses to read and clear the flags, so the bit is
      // not lost.
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear now; the views change on the later pass.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setCardInfo(@Nullable ObdeDexInfoScreenModel CardInfo) {
    this.mCardInfo = CardInfo;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // Same pattern as setContext, with bit 0x2 and id 3.
    notifyPropertyChanged(3);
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
      // Copying and clearing together under the lock lets a setter called during the pass leave
      // its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObdeDexInfoScreenModel cardInfo = mCardInfo;
    Context context = mContext;
    // No card yet shows empty texts; the type line carries the card's status once a context is
    // there to read its text from.
    if ((dirtyFlags & 0x7L) != 0) {
      // The mask 0x7 covers all three bits, so a change to either variable rewrites every view,
      // not only the views that depend on it.
      tvCardNumber.setText(cardInfo != null ? cardInfo.getMaskCardNumber() : null);
      tvHolder.setText(cardInfo != null ? cardInfo.getHolder() : null);
      tvOpenDate.setText(cardInfo != null ? cardInfo.getOpenDate() : null);
      tvExpiredDate.setText(cardInfo != null ? cardInfo.getExpiredDate() : null);
      tvAccountInfo.setText(cardInfo != null ? cardInfo.getAccountInfo() : null);
      tvComments.setText(cardInfo != null ? cardInfo.getComments() : null);
      // A null card leaves the box unchecked.
      cbAllowForeignOpers.setChecked(cardInfo != null && cardInfo.getAllowForeignOpers());
      // For example, type "Debit" with status text "Active" shows "Debit, Active" in the status
      // color.
      if (cardInfo != null && context != null) {
        tvType.setText(cardInfo.getType() + ", " + cardInfo.getStatusText(context));
        tvType.setTextColor(cardInfo.getStatusColor(context));
      } else {
        // Without a context only the type is shown, and the text color is left as it was, which
        // can be a status color set on an earlier pass. A null card gives empty text.
        tvType.setText(cardInfo != null ? cardInfo.getType() : null);
      }
    }
  }
}
