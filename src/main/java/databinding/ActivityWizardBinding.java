/*
 * Inflates or wraps the activity_wizard layout and keeps typed references to its LinearLayout root
 * and five children: a Toolbar, an AppBarLayout, a ViewPager2, a WizardIndicator and a TextView.
 * The inflate overloads hand the inflated root to bind. bind looks up the children in a fixed
 * order and throws NullPointerException for the first one absent, so an instance always holds five
 * non-null views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.indicator.WizardIndicator;

/**
 * View binding for the activity_wizard layout.
 */
public final class ActivityWizardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * A ViewPager2, so whatever pages it shows come from an adapter set by the caller; this binding
   * only locates the view.
   */
  @NonNull
  public final ViewPager2 vpSteps;

  /**
   * The layout must hold a WizardIndicator, or a subclass of it, under this id; any other type
   * fails in bind with ClassCastException.
   */
  @NonNull
  public final WizardIndicator stepIndicator;

  /**
   * A TextView found by id like the others; bind requires it even though it holds no text until
   * the caller sets some.
   */
  @NonNull
  public final TextView tvGlobalErrors;

  /**
   * Private so the only route to an instance is bind, which has already checked every argument for
   * null.
   */
  private ActivityWizardBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull AppBarLayout appbarLayout,
      @NonNull ViewPager2 vpSteps,
      @NonNull WizardIndicator stepIndicator,
      @NonNull TextView tvGlobalErrors) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.appbarLayout = appbarLayout;
    this.vpSteps = vpSteps;
    this.stepIndicator = stepIndicator;
    this.tvGlobalErrors = tvGlobalErrors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters while
    // keeping the returned view equal to the layout root.
    View root = inflater.inflate(R.layout.activity_wizard, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWizardBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // The labeled block exits early on the first null lookup. Example: if appbarLayout is absent,
    // id is still R.id.appbarLayout and the checks for vpSteps, stepIndicator and tvGlobalErrors
    // never run.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.vpSteps;
      ViewPager2 vpSteps = ViewBindings.findChildViewById(rootView, id);
      if (vpSteps == null) {
        break missingId;
      }

      id = R.id.stepIndicator;
      WizardIndicator stepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      id = R.id.tvGlobalErrors;
      TextView tvGlobalErrors = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalErrors == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityWizardBinding((LinearLayout) rootView, toolbar, appbarLayout, vpSteps, stepIndicator, tvGlobalErrors);
    }
    // getResourceName turns the failing integer id into a readable package:id/name string for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
