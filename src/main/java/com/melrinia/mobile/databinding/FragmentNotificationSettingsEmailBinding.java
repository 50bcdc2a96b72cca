/*
 * Binds the views of the fragment_notification_settings_email layout to typed fields, so callers
 * reach them without id lookups. Either inflate creates the layout and hands its root to bind, or
 * a caller passes an already inflated root straight to bind. bind resolves thirteen child views in
 * a fixed order and constructs the binding only once all of them are found, so every public field
 * is non-null after construction. A missing view stops the lookup with a NullPointerException that
 * names that view's id.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.container.TabletContentFrameLayout;

/**
 * View binding for the fragment_notification_settings_email layout.
 */
public final class FragmentNotificationSettingsEmailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * TabletContentFrameLayout.
   */
  @NonNull
  private final TabletContentFrameLayout rootView;

  @NonNull
  public final LinearLayout layoutChannelSettings;

  @NonNull
  public final LinearLayoutCompat layoutEmailConfirmation;

  @NonNull
  public final CheckBox cbEnterSystem;

  @NonNull
  public final CheckBox cbCredit;

  @NonNull
  public final CheckBox cbDebit;

  @NonNull
  public final CheckBox cbNewLetter;

  @NonNull
  public final TextView tvEmailConfirmationDescription;

  @NonNull
  public final FrameLayout notificationIndicator;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final MaterialButton btnAddMailFrame;

  @NonNull
  public final TextView tvConfirmEmail;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout pageIndicator;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The constructor only stores the references and does no lookup.
   */
  private FragmentNotificationSettingsEmailBinding(@NonNull TabletContentFrameLayout rootView,
      @NonNull LinearLayout layoutChannelSettings,
      @NonNull LinearLayoutCompat layoutEmailConfirmation,
      @NonNull CheckBox cbEnterSystem,
      @NonNull CheckBox cbCredit,
      @NonNull CheckBox cbDebit,
      @NonNull CheckBox cbNewLetter,
      @NonNull TextView tvEmailConfirmationDescription,
      @NonNull FrameLayout notificationIndicator,
      @NonNull TextView tvEmptyMessage,
      @NonNull MaterialButton btnAddMailFrame,
      @NonNull TextView tvConfirmEmail,
      @NonNull ViewPager viewPager,
      @NonNull TabLayout pageIndicator) {
    this.rootView = rootView;
    this.layoutChannelSettings = layoutChannelSettings;
    this.layoutEmailConfirmation = layoutEmailConfirmation;
    this.cbEnterSystem = cbEnterSystem;
    this.cbCredit = cbCredit;
    this.cbDebit = cbDebit;
    this.cbNewLetter = cbNewLetter;
    this.tvEmailConfirmationDescription = tvEmailConfirmationDescription;
    this.notificationIndicator = notificationIndicator;
    this.tvEmptyMessage = tvEmptyMessage;
    this.btnAddMailFrame = btnAddMailFrame;
    this.tvConfirmEmail = tvConfirmEmail;
    this.viewPager = viewPager;
    this.pageIndicator = pageIndicator;
  }

  @Override
  @NonNull
  public TabletContentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingsEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingsEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout's own
    // root rather than the parent. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_notification_settings_email, parent, false);
    // Attachment is done by hand instead, so when attachToParent is true, parent must be non-null
    // for addView to work.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root is bound, not the parent, so every lookup stays inside this layout.
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingsEmailBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed,
    // which is why id is assigned before every lookup. The block ends by returning, so the code
    // after it runs only on failure.
    missingId: {
      id = R.id.layoutChannelSettings;
      LinearLayout layoutChannelSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutChannelSettings == null) {
        break missingId;
      }

      id = R.id.layoutEmailConfirmation;
      LinearLayoutCompat layoutEmailConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmailConfirmation == null) {
        break missingId;
      }

      id = R.id.cbEnterSystem;
      CheckBox cbEnterSystem = ViewBindings.findChildViewById(rootView, id);
      if (cbEnterSystem == null) {
        break missingId;
      }

      id = R.id.cbCredit;
      CheckBox cbCredit = ViewBindings.findChildViewById(rootView, id);
      if (cbCredit == null) {
        break missingId;
      }

      id = R.id.cbDebit;
      CheckBox cbDebit = ViewBindings.findChildViewById(rootView, id);
      if (cbDebit == null) {
        break missingId;
      }

      id = R.id.cbNewLetter;
      CheckBox cbNewLetter = ViewBindings.findChildViewById(rootView, id);
      if (cbNewLetter == null) {
        break missingId;
      }

      id = R.id.tvEmailConfirmationDescription;
      TextView tvEmailConfirmationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailConfirmationDescription == null) {
        break missingId;
      }

      id = R.id.notificationIndicator;
      FrameLayout notificationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (notificationIndicator == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.btnAddMailFrame;
      MaterialButton btnAddMailFrame = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMailFrame == null) {
        break missingId;
      }

      id = R.id.tvConfirmEmail;
      TextView tvConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmEmail == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      TabLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // The cast requires the passed root to be a TabletContentFrameLayout. Any other root type
      // throws ClassCastException here, even when all thirteen children exist.
      return new FragmentNotificationSettingsEmailBinding((TabletContentFrameLayout) rootView, layoutChannelSettings, layoutEmailConfirmation, cbEnterSystem, cbCredit, cbDebit, cbNewLetter, tvEmailConfirmationDescription, notificationIndicator, tvEmptyMessage, btnAddMailFrame, tvConfirmEmail, viewPager, pageIndicator);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing debit checkbox gives a message ending in id/cbDebit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
