/*
 * Holds typed references to the splash layout's root LinearLayout, its Lottie animation view and
 * its logo image. Both inflate overloads inflate the layout and pass the root to bind. Bind looks
 * up each child by id and builds the instance through the private constructor, so every instance
 * it returns carries non-null views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.melrinia.mobile.R;

/**
 * View binding for the activity_splash layout.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lavSplashAnimation;

  @NonNull
  public final ImageView ivSplashLogo;

  private ActivitySplashBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lavSplashAnimation,
      @NonNull ImageView ivSplashLogo) {
    this.rootView = rootView;
    this.lavSplashAnimation = lavSplashAnimation;
    this.ivSplashLogo = ivSplashLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. Attaching is done separately
    // below, which is why the inflater's own attach flag is always false.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.lavSplashAnimation;
      LottieAnimationView lavSplashAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lavSplashAnimation == null) {
        break missingId;
      }

      id = R.id.ivSplashLogo;
      ImageView ivSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind must be
      // given the layout's own root.
      return new ActivitySplashBinding((LinearLayout) rootView, lavSplashAnimation, ivSplashLogo);
    }
    // Reached only through a break. At that point id holds the lookup that failed, and its
    // resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
