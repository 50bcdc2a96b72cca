package app.wizard.item;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.wizardbase.BaseWizardStep;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The one page of a single-page wizard (investment, conversion): a title and the factory of the
 * page's fragment. The page's fragment finds it in its wizard by this class.
 */
public final class WizardItem extends BaseWizardStep {
    private final String title;
    private final Function0<? extends Fragment> fragmentFactory;

    public WizardItem(@NonNull String title, Function0<? extends Fragment> fragmentFactory) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.fragmentFactory = fragmentFactory;
    }

    /**
     * The page of the conversion without a rate (InvestmentWizardStep): ConversionFragment, which
     * finds this step by its class.
     */
    public WizardItem(@NonNull String title) {
        this(title, null);
    }

    @NonNull
    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public Fragment createFragment() {
        Function0<? extends Fragment> factory = this.fragmentFactory;
        if (factory == null) {
            return new app.conversion.view.ConversionFragment();
        }
        return factory.invoke();
    }
}
