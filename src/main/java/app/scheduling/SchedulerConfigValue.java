/*
 * Holds a Clock together with a map from ConfigKey to ClientShortInfo.Value and returns both
 * through the two ClientShortInfo getters. The constructor refuses a null for either part.
 * Equality, hashing and the text form are all built from the same two parts.
 */
package app.scheduling;

import config.ConfigKey;

import java.util.Map;

import time.Clock;

final class SchedulerConfigValue extends ClientShortInfo {
    private final Clock clock;
    private final Map<ConfigKey, ClientShortInfo.Value> values;

    /**
     * The clock is checked before the map, so when both are null the exception names the clock.
     * The map is stored as given, so later changes the caller makes to it show through getValues.
     */
    SchedulerConfigValue(Clock clock, Map<ConfigKey, ClientShortInfo.Value> values) {
        if (clock != null) {
            this.clock = clock;
            if (values != null) {
                this.values = values;
                return;
            }
            throw new NullPointerException("Null values");
        }
        throw new NullPointerException("Null clock");
    }

    @Override // app.scheduling.ClientShortInfo
    Clock getClock() {
        return this.clock;
    }

    @Override // app.scheduling.ClientShortInfo
    Map<ConfigKey, ClientShortInfo.Value> getValues() {
        return this.values;
    }

    @Override
    public String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ClientShortInfo can match, not only this class: another subtype whose getClock and
        // getValues return equal objects compares equal.
        if (obj instanceof ClientShortInfo) {
            ClientShortInfo clientShortInfo = (ClientShortInfo) obj;
            if (!this.clock.equals(clientShortInfo.getClock()) || !this.values.equals(clientShortInfo.getValues())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the same two parts that equals compares, so two equal holders hash alike.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }
}
