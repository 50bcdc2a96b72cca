/*
 * Function that builds the (accountId, operDate, operHash) triple for the lookup path of
 * OperationDocsUseCase. The account comes from the captured Params, while date and hash come from
 * the fetched Operation, so the operation's own date replaces the one in Params.
 */
package app.docs;

import app.model.Operation;

import kotlin.Triple;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OperationKeyMapper extends Lambda<Triple<? extends String, ? extends String, ? extends String>> implements Function1<Operation, Triple<? extends String, ? extends String, ? extends String>> {
    final OperationDocsUseCase.Params $param;

    OperationKeyMapper(OperationDocsUseCase.Params params) {
        super(1);
        this.$param = params;
    }

    @Override
    public final Triple<String, String, String> invoke(Operation operationModel) {
        Intrinsics.checkNotNullParameter(operationModel, "operationModel");
        return new Triple<>(this.$param.getAccountId(), operationModel.getOperDate(), operationModel.getOperHash());
    }
}
