/*
 * Stateless singleton that returns a new list holding only the check boxes whose docId is
 * non-null, in their original order. invoke casts its argument to List and delegates to
 * filterNonNullBoxes.
 */
package app.documents6;

import app.model.CheckBoxSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NonNullCheckBoxFilter extends Lambda implements Function1 {
    public static final NonNullCheckBoxFilter INSTANCE = new NonNullCheckBoxFilter();

    NonNullCheckBoxFilter() {
        super(1);
    }


    public List<CheckBoxSettings.CheckBoxModel> filterNonNullBoxes(List<CheckBoxSettings.CheckBoxModel> it) {

        Intrinsics.checkNotNullParameter(it, "it");
        Iterable<CheckBoxSettings.CheckBoxModel> checkBoxes = it;
        Collection filtered = new ArrayList();
        for (Object element : checkBoxes) {

            CheckBoxSettings.CheckBoxModel checkBox = (CheckBoxSettings.CheckBoxModel) element;
            // Only a null docId is excluded; a box whose docId is an empty string is kept.
            if (checkBox.getDocId() != null) {
                filtered.add(element);
            }
        }
        return (List) filtered;
    }

    @Override
    public Object invoke(Object o) {
        return filterNonNullBoxes((List) o);
    }
}
