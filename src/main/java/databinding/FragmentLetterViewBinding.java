/*
 * Declares the fragment_letter_view data binding: fifteen view fields (nine TextView, two plain
 * View, two ImageView, one PopupImageButton and one FrameLayout), one bindable LetterScreenModel
 * variable, and static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_letter_view layout id.
 * Those without a component argument use DataBindingUtil.getDefaultComponent().
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.letter.model.LetterScreenModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;

/**
 * Data binding for the fragment_letter_view layout; FragmentLetterViewBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentLetterViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView letterRecipientTitle;

  @NonNull
  public final TextView letterRecipient;

  /**
   * delimiter1 and delimiter2 are plain View while delimiter and delimiter3 are ImageView, so code
   * that handles the four delimiter fields alike can rely only on View methods.
   */
  @NonNull
  public final View delimiter1;

  @NonNull
  public final TextView letterSenderTitle;

  @NonNull
  public final TextView letterSender;

  @NonNull
  public final View delimiter2;

  @NonNull
  public final TextView letterText;

  @NonNull
  public final TextView letterStatusTitle;

  @NonNull
  public final TextView letterStatus;

  @NonNull
  public final ImageView delimiter;

  @NonNull
  public final PopupImageButton letterStatusInfo;

  @NonNull
  public final FrameLayout attachmentContainer;

  @NonNull
  public final ImageView delimiter3;

  @NonNull
  public final TextView letterAccountTitle;

  @NonNull
  public final TextView letterAccount;

  /**
   * Returned by getLetter and written by the subclass that implements setLetter.
   */
  @Bindable
  protected LetterScreenModel mLetter;

  /**
   * All arguments are positional and nine are TextView, so a swapped pair still compiles and binds
   * text to the wrong view; the order must follow the field list.
   */
  protected FragmentLetterViewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView letterRecipientTitle,
      TextView letterRecipient,
      View delimiter1,
      TextView letterSenderTitle,
      TextView letterSender,
      View delimiter2,
      TextView letterText,
      TextView letterStatusTitle,
      TextView letterStatus,
      ImageView delimiter,
      PopupImageButton letterStatusInfo,
      FrameLayout attachmentContainer,
      ImageView delimiter3,
      TextView letterAccountTitle,
      TextView letterAccount) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.letterRecipientTitle = letterRecipientTitle;
    this.letterRecipient = letterRecipient;
    this.delimiter1 = delimiter1;
    this.letterSenderTitle = letterSenderTitle;
    this.letterSender = letterSender;
    this.delimiter2 = delimiter2;
    this.letterText = letterText;
    this.letterStatusTitle = letterStatusTitle;
    this.letterStatus = letterStatus;
    this.delimiter = delimiter;
    this.letterStatusInfo = letterStatusInfo;
    this.attachmentContainer = attachmentContainer;
    this.delimiter3 = delimiter3;
    this.letterAccountTitle = letterAccountTitle;
    this.letterAccount = letterAccount;
  }

  /**
   * Abstract; the annotation allows a null letter.
   */
  public abstract void setLetter(@Nullable LetterScreenModel letter);

  @Nullable
  public LetterScreenModel getLetter() {
    return mLetter;
  }

  @NonNull
  public static FragmentLetterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentLetterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through together with the layout id and component.
    return ViewDataBinding.<FragmentLetterViewBinding>inflateInternal(inflater, R.layout.fragment_letter_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLetterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLetterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLetterViewBinding>inflateInternal(inflater, R.layout.fragment_letter_view, null, false, component);
  }

  public static FragmentLetterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLetterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general type, so the result is cast to
    // FragmentLetterViewBinding.
    return (FragmentLetterViewBinding) bind(component, view, R.layout.fragment_letter_view);
  }
}
