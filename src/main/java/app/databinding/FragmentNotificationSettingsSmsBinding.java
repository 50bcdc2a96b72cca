/*
 * Binds the fragment_notification_settings_sms layout, whose root is a TabletContentFrameLayout
 * rather than a LinearLayout, to ten typed child views: four CheckBoxes, a MaterialButton, a
 * FrameLayout, a LinearLayout, a TextView, a ViewPager and a ScrollingPagerIndicator. inflate
 * produces the tree and passes its root to bind; bind looks up all ten ids in order and only then
 * runs the private constructor, throwing with the first absent id's name otherwise. No state
 * exists beyond the stored references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.container.TabletContentFrameLayout;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * View binding for the fragment_notification_settings_sms layout.
 */
public final class FragmentNotificationSettingsSmsBinding implements ViewBinding {
  /**
   * Root kept with its own class; bind casts to TabletContentFrameLayout, so a root of any other
   * class fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final TabletContentFrameLayout rootView;

  /**
   * The four CheckBox fields share one type, so bind keeps them apart only by argument order at
   * the constructor call; swapping two would still compile.
   */
  @NonNull
  public final CheckBox cbEnterSystem;

  @NonNull
  public final CheckBox cbCredit;

  @NonNull
  public final CheckBox cbDebit;

  @NonNull
  public final CheckBox cbNewLetter;

  @NonNull
  public final MaterialButton btnAddPhone;

  @NonNull
  public final FrameLayout notificationIndicator;

  @NonNull
  public final LinearLayout layoutChannelSettings;

  @NonNull
  public final TextView tvEmptyMessage;

  /**
   * A ViewPager from androidx.viewpager; pageIndicator is a separate field, and nothing in this
   * binding connects the two, so any linking is left to callers.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ScrollingPagerIndicator pageIndicator;

  private FragmentNotificationSettingsSmsBinding(@NonNull TabletContentFrameLayout rootView,
      @NonNull CheckBox cbEnterSystem,
      @NonNull CheckBox cbCredit,
      @NonNull CheckBox cbDebit,
      @NonNull CheckBox cbNewLetter,
      @NonNull MaterialButton btnAddPhone,
      @NonNull FrameLayout notificationIndicator,
      @NonNull LinearLayout layoutChannelSettings,
      @NonNull TextView tvEmptyMessage,
      @NonNull ViewPager viewPager,
      @NonNull ScrollingPagerIndicator pageIndicator) {
    this.rootView = rootView;
    this.cbEnterSystem = cbEnterSystem;
    this.cbCredit = cbCredit;
    this.cbDebit = cbDebit;
    this.cbNewLetter = cbNewLetter;
    this.btnAddPhone = btnAddPhone;
    this.notificationIndicator = notificationIndicator;
    this.layoutChannelSettings = layoutChannelSettings;
    this.tvEmptyMessage = tvEmptyMessage;
    this.viewPager = viewPager;
    this.pageIndicator = pageIndicator;
  }

  /**
   * Returns TabletContentFrameLayout, narrower than the View that ViewBinding declares, so callers
   * get the root's own type without casting.
   */
  @Override
  @NonNull
  public TabletContentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingsSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingsSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent, so bind receives
    // the view it expects; parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_notification_settings_sms, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingsSmsBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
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

      id = R.id.btnAddPhone;
      MaterialButton btnAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhone == null) {
        break missingId;
      }

      id = R.id.notificationIndicator;
      FrameLayout notificationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (notificationIndicator == null) {
        break missingId;
      }

      id = R.id.layoutChannelSettings;
      LinearLayout layoutChannelSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutChannelSettings == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // R.id.viewPager also appears in FragmentLettersBinding; the search here covers only the
      // views under this rootView, so the two layouts do not conflict.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      ScrollingPagerIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      return new FragmentNotificationSettingsSmsBinding((TabletContentFrameLayout) rootView, cbEnterSystem, cbCredit, cbDebit, cbNewLetter, btnAddPhone, notificationIndicator, layoutChannelSettings, tvEmptyMessage, viewPager, pageIndicator);
    }
    // Example: if cbEnterSystem through tvEmptyMessage are found but viewPager is missing, id is
    // R.id.viewPager, pageIndicator is never searched, and the message ends with viewPager's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
