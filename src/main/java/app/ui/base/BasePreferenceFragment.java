package app.ui.base;

import app.base.BaseView;
import app.dialog.error.ErrorBottomSheetDialog;
import app.util.FragmentUtils;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;

import kotlin.Unit;

import app.di.AppComponent;
import di.AppComponentProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Preference-screen base with the same component lookup as BaseFragment. It forwards loading and
 * errors by id to a BaseActivity host.
 */
public abstract class BasePreferenceFragment
        extends PreferenceFragmentCompat
        implements BaseView {

    private AppComponent getAppComponent() {
        Context context = getContext();

        Context applicationContext = context != null
                ? context.getApplicationContext()
                : null;

        AppComponentProvider provider =
                applicationContext instanceof AppComponentProvider
                        ? (AppComponentProvider) applicationContext
                        : null;

        AppComponent component = provider != null ? provider.getComponent() : null;
        // Throws when there is no context, no provider application, or a null component.
        if (component == null) throw new IllegalStateException("Не найден компонент модуля presentation");

        return component;
    }

    @Override
    public void setLoading(boolean isLoading) {
        BaseActivity<?> parentActivity = getParentActivity();
        if (parentActivity != null) {
            parentActivity.setLoading(isLoading);
        }
    }

    /**
     * Null when the host is not a BaseActivity.
     */
    protected final BaseActivity<?> getParentActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof BaseActivity
                ? (BaseActivity<?>) activity
                : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Here injection follows the superclass call, so injected fields are not yet set while
        // that call runs.
        injectComponent(getAppComponent());
    }

    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
    }

    @Override
    public void showErrorById(int message) {
        Unit unit;
        BaseActivity<?> parentActivity = getParentActivity();
        unit = null;
        if (parentActivity != null) {
            parentActivity.showErrorById(message);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            ErrorBottomSheetDialog.Companion companion = ErrorBottomSheetDialog.Companion;
            String string = getString(message);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ErrorBottomSheetDialog dialog = ErrorBottomSheetDialog.Companion.createDefault(companion, string, 0, false, null, 14, null);
            dialog.show(getParentFragmentManager(), FragmentUtils.tagOf(dialog));
        }
    }
}
