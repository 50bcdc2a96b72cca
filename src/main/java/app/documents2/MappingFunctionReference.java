/*
 * Adapts PaymentMapper.map to a Kotlin Function1 so listDevices can map its Single result. The
 * receiver is stored as Object and cast on every call, so it must be a PaymentMapper, or invoke
 * throws ClassCastException.
 */
package app.documents2;

import api.response.ResponsibleEmployee;
import app.mapper4.PaymentMapper;
import app.model.KeyTextSource;
import kotlin.jvm.functions.Function1;

import java.util.List;

final class MappingFunctionReference implements Function1<List<ResponsibleEmployee>, List<KeyTextSource>> {

    private final Object receiver;

    MappingFunctionReference(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public List<KeyTextSource> invoke(List<ResponsibleEmployee> p0) {
        return ((PaymentMapper) this.receiver).map(p0);
    }
}
