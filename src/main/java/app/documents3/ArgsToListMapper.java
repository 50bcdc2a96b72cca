package app.documents3;

import app.model.DocDeleteResult;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ArgsToListMapper
    extends Lambda<List<? extends List<? extends DocDeleteResult>>>
    implements Function1<Object[], List<? extends List<? extends DocDeleteResult>>>
{
    public static final ArgsToListMapper INSTANCE = new ArgsToListMapper();

    ArgsToListMapper()
    {
        super(1);
    }

    @Override
    public final List<List<DocDeleteResult>> invoke(Object[] args)
    {
        Intrinsics.checkNotNullParameter(args, "args");

        // The output keeps one slot per argument, in order. Anything that is not a List, null
        // included, becomes CollectionsKt.emptyList(). Only the List type is checked, not its elements.
        ArrayList<List<DocDeleteResult>> result = new ArrayList<>(args.length);
        for (Object arg : args)
        {
            boolean isListMatch = arg instanceof List;
            if (isListMatch)
            {
                result.add((List<DocDeleteResult>) arg);
            }
            else
            {
                result.add(CollectionsKt.emptyList());
            }
        }

        return result;
    }
}
