/*
 * Adapts TransactionDetailMapper.map into a one-argument Kotlin function bound to the mapper
 * passed in as receiver, so an Rx map step can call it. The typed invoke checks its argument and
 * delegates to that receiver, and the untyped invoke casts its argument and forwards to the typed
 * one.
 */
package app.documents6;

import api.response.Investment;

import app.mapper4.TransactionDetailMapper;
import app.model.EvraTorModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class EvraTorAdapter extends FunctionReferenceImpl implements Function1 {
    EvraTorAdapter(Object receiver) {
        super(1, receiver, TransactionDetailMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/InvestmentResponse;)Lcom/melrinia/mobile/domain/model/EvraTorModel;", 0);
    }

    public final EvraTorModel invoke(Investment response) {
        Intrinsics.checkNotNullParameter(response, "p0");
        return ((TransactionDetailMapper) this.receiver).map(response);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((Investment) p0);
    }
}
