/*
 * Wraps the enriched list of bank hits in a success Result at the end of searchBankInfo's chain.
 * bindBicSearch then gets the same Result type as from the short-query path, which returns an
 * empty success.
 */
package app.employee.view;

import app.documents6.BankInfo;
import app.common.Result;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SuccessWrapper
extends Lambda<Result<List<BankInfo>>> implements Function1<List<BankInfo>, Result<List<BankInfo>>> {
    public static final SuccessWrapper INSTANCE = new SuccessWrapper();

    SuccessWrapper() {
        super(1);
    }

    @Override
    public final Result<List<BankInfo>> invoke(List<BankInfo> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return Result.Companion.success(list);
    }
}
