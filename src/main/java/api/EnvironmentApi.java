package api;

import Gu.f_2;
import Gu.y_2;

import Ut.E_2;

import app.environment.EnvironmentInfo;

import ws.z_2;

public interface EnvironmentApi {
    @f_2("environment/info")
    z_2<EnvironmentInfo> getEnvironmentInfo();

    /**
     * getDeviceInfo has no path of its own and takes the url argument instead.
     */
    @f_2
    z_2<E_2> getDeviceInfo(@y_2 String url);
}
