package app.api.bindings;

/**
 * Implemented by CountingSessionSource.
 */
public interface CountingSource extends JalneVelActualTasksCountDs {
}
