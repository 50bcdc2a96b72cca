package app.wizard.step;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.wizardbase.BaseWizardStep;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The one step of a single-step wizard: a title and the factory of the step's fragment. The
 * step's fragment finds it in its wizard by this class.
 */
public final class WizardStep extends BaseWizardStep {
    private final String title;
    private final Function0<? extends Fragment> fragmentFactory;

    public WizardStep(@NonNull String title, Function0<? extends Fragment> fragmentFactory) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.fragmentFactory = fragmentFactory;
    }

    /**
     * A step whose wizard shows its fragment itself; asking it for one is an error.
     */
    public WizardStep(@NonNull String title) {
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
            throw new IllegalStateException("Для шага «" + this.title + "» не задан фрагмент");
        }
        return factory.invoke();
    }
}
