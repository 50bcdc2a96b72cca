package time;

/**
 * The clock a scheduler config is built with (app.scheduling.SchedulerConfigValue): the time its
 * schedules are counted from. Its readings are not asked for yet.
 */
public interface Clock {
}
