package app.documents2;

import mapper.TaskMapper;

import app.model.JalneVelTask;

import java.util.List;

import api.response.TaxTaskItem;

import qt.l_2;

/**
 * Same delegation as ActualTaskMapper. The receiver passed to the constructor must be a TaskMapper
 * for the cast in i to succeed.
 */
final class FutureTaskMapper extends l_2 implements pt.l_2 {
    FutureTaskMapper(Object receiver) {
        super(1, receiver, TaskMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object i(Object o) {
        return i((List) o);
    }

    public final List<JalneVelTask> i(List<TaxTaskItem> p0) {
        qt.o_2.f(p0, "p0");
        return ((TaskMapper) this.b).map(p0);
    }
}
