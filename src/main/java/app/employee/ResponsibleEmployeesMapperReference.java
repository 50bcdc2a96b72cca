/*
 * Wraps ResponsibleEmployeeMapper.map as a Kotlin function so loadResponsibleEmployees can pass it
 * to Single.map, turning the service's KeyTextSource list into the names the view shows.
 */
package app.employee;

import app.model.KeyTextSource;

import java.util.List;

import app.certificate.mapper.ResponsibleEmployeeMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ResponsibleEmployeesMapperReference extends FunctionReferenceImpl implements Function1 {
    ResponsibleEmployeesMapperReference(Object mapper) {
        super(1, mapper, ResponsibleEmployeeMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object value) {
        return invoke((List) value);
    }

    public final List<String> invoke(List<KeyTextSource> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ResponsibleEmployeeMapper) receiver).map(p0);
    }
}
