package base;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import app.base.tabs.TabView;
import app.ui.base.BaseFragment;

import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;

import app.di.AppComponent;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.util.FragmentUtils;

import di.WizardComponent;

/**
 * Базовый класс для фрагментов экранов визарда: компонент берётся из {@link WizardActivity}.
 */
public abstract class BaseWizardFragment<B extends ViewBinding> extends BaseFragment<B> implements TabView {
   /**
    * Declared as the inflater handed to the base class; the unchecked cast only narrows the
    * wildcard types.
    */
   private final Function1<LayoutInflater, B> bindingInflater;

   public BaseWizardFragment(Function1<? super LayoutInflater, ? extends B> binder) {
      super(binder);
      Intrinsics.checkNotNullParameter(binder, "binder");
      this.bindingInflater = (Function1<LayoutInflater, B>) (Function1) binder;
   }

   @Override
   public final void injectComponent(AppComponent component) {
      Intrinsics.checkNotNullParameter(component, "component");
      FragmentActivity activity = getActivity();
      WizardActivity wizardActivity = activity instanceof WizardActivity ? (WizardActivity) activity : null;
      if (wizardActivity == null) {
         throw new IllegalStateException(("Фрагмент визарда должен быть запущен из активности " + FragmentUtils.describe(WizardActivity.Companion)).toString());
      }
      WizardComponent wizardComponent = wizardActivity.getWizardComponent();
      // Subclasses do their injection here, once per injectComponent call.
      onComponentReady(wizardComponent);
   }

   // Получает компонент визарда для внедрения зависимостей
   public abstract void onComponentReady(WizardComponent wizardComponent);

   /**
    * The codes of the document fields the step edits; the step's selected ids are these.
    */
   public String[] getFieldKeys() {
      return new String[0];
   }

   public String[] getSelectedIds() {
      return getFieldKeys();
   }

   /**
    * Whether the step's fields are filled in well enough to go on; the wizard may leave the step
    * only then.
    */
   public boolean isFormValid() {
      return true;
   }

   public boolean isNavigationAllowed() {
      return isFormValid();
   }

   /**
    * A note to the user that needs no answer.
    */
   public void showInfoMessage(String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      showToast(message);
   }
}
