/*
 * Connects the login screen's layout to typed view references. Both inflate overloads inflate
 * activity_login and pass the root to bind. bind looks up nine required views in a fixed order and
 * wraps the included header in its own binding. It then builds an immutable holder; any absent
 * view aborts with a NullPointerException naming its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.LayoutLoginHeaderBinding;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * View binding for the activity_login layout; header is the included layout_login_header.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDeveloperMenu;

  @NonNull
  public final Button buttonDemo;

  @NonNull
  public final Button buttonEnter;

  @NonNull
  public final Button buttonRegistration;

  @NonNull
  public final EditFieldView efUserName;

  @NonNull
  public final EditFieldView efUserPassword;

  @NonNull
  public final EditFieldView efUserPhone;

  /**
   * A nested binding for the included header rather than a raw View, so its widgets are reached
   * through that object's own fields.
   */
  @NonNull
  public final LayoutLoginHeaderBinding header;

  @NonNull
  public final LinearLayout loginUserElementsContainer;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each field is set
   * once here and never changes.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDeveloperMenu,
      @NonNull Button buttonDemo, @NonNull Button buttonEnter, @NonNull Button buttonRegistration,
      @NonNull EditFieldView efUserName, @NonNull EditFieldView efUserPassword,
      @NonNull EditFieldView efUserPhone, @NonNull LayoutLoginHeaderBinding header,
      @NonNull LinearLayout loginUserElementsContainer) {
    this.rootView = rootView;
    this.btnDeveloperMenu = btnDeveloperMenu;
    this.buttonDemo = buttonDemo;
    this.buttonEnter = buttonEnter;
    this.buttonRegistration = buttonRegistration;
    this.efUserName = efUserName;
    this.efUserPassword = efUserPassword;
    this.efUserPhone = efUserPhone;
    this.header = header;
    this.loginUserElementsContainer = loginUserElementsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is detached and built without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the call returns the layout root itself and
    // parent only supplies layout parameters; with attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.btnDeveloperMenu;
      // The generic lookup takes its type from this local, so a view with this id but of another
      // class fails with ClassCastException instead of taking the missing-view path.
      TextView btnDeveloperMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnDeveloperMenu == null) {
        break missingId;
      }

      id = R.id.buttonDemo;
      Button buttonDemo = ViewBindings.findChildViewById(rootView, id);
      if (buttonDemo == null) {
        break missingId;
      }

      id = R.id.buttonEnter;
      Button buttonEnter = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnter == null) {
        break missingId;
      }

      id = R.id.buttonRegistration;
      Button buttonRegistration = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegistration == null) {
        break missingId;
      }

      id = R.id.efUserName;
      EditFieldView efUserName = ViewBindings.findChildViewById(rootView, id);
      if (efUserName == null) {
        break missingId;
      }

      id = R.id.efUserPassword;
      EditFieldView efUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (efUserPassword == null) {
        break missingId;
      }

      id = R.id.efUserPhone;
      EditFieldView efUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (efUserPhone == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because only its presence is checked here; the typed wrapping
      // happens on the next line.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the container lookup, so anything it throws surfaces ahead of a missing
      // loginUserElementsContainer.
      LayoutLoginHeaderBinding binding_header = LayoutLoginHeaderBinding.bind(header);

      id = R.id.loginUserElementsContainer;
      LinearLayout loginUserElementsContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginUserElementsContainer == null) {
        break missingId;
      }

      // The cast is reached only after all nine lookups pass; a root that is not a LinearLayout
      // then fails with ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, btnDeveloperMenu, buttonDemo,
          buttonEnter, buttonRegistration, efUserName, efUserPassword, efUserPhone, binding_header,
          loginUserElementsContainer);
    }
    // Reached only through a break, with id still holding the last id tried; if buttonEnter is
    // absent, the message ends with a name of the form package:id/buttonEnter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
