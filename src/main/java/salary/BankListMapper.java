/*
 * Stateless shared function that wraps a bank list in a successful Result, so the plain list from
 * the bank search request fits a stream of Result values; null is rejected and an empty list is
 * still a success.
 */
package salary;

import app.documents6.BankInfo;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import result.Result;

final class BankListMapper extends Lambda implements Function1 {
    public static final BankListMapper INSTANCE = new BankListMapper();

    BankListMapper() {
        super(1);
    }

    public final Result<List<BankInfo>> invoke(List<BankInfo> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Result.Companion.success(it);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
