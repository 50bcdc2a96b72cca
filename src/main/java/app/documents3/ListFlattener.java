/*
 * Flattens a list of DocDeleteResult lists into one list, as a one-argument Kotlin function with a
 * shared stateless INSTANCE.
 */
package app.documents3;

import app.model.DocDeleteResult;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ListFlattener
    extends Lambda
    implements Function1
{
    public static final ListFlattener INSTANCE = new ListFlattener();

    ListFlattener()
    {
        super(1);
    }

    /**
     * Joins the per-source DocDeleteResult lists, as ArgsToListMapper yields them, into one list
     * through CollectionsKt.flatten.
     */
    public final List<DocDeleteResult> flattenLists(List<? extends List<DocDeleteResult>> list)
    {
        Intrinsics.checkNotNullParameter(list, "list");
        // Order is kept: [[a], [], [b, c]] gives [a, b, c], and an empty outer list gives an empty
        // list.
        return CollectionsKt.flatten((Iterable) list);
    }

    @Override
    public Object invoke(Object obj)
    {
        return flattenLists((List) obj);
    }
}
