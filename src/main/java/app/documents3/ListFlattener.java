package app.documents3;

import app.model.DocDeleteResult;

import ct.CollectionsKt;

import java.util.List;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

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
     * through CollectionsKt.x.
     */
    public final List<DocDeleteResult> flattenLists(List<? extends List<DocDeleteResult>> list)
    {
        Intrinsics.f(list, "list");
        return CollectionsKt.x((Iterable) list);
    }

    @Override
    public Object invoke(Object obj)
    {
        return flattenLists((List) obj);
    }
}
