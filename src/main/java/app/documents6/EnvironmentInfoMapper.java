package app.documents6;

import mappers.EnvironmentInfoResponseMapper;

import app.model.EnvironmentInfoModel;

import response.EnvironmentInfoResponse;

import pt.Function1;

import qt.FunctionReferenceImpl;
import qt.Intrinsics;

/**
 * Function wrapper that forwards each call to EnvironmentInfoResponseMapper.map on the receiver
 * given at construction.
 */
final class EnvironmentInfoMapper extends FunctionReferenceImpl implements Function1<EnvironmentInfoResponse, EnvironmentInfoModel> {
    EnvironmentInfoMapper(Object receiver) {
        super(1, receiver, EnvironmentInfoResponseMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/publc/EnvironmentInfoResponse;)Lcom/melrinia/mobile/domain/model/EnvironmentInfoModel;", 0);
    }

    public final EnvironmentInfoModel invoke(EnvironmentInfoResponse p1) {
        // A null response fails here, labelled "p0", before map is reached.
        Intrinsics.checkNotNullParameter(p1, "p0");
        return ((EnvironmentInfoResponseMapper) this.receiver).map(p1);
    }
}
