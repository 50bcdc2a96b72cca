/*
 * Adapts a Mapper, the bound receiver, into a Function1 that calls its map method and casts each
 * result to Operation.
 */
package app.documents2;

import api.response.StatementOperations;
import app.mapper2.Mapper;
import app.model.Operation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the statement mapper's map as a function from a statement operation to an Operation.
 */
final class OperationStatementMapper extends FunctionReferenceImpl implements Function1 {
    OperationStatementMapper(Object receiver) {
        super(1, receiver, Mapper.class, "map", "map(Ljava/lang/Object;)Ljava/lang/Object;", 0);
    }

    public final Operation invoke(StatementOperations p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Operation) ((Mapper) this.receiver).map(p0);
    }

    /**
     * This untyped invoke is the Function1 entry point; an argument that is not a
     * StatementOperations fails the cast with ClassCastException.
     */
    @Override
    public Object invoke(Object p0) {
        return invoke((StatementOperations) p0);
    }
}
