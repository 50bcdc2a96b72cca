package app.documents2;

import app.model.MccModel;

import ct.CollectionsKt;

import java.util.List;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

final class FirstElementMapper extends Lambda implements Function1 {
    public static final FirstElementMapper instance = new FirstElementMapper();

    FirstElementMapper() {
        super(1);
    }

    public final MccModel firstItem(List<MccModel> it) {
        Intrinsics.f(it, "it");
        return (MccModel) CollectionsKt.Z(it);
    }

    @Override // pt.Function1
    public Object i(Object o) {
        return firstItem((List) o);
    }
}
