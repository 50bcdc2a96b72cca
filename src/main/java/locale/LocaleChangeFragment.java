/*
 * Shows the language settings screen and passes language taps to the presenter. onViewCreated
 * wires the toolbar and the radio group before attaching the presenter, so the presenter's first
 * showLanguage finds the listener in place. The showing flag, set around the programmatic check,
 * keeps that call from looping back as a new choice. The view is detached in onDestroyView.
 */
package locale;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import app.di.AppComponent;
import app.locale.Language;
import app.ui.base.BaseFragment;

import com.melrinia.mobile.R;

import databinding.FragmentLocaleChangeBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app language screen (settings): one radio button per language. A tap on another language
 * switches the app to it; the activity is then built again in the new language.
 */
public final class LocaleChangeFragment extends BaseFragment<FragmentLocaleChangeBinding> implements LocaleChangeView {
    /**
     * Public so the injector can set it in injectComponent. Reading it through getPresenter before
     * then throws.
     */
    public LocaleChangePresenter presenter;

    /** True while the check comes from the presenter, so that it is not taken as a choice. */
    private boolean showing;

    public LocaleChangeFragment() {
        // Hands the binding's inflate method to the base fragment, which builds the layout from
        // it.
        super((Function1<LayoutInflater, FragmentLocaleChangeBinding>) FragmentLocaleChangeBinding::inflate);
    }

    public final LocaleChangePresenter getPresenter() {
        LocaleChangePresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        // Throws UninitializedPropertyAccessException, so the null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.localeChangeComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getBinding().toolbar.setNavigationOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        getBinding().rgLanguages.setOnCheckedChangeListener(this::onLanguageChecked);
        // Attached last, after the listeners are set, so the stored language it pushes is handled
        // with the showing guard active.
        getPresenter().attachView(this);
    }

    /**
     * Each language button maps to its language, and any other checked id is ignored.
     */
    private void onLanguageChecked(RadioGroup group, int checkedId) {
        if (this.showing) {
            return;
        }
        if (checkedId == R.id.rbLanguageRu) {
            getPresenter().onLanguageSelected(Language.RU);
        } else if (checkedId == R.id.rbLanguageEn) {
            getPresenter().onLanguageSelected(Language.EN);
        }
    }

    @Override
    public void showLanguage(Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        this.showing = true;
        // check() fires the change listener synchronously, which the showing flag turns into a
        // no-op. Any language other than EN checks the Russian button.
        getBinding().rgLanguages.check(language == Language.EN ? R.id.rbLanguageEn : R.id.rbLanguageRu);
        this.showing = false;
    }

    @Override
    public void onLanguageChanged() {
        // Rebuilds the activity so its views pick up the new language.
        requireActivity().recreate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detached after the base teardown, so no later result reaches a view that is gone.
        getPresenter().detachView();
    }
}
