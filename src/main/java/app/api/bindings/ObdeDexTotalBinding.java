package app.api.bindings;

/**
 * Implemented by ScheduleDataSource.
 */
public interface ObdeDexTotalBinding extends ScheduleProvider {
}
