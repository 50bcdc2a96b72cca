package app.documents2;

import mapper.TaskMapper;

import app.model.JalneVelTask;

import java.util.List;

import api.response.TaxTaskItem;

import qt.l_2;

/**
 * Delegates the whole list to TaskMapper.map. The receiver passed to the constructor must be a
 * TaskMapper, or the cast in i fails.
 */
final class ActualTaskMapper extends l_2 implements pt.l_2 {
    ActualTaskMapper(Object receiver) {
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
