/*
 * Binds the details layout. mapBindings walks the root and fills an 18-slot array: slot 0 is the
 * root LinearLayout and slots 1 to 17 are the progress bars, images, layouts, texts, divider and
 * download icon listed in sViewsWithIds. The private constructor casts these and hands them to
 * DetailsBinding. No variables are handled, so setVariable refuses every id and executeBindings
 * only clears the dirty bits; every change to the views comes from outside this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melrinia.mobile.R;

/**
 * Binding for details: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class DetailsBindingImpl extends DetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id's number is its slot in the bindings array and must match the index cast in the
    // private constructor; for example, R.id.divider goes to slot 11 and is passed on as a plain
    // View.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.imageOne, 2);
    sViewsWithIds.put(R.id.imageTwo, 3);
    sViewsWithIds.put(R.id.layoutOne, 4);
    sViewsWithIds.put(R.id.layoutTwo, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.subtitle, 7);
    sViewsWithIds.put(R.id.amount, 8);
    sViewsWithIds.put(R.id.caption, 9);
    sViewsWithIds.put(R.id.status, 10);
    sViewsWithIds.put(R.id.divider, 11);
    sViewsWithIds.put(R.id.llMessage, 12);
    sViewsWithIds.put(R.id.tvMessage, 13);
    sViewsWithIds.put(R.id.llQuote, 14);
    sViewsWithIds.put(R.id.tvQuoteText, 15);
    sViewsWithIds.put(R.id.ivFileDownload, 16);
    sViewsWithIds.put(R.id.imageProgress, 17);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Apart from the all-set start value, only bit 0x1, set by invalidateAll, is ever used, since
   * there are no variables.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 18 slots: the root and the seventeen views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private DetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (View) bindings[11]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[13]
        , (LinearLayout) bindings[14]
        , (TextView) bindings[15]
        , (AppCompatImageView) bindings[16]
        , (ProgressBar) bindings[17]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues one pass, which only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    // No variable ids exist for this layout, so every id is refused.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags makes hasPendingBindings return false until invalidateAll is called
    // again.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
