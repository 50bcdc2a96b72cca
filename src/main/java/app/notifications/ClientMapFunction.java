/*
 * Lets a RecordMapper receiver be passed as a one-argument Kotlin function: invoke casts its
 * argument to a List, and map forwards it to the receiver's map, which turns ShortClientInfo
 * records into Client objects.
 */
package app.notifications;

import app.mapper6.RecordMapper;

import app.client.Client;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.model.ShortClientInfo;

final class ClientMapFunction extends FunctionReferenceImpl implements Function1 {
    ClientMapFunction(Object receiver) {
        super(1, receiver, RecordMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object value) {
        return map((List) value);
    }

    public final List<Client> map(List<ShortClientInfo> p0) {
        return ((RecordMapper) receiver).map(p0);
    }
}
