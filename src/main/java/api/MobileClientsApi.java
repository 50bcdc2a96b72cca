package api;

import Gu.f_2;
import Gu.i_2;

import api.response.MobileClient;

import java.util.List;

import ws.z_2;

public interface MobileClientsApi {
    /**
     * The caller passes the Authorization header value on each call.
     */
    @f_2("mobile/clients")
    z_2<List<MobileClient>> getClients(@i_2("Authorization") String authHeader);
}
