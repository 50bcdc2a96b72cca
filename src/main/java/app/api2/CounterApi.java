package app.api2;

import app.documents.DocAction;
import core.Api;

public interface CounterApi extends Api {

    /**
     * Uses ws.q_2, not the ws.z_2 wrapper that checkAccess below uses.
     */
    ws.q_2<Long> usageCounter();

    ws.z_2<Boolean> checkAccess(String s, DocAction action);
}
