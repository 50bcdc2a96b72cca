package app.documents6;

import api.response.InvestmentResponse;

import app.mapper4.TransactionDetailMapper;
import app.model.Investment;

import pt.Function1;

import qt.FunctionReferenceImpl;
import qt.Intrinsics;

/**
 * Forwards each InvestmentResponse to the receiver's map method. A receiver that is not a
 * TransactionDetailMapper makes invoke throw ClassCastException.
 */
final class EvraTorAdapter extends FunctionReferenceImpl implements Function1<InvestmentResponse, Investment> {
    EvraTorAdapter(Object receiver) {
        super(1, receiver, TransactionDetailMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/InvestmentResponse;)Lcom/melrinia/mobile/domain/model/EvraTorModel;", 0);
    }

    @Override
    public final Investment invoke(InvestmentResponse response) {
        Intrinsics.f(response, "p0");
        return ((TransactionDetailMapper) this.receiver).map(response);
    }
}
