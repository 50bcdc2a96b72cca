/*
 * Holds direct references to the views of the activity_chat_mellelor layout, each found once by
 * id. inflate builds the view tree and hands its root to bind. bind looks up fifteen required
 * views in a fixed order and throws on the first one it cannot find. Apart from these final
 * references the binding holds no state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the activity_chat_mellelor layout.
 */
public final class ActivityChatMellelorBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, so bind throws ClassCastException if
   * the layout has any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibSendMessage;

  @NonNull
  public final ImageButton ibChooseAttachment;

  @NonNull
  public final ImageButton ibSaveMessage;

  @NonNull
  public final FrameLayout quoteContainer;

  @NonNull
  public final ImageView ivOperatorAvatar;

  @NonNull
  public final TextView tvOperatorStatus;

  @NonNull
  public final TextView tvOperatorName;

  /**
   * Typed as a plain View, so any widget type under this id is accepted.
   */
  @NonNull
  public final View blackoutView;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivTypingIndicator;

  @NonNull
  public final TextView tvFatalError;

  @NonNull
  public final ConstraintLayout clSync;

  @NonNull
  public final ConstraintLayout clNetworkError;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ActivityChatMellelorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibSendMessage,
      @NonNull ImageButton ibChooseAttachment,
      @NonNull ImageButton ibSaveMessage,
      @NonNull FrameLayout quoteContainer,
      @NonNull ImageView ivOperatorAvatar,
      @NonNull TextView tvOperatorStatus,
      @NonNull TextView tvOperatorName,
      @NonNull View blackoutView,
      @NonNull RecyclerView rvMessages,
      @NonNull Toolbar toolbar,
      @NonNull EditText etMessage,
      @NonNull ImageView ivTypingIndicator,
      @NonNull TextView tvFatalError,
      @NonNull ConstraintLayout clSync,
      @NonNull ConstraintLayout clNetworkError) {
    this.rootView = rootView;
    this.ibSendMessage = ibSendMessage;
    this.ibChooseAttachment = ibChooseAttachment;
    this.ibSaveMessage = ibSaveMessage;
    this.quoteContainer = quoteContainer;
    this.ivOperatorAvatar = ivOperatorAvatar;
    this.tvOperatorStatus = tvOperatorStatus;
    this.tvOperatorName = tvOperatorName;
    this.blackoutView = blackoutView;
    this.rvMessages = rvMessages;
    this.toolbar = toolbar;
    this.etMessage = etMessage;
    this.ivTypingIndicator = ivTypingIndicator;
    this.tvFatalError = tvFatalError;
    this.clSync = clSync;
    this.clNetworkError = clNetworkError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatMellelorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatMellelorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_chat_mellelor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatMellelorBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // A failed lookup breaks out of the block while id still holds the missing view's id; reaching
    // the return means all fifteen views were found.
    missingId: {
      id = R.id.ibSendMessage;
      ImageButton ibSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (ibSendMessage == null) {
        break missingId;
      }

      id = R.id.ibChooseAttachment;
      ImageButton ibChooseAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ibChooseAttachment == null) {
        break missingId;
      }

      id = R.id.ibSaveMessage;
      ImageButton ibSaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (ibSaveMessage == null) {
        break missingId;
      }

      id = R.id.quoteContainer;
      FrameLayout quoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (quoteContainer == null) {
        break missingId;
      }

      id = R.id.ivOperatorAvatar;
      ImageView ivOperatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivOperatorAvatar == null) {
        break missingId;
      }

      id = R.id.tvOperatorStatus;
      TextView tvOperatorStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorStatus == null) {
        break missingId;
      }

      id = R.id.tvOperatorName;
      TextView tvOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.blackoutView;
      View blackoutView = ViewBindings.findChildViewById(rootView, id);
      if (blackoutView == null) {
        break missingId;
      }

      id = R.id.rvMessages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ivTypingIndicator;
      ImageView ivTypingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivTypingIndicator == null) {
        break missingId;
      }

      id = R.id.tvFatalError;
      TextView tvFatalError = ViewBindings.findChildViewById(rootView, id);
      if (tvFatalError == null) {
        break missingId;
      }

      id = R.id.clSync;
      ConstraintLayout clSync = ViewBindings.findChildViewById(rootView, id);
      if (clSync == null) {
        break missingId;
      }

      id = R.id.clNetworkError;
      ConstraintLayout clNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (clNetworkError == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several share a type, for
      // example the three ImageButtons, so a swap would still compile.
      return new ActivityChatMellelorBinding((LinearLayout) rootView, ibSendMessage, ibChooseAttachment, ibSaveMessage, quoteContainer, ivOperatorAvatar, tvOperatorStatus, tvOperatorName, blackoutView, rvMessages, toolbar, etMessage, ivTypingIndicator, tvFatalError, clSync, clNetworkError);
    }
    // getResourceName turns the numeric id into its resource name for the message, and it throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
