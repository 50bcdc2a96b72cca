/*
 * Fills the letter screen from a LetterScreenModel through Android data binding. The constructor
 * maps 17 view slots, hands fifteen of them to the base class and keeps the root and the subject
 * view itself, then marks everything dirty. setLetter, called directly or through setVariable,
 * stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the bits under the instance lock and, if either bit was
 * set, copies five model strings into their TextViews.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.letter.model.LetterScreenModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;

/**
 * Binding for fragment_letter_view: the views are found by id (slot 0 is the root) and executeBindings
 * writes the letter's recipient, sender, subject, text and account into them.
 */
public class FragmentLetterViewBindingImpl extends FragmentLetterViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each slot number must match the index the constructor reads: for example, letterSubject is
    // put in 16 and read from bindings[16].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.letterRecipientTitle, 1);
    sViewsWithIds.put(R.id.letterRecipient, 2);
    sViewsWithIds.put(R.id.delimiter1, 3);
    sViewsWithIds.put(R.id.letterSenderTitle, 4);
    sViewsWithIds.put(R.id.letterSender, 5);
    sViewsWithIds.put(R.id.delimiter2, 6);
    sViewsWithIds.put(R.id.letterText, 7);
    sViewsWithIds.put(R.id.letterStatusTitle, 8);
    sViewsWithIds.put(R.id.letterStatus, 9);
    sViewsWithIds.put(R.id.delimiter, 10);
    sViewsWithIds.put(R.id.letterStatusInfo, 11);
    sViewsWithIds.put(R.id.attachmentContainer, 12);
    sViewsWithIds.put(R.id.delimiter3, 13);
    sViewsWithIds.put(R.id.letterAccountTitle, 14);
    sViewsWithIds.put(R.id.letterAccount, 15);
    sViewsWithIds.put(R.id.letterSubject, 16);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView letterSubject;

  /**
   * Bit 0x1 means the letter changed and 0x2 means everything must be rebound. The constructor's
   * invalidateAll replaces the all-ones start with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentLetterViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 17 slots: the root in slot 0 and the 16 mapped ids in slots 1 to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentLetterViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local observed fields are declared. Each cast throws ClassCastException if the layout's
    // view in that slot has a different type.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (View) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (ImageView) bindings[10]
        , (PopupImageButton) bindings[11]
        , (FrameLayout) bindings[12]
        , (ImageView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The subject view is not passed to the base class, so only this class holds and updates it.
    this.letterSubject = (TextView) bindings[16];
    setRootTag(root);
    // Marks everything dirty so the first pass sets all five texts, to empty when no letter has
    // been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than ORing them; bit 0x2 alone already passes the 0x3 test in
      // executeBindings.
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
    // Only id 25 is accepted; any other id returns false. A value that is not a LetterScreenModel
    // throws ClassCastException on the cast.
    if (25 == variableId) {
      setLetter((LetterScreenModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLetter(@Nullable LetterScreenModel Letter) {
    this.mLetter = Letter;
    synchronized (this) {
      // The bit is set under the lock, so a concurrent executeBindings either picks it up or
      // leaves it for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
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
      // Reading and clearing the flags in one locked step means a setLetter that arrives mid-pass
      // sets a fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LetterScreenModel letter = mLetter;
    // A letter not set yet shows empty texts.
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: setLetter on a fresh binding leaves 0x2 | 0x1 = 0x3, and invalidateAll alone
      // leaves 0x2. Both pass the mask, and a null letter sets every text to null.
      letterRecipient.setText(letter != null ? letter.getRecipient() : null);
      letterSender.setText(letter != null ? letter.getSender() : null);
      letterSubject.setText(letter != null ? letter.getSubject() : null);
      letterText.setText(letter != null ? letter.getBody() : null);
      letterAccount.setText(letter != null ? letter.getAccount() : null);
    }
  }
}
