/*
 * Acts as a bound reference to a LettersTabsFragment's getString: invoke turns any Number into an
 * int resource id, and that fragment returns the string.
 */
package letters.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class TabTitleResolver extends FunctionReferenceImpl implements Function1 {
    TabTitleResolver(Object obj) {
        super(1, obj, LettersTabsFragment.class, "getString", "getString(I)Ljava/lang/String;", 0);
    }

    public final String getTabTitle(int resId) {
        return ((LettersTabsFragment) this.receiver).getString(resId);
    }

    @Override
    public Object invoke(Object obj) {
        return getTabTitle(((Number) obj).intValue());
    }
}
