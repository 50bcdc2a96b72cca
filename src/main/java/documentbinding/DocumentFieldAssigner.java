/*
 * Puts the given presenter into the fragment's presenter field, unchecked, replacing any earlier
 * value.
 */
package documentbinding;

import app.periodfilter.PeriodFilterPresenter;

public final class DocumentFieldAssigner {
    public static void assignDocument(PeriodFilterFragment instance, PeriodFilterPresenter value) {
        instance.presenter = value;
    }
}
