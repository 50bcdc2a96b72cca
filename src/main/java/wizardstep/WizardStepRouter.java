package wizardstep;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.base.tabs.TabView;
import app.wizard5.WizardPresenter;
import app.wizardbase.BaseWizardStep;
import cashrequest.wizard.client.CashRequestClientStepFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * The cash request's client step (CashRequestClientStepFragment, which finds it in its wizard by
 * this class). It also routes the request's fields: it starts with the wizard's launch fields (the
 * operation TYPE) and, on navigate, takes the fields the requisites step chose and hands them to
 * the wizard's screen as the document's fields.
 */
public final class WizardStepRouter extends BaseWizardStep {
    private final String title;
    private final WizardPresenter wizard;
    private final Map<String, String> fields;

    public WizardStepRouter(@NonNull String title, @NonNull WizardPresenter wizard, Map<String, String> fields) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(wizard, "wizard");
        this.title = title;
        this.wizard = wizard;
        this.fields = new LinkedHashMap<>();
        // The launch fields may be null (the factory passes them unchecked).
        if (fields != null) {
            this.fields.putAll(fields);
        }
    }

    @NonNull
    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public Fragment createFragment() {
        return new CashRequestClientStepFragment();
    }

    /**
     * The step's fragment registers itself as the step's view.
     */
    public final void register(@NonNull TabView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        attachView(view);
    }

    /**
     * Follows the requisites step's choice (e.g. TYPE = the operation type): the new values replace
     * the route's fields, and the wizard's screen gets the whole route as the document's fields.
     */
    public final void navigate(@NonNull Map<String, String> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        this.fields.putAll(params);
        this.wizard.getScreenNavigator().setFields(new LinkedHashMap<>(this.fields));
    }
}
