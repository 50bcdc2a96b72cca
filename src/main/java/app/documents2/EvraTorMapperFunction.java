/*
 * Wraps TransactionDetailMapper.map as a one-argument Kotlin function. EvraTorGateway uses it to
 * turn an Investment response into an EvraTorModel inside an Rx map step.
 */
package app.documents2;

import androidx.annotation.NonNull;

import api.response.Investment;
import app.mapper4.TransactionDetailMapper;
import app.model.EvraTorModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

/** @noinspection KotlinInternalInJava */
final class EvraTorMapperFunction extends FunctionReference implements Function1 {
    EvraTorMapperFunction(Object receiver) {
        // The receiver is the mapper instance that invoke casts and calls. The name and signature
        // strings only describe the reference and are not used by invoke.
        super(1, receiver, TransactionDetailMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/InvestmentResponse;)Lcom/melrinia/mobile/domain/model/EvraTorModel;", 0);
    }

    @NonNull
    public final EvraTorModel invoke(@NonNull Investment p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");

        return ((TransactionDetailMapper) receiver).map(p0);
    }


    @Override
    public Object invoke(Object p0) {
        // Casts before the typed call, so a non-Investment argument throws ClassCastException
        // before the null check.
        return invoke((Investment) p0);
    }
}
