package app.scheduling;

import config.ConfigKey;
import java.util.Map;
import time.Clock;

/**
 * A scheduler's config: its clock and one value per config key. SchedulerConfigValue is the one
 * implementation; equality goes by these two.
 */
abstract class ClientShortInfo {
    /**
     * The setting kept under one config key.
     */
    interface Value {
    }

    abstract Clock getClock();

    abstract Map<ConfigKey, Value> getValues();
}
