package app.documents2;

import api.response.publc.EnvironmentInfoResponse;

import app.mapper4.EnvironmentInfoMapper;

import app.model.EnvironmentInfoModel;

import qt.l_2;

/**
 * The receiver must be an EnvironmentInfoMapper because i casts it to that type on every call.
 */
final class EnvironmentInfoMapperFunction extends l_2 implements pt.l_2<EnvironmentInfoResponse, EnvironmentInfoModel> {
    EnvironmentInfoMapperFunction(Object receiver) {
        // The name and descriptor strings describe EnvironmentInfoMapper.map and must be kept in
        // step with that method.
        super(1, receiver, EnvironmentInfoMapper.class, "map", "map(Lcom/example/mobile/data/model/response/publc/EnvironmentInfoResponse;)Lcom/example/mobile/domain/model/EnvironmentInfoModel;", 0);
    }

    @Override
    public final EnvironmentInfoModel i(EnvironmentInfoResponse p0) {
        qt.o_2.f(p0, "p0");
        return ((EnvironmentInfoMapper) this.b).map(p0);
    }
}
