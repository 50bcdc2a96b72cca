/*
 * Binds the fragment_more layout, a screen of twenty-four views under a LinearLayout root:
 * nineteen TextView fields plus a ConstraintLayout, a plain View, an AppCompatImageButton, a
 * ProgressBar and a NotificationIndicatorView. inflate produces the tree from the layout resource
 * and passes its root to bind, which resolves all twenty-four ids in a fixed order and calls the
 * private constructor only after the last succeeds. The resulting object is a set of final
 * references with no behaviour of its own, and getRoot returns the root cast in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.indicator.NotificationIndicatorView;

/**
 * View binding for the fragment_more layout.
 */
public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Root passed to bind, kept as LinearLayout after the cast there; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvObdeDex;

  @NonNull
  public final TextView tvTemplates;

  @NonNull
  public final TextView tvCashRequest;

  @NonNull
  public final TextView tvOnlineCurrencyConversion;

  @NonNull
  public final TextView tvConstructorDocuments;

  @NonNull
  public final TextView tvLetters;

  /**
   * Typed as ConstraintLayout, unlike the TextView rows around it, so callers can use it as a
   * ViewGroup, for example to add or inspect children.
   */
  @NonNull
  public final ConstraintLayout containerNotifications;

  @NonNull
  public final TextView tvChatMellelor;

  @NonNull
  public final TextView tvJalneVel;

  @NonNull
  public final TextView tvCurrencyRates;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLanleNix;

  @NonNull
  public final TextView tvBrandBook;

  @NonNull
  public final TextView tvCyteTo;

  @NonNull
  public final TextView tvExit;

  /**
   * Typed only as View; callers get just the base View API, such as visibility, whatever class the
   * layout gives it.
   */
  @NonNull
  public final View warningSeparator;

  @NonNull
  public final TextView tvFirstWarning;

  @NonNull
  public final TextView tvSecondWarning;

  /**
   * AppCompatImageButton is an ImageButton subclass, so it takes click listeners and image
   * drawables like any ImageButton.
   */
  @NonNull
  public final AppCompatImageButton btChangeOrganization;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * A custom view class; any API beyond View that it offers is defined by
   * NotificationIndicatorView itself.
   */
  @NonNull
  public final NotificationIndicatorView notificationCounter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvNotifications;

  /**
   * Nineteen of the parameters are TextView, so the argument list in bind must match this order
   * exactly: swapping two TextView arguments still compiles and silently binds one row's field to
   * another row's view.
   */
  private FragmentMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvObdeDex,
      @NonNull TextView tvTemplates,
      @NonNull TextView tvCashRequest,
      @NonNull TextView tvOnlineCurrencyConversion,
      @NonNull TextView tvConstructorDocuments,
      @NonNull TextView tvLetters,
      @NonNull ConstraintLayout containerNotifications,
      @NonNull TextView tvChatMellelor,
      @NonNull TextView tvJalneVel,
      @NonNull TextView tvCurrencyRates,
      @NonNull TextView tvSettings,
      @NonNull TextView tvHelp,
      @NonNull TextView tvLanleNix,
      @NonNull TextView tvBrandBook,
      @NonNull TextView tvCyteTo,
      @NonNull TextView tvExit,
      @NonNull View warningSeparator,
      @NonNull TextView tvFirstWarning,
      @NonNull TextView tvSecondWarning,
      @NonNull AppCompatImageButton btChangeOrganization,
      @NonNull ProgressBar pbProgress,
      @NonNull NotificationIndicatorView notificationCounter,
      @NonNull TextView tvTitle,
      @NonNull TextView tvNotifications) {
    this.rootView = rootView;
    this.tvObdeDex = tvObdeDex;
    this.tvTemplates = tvTemplates;
    this.tvCashRequest = tvCashRequest;
    this.tvOnlineCurrencyConversion = tvOnlineCurrencyConversion;
    this.tvConstructorDocuments = tvConstructorDocuments;
    this.tvLetters = tvLetters;
    this.containerNotifications = containerNotifications;
    this.tvChatMellelor = tvChatMellelor;
    this.tvJalneVel = tvJalneVel;
    this.tvCurrencyRates = tvCurrencyRates;
    this.tvSettings = tvSettings;
    this.tvHelp = tvHelp;
    this.tvLanleNix = tvLanleNix;
    this.tvBrandBook = tvBrandBook;
    this.tvCyteTo = tvCyteTo;
    this.tvExit = tvExit;
    this.warningSeparator = warningSeparator;
    this.tvFirstWarning = tvFirstWarning;
    this.tvSecondWarning = tvSecondWarning;
    this.btChangeOrganization = btChangeOrganization;
    this.pbProgress = pbProgress;
    this.notificationCounter = notificationCounter;
    this.tvTitle = tvTitle;
    this.tvNotifications = tvNotifications;
  }

  /**
   * Declared to return LinearLayout, narrower than the View required by ViewBinding, so callers
   * need no cast to use LinearLayout methods on the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout params from the XML are not applied and the
    // view stays unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root, which bind needs,
    // instead of parent; attaching, when requested, is done with addView, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // The order of these twenty-four lookups fixes which view is named when several are missing:
      // a layout lacking both tvHelp and tvExit reports tvHelp, because tvHelp is searched first.
      id = R.id.tvObdeDex;
      TextView tvObdeDex = ViewBindings.findChildViewById(rootView, id);
      if (tvObdeDex == null) {
        break missingId;
      }

      id = R.id.tvTemplates;
      TextView tvTemplates = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplates == null) {
        break missingId;
      }

      id = R.id.tvCashRequest;
      TextView tvCashRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvCashRequest == null) {
        break missingId;
      }

      id = R.id.tvOnlineCurrencyConversion;
      TextView tvOnlineCurrencyConversion = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCurrencyConversion == null) {
        break missingId;
      }

      id = R.id.tvConstructorDocuments;
      TextView tvConstructorDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvConstructorDocuments == null) {
        break missingId;
      }

      id = R.id.tvLetters;
      TextView tvLetters = ViewBindings.findChildViewById(rootView, id);
      if (tvLetters == null) {
        break missingId;
      }

      id = R.id.containerNotifications;
      ConstraintLayout containerNotifications = ViewBindings.findChildViewById(rootView, id);
      if (containerNotifications == null) {
        break missingId;
      }

      id = R.id.tvChatMellelor;
      TextView tvChatMellelor = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMellelor == null) {
        break missingId;
      }

      id = R.id.tvJalneVel;
      TextView tvJalneVel = ViewBindings.findChildViewById(rootView, id);
      if (tvJalneVel == null) {
        break missingId;
      }

      id = R.id.tvCurrencyRates;
      TextView tvCurrencyRates = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyRates == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvLanleNix;
      TextView tvLanleNix = ViewBindings.findChildViewById(rootView, id);
      if (tvLanleNix == null) {
        break missingId;
      }

      id = R.id.tvBrandBook;
      TextView tvBrandBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandBook == null) {
        break missingId;
      }

      id = R.id.tvCyteTo;
      TextView tvCyteTo = ViewBindings.findChildViewById(rootView, id);
      if (tvCyteTo == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.warningSeparator;
      View warningSeparator = ViewBindings.findChildViewById(rootView, id);
      if (warningSeparator == null) {
        break missingId;
      }

      id = R.id.tvFirstWarning;
      TextView tvFirstWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstWarning == null) {
        break missingId;
      }

      id = R.id.tvSecondWarning;
      TextView tvSecondWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondWarning == null) {
        break missingId;
      }

      id = R.id.btChangeOrganization;
      AppCompatImageButton btChangeOrganization = ViewBindings.findChildViewById(rootView, id);
      if (btChangeOrganization == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      // If this is the first lookup to fail, twenty-one views have already been found and are
      // discarded; the break leaves id at R.id.notificationCounter.
      id = R.id.notificationCounter;
      NotificationIndicatorView notificationCounter = ViewBindings.findChildViewById(rootView, id);
      if (notificationCounter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvNotifications;
      TextView tvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one to one; the cast to LinearLayout
      // throws ClassCastException if the bound root is of another class.
      return new FragmentMoreBinding((LinearLayout) rootView, tvObdeDex, tvTemplates, tvCashRequest, tvOnlineCurrencyConversion, tvConstructorDocuments, tvLetters, containerNotifications, tvChatMellelor, tvJalneVel, tvCurrencyRates, tvSettings, tvHelp, tvLanleNix, tvBrandBook, tvCyteTo, tvExit, warningSeparator, tvFirstWarning, tvSecondWarning, btChangeOrganization, pbProgress, notificationCounter, tvTitle, tvNotifications);
    }
    // Reached only through a break, with id holding the failed lookup's id; getResourceName turns
    // it into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException rather than a checked exception, so callers
    // need no throws clause and nothing forces them to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
