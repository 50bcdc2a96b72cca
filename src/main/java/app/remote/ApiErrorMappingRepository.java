package app.remote;

import api.BankApi;

import bindings.ValidateDocRepository;

import java.util.Map;

import payload.ValidateDocRequest;

import pt.l_2;

import qt.o_2;

import response.SplitResponse;

import ws.z_2;

public final class ApiErrorMappingRepository implements ValidateDocRepository {
    private final BankApi api;

    public ApiErrorMappingRepository(BankApi api) {
        o_2.f(api, "api");
        this.api = api;
    }

    private static final ws.F_2 fetch$mapError(l_2 tmp0, Object obj) {
        o_2.f(tmp0, "$tmp0");
        o_2.f(obj, "p0");
        return (ws.F_2) tmp0.i(obj);
    }

    private static final SplitResponse fetch$mapResponse(l_2 tmp0, Object obj) {
        o_2.f(tmp0, "$tmp0");
        o_2.f(obj, "p0");
        return (SplitResponse) tmp0.i(obj);
    }

    @Override
    public z_2<SplitResponse> fetch(ValidateDocRequest request) {
        o_2.f(request, "request");
        z_2<Map<String, String>> validateDoc = this.api.validateDoc(request.getDocId(), request.getIndicator());
        final l_2 function1 = ErrorToResultMapper.INSTANCE;
        // The error mapping is attached before the response mapping. A recognised API error, once
        // turned into an "ERROR" map, is therefore also split, and it lands among the non-warning
        // entries.
        z_2 recovered = validateDoc.D(obj -> fetch$mapError(function1, obj));
        final l_2 function12 = ResponseSplitMapper.INSTANCE;
        z_2<SplitResponse> mapped = recovered.B(obj -> fetch$mapResponse(function12, obj));
        o_2.e(mapped, "map(...)");
        return mapped;
    }
}
