package config;

/**
 * The key a scheduler config value is kept under (app.scheduling.SchedulerConfigValue's values).
 */
public interface ConfigKey {
}
