package letters.ui;

import pt.Function1;

import qt.FunctionReferenceImpl;

/**
 * Bound reference to getString(int). The object passed in must be a LettersTabsFragment, or the
 * cast in getTabTitle throws ClassCastException.
 */
final class TabTitleResolver extends FunctionReferenceImpl implements Function1 {
    TabTitleResolver(Object obj) {
        super(1, obj, LettersTabsFragment.class, "getString", "getString(I)Ljava/lang/String;", 0);
    }

    public final String getTabTitle(int resId) {
        return ((LettersTabsFragment) this.b).getString(resId);
    }

    @Override
    public Object i(Object obj) {
        return getTabTitle(((Number) obj).intValue());
    }
}
