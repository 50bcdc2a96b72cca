package app.documents2;

import api.response.ActionCount;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

final class ActionRequiredCountMapper extends Lambda<Integer> implements Function1<ActionCount, Integer> {
    public static final ActionRequiredCountMapper instance = new ActionRequiredCountMapper();

    ActionRequiredCountMapper() {
        super(1);
    }

    @Override // pt.Function1
    public final Integer i(ActionCount it) {
        Intrinsics.f(it, "it");
        return Integer.valueOf(it.a());
    }
}
