/*
 * Concrete binding for the notification layout. Each setter stores its variable, sets its own bit
 * in mDirtyFlags (0x1 message, 0x2 notification, 0x4 time), notifies listeners and requests a
 * rebind; invalidateAll sets 0x8 instead. executeBindings reads and clears the flags under the
 * lock. It then rewrites tvTime and textViewNotificationMessage only when that view's own bit or
 * the 0x8 bit is present.
 */
package app.databinding;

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
import app.bindings.TextViewBinding;
import com.melrinia.mobile.R;
import entity.Notification;

/**
 * Binding for notification: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class NotificationBindingImpl extends NotificationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.imageView, 2);
    sViewsWithIds.put(R.id.textViewNotificationMessage, 3);
    sViewsWithIds.put(R.id.tvTime, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x8 before any
   * pass runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public NotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root LinearLayout at 0 and the four ids in sViewsWithIds at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private NotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is the all-variables bit and is tested by both masks in executeBindings, so a full
      // rebind refreshes both text views.
      mDirtyFlags = 0x8L;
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
    // These ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
    // leaves every variable untouched and returns false.
    if (16 == variableId) {
      setMessage((CharSequence) variable);
    } else if (29 == variableId) {
      setNotification((Notification) variable);
    } else if (45 == variableId) {
      setTime((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessage(@Nullable CharSequence Message) {
    this.mMessage = Message;
    // The bit is set under the same lock that executeBindings uses, so a set that races a pass is
    // either consumed by that pass or left for the next one.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setNotification(@Nullable Notification Notification) {
    this.mNotification = Notification;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public void setTime(@Nullable String Time) {
    this.mTime = Time;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(45);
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
    // Fields are read after the flags are cleared. A value set in between is written now and
    // rebound again by the flag it left behind.
    CharSequence message = mMessage;
    Notification notification = mNotification;
    String time = mTime;
    // 0xc is time (0x4) plus invalidate-all (0x8). For example, after only setTime, dirtyFlags is
    // 0x4, so this branch runs, while 0x4 & 0x9 is 0 and the message view is skipped.
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBinding.setTextIfChanged(this.tvTime, time);
    }
    // 0x9 is message (0x1) plus invalidate-all (0x8), so setMessage alone updates only this view.
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBinding.setTextIfChanged(this.textViewNotificationMessage, message);
    }

  }
}
