package app.remote;

import bt.u_2;

import ct.K_2;

import errors.ApiError;
import errors.ErrorParser;

import java.util.Map;

import pt.l_2;

import qt.o_2;

import ws.z_2;

final class ErrorToResultMapper extends qt.p<ws.F_2<? extends Map<String, ? extends String>>> implements l_2<Throwable, ws.F_2<? extends Map<String, ? extends String>>> {
    public static final ErrorToResultMapper INSTANCE = new ErrorToResultMapper();

    ErrorToResultMapper() {
        super(1);
    }

    @Override
    public final ws.F_2<? extends Map<String, ? extends String>> i(Throwable t) {
        o_2.f(t, "t");
        // a recognised API error becomes a result with its code under "ERROR"; anything else is passed on
        ApiError apiError = ErrorParser.INSTANCE.parse(t);
        // A recognised error therefore reaches the caller as a one-entry map rather than a
        // failure, so callers must look for the "ERROR" key.
        return apiError != null ? z_2.z(K_2.e(u_2.a("ERROR", apiError.getCode()))) : z_2.q(t);
    }
}
