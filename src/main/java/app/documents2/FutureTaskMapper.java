/*
 * Wraps the map method of TaskMapper as a Function1 for the single-request branch of loadTaskList,
 * turning each emitted list of TaxTaskItem into JalneVelTask items; invoke rejects a null list and
 * delegates to the bound receiver.
 */
package app.documents2;

import mapper.TaskMapper;

import app.model.JalneVelTask;

import java.util.List;

import api.response.TaxTaskItem;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FutureTaskMapper extends FunctionReferenceImpl implements Function1 {
    FutureTaskMapper(Object receiver) {
        super(1, receiver, TaskMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }

    public final List<JalneVelTask> invoke(List<TaxTaskItem> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((TaskMapper) this.receiver).map(p0);
    }
}
