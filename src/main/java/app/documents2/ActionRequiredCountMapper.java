/*
 * Shared stateless function that reads the count from an ActionCount response and boxes it as an
 * Integer for an Rx map step.
 */
package app.documents2;

import api.response.ActionCount;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActionRequiredCountMapper extends Lambda<Integer> implements Function1<ActionCount, Integer> {
    public static final ActionRequiredCountMapper instance = new ActionRequiredCountMapper();

    ActionRequiredCountMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Integer invoke(ActionCount it) {
        // A null response is rejected here before getCount is read.
        Intrinsics.checkNotNullParameter(it, "it");
        return Integer.valueOf(it.getCount());
    }
}
