package app.api.bindings;

/**
 * Implemented by OverdueCountRepository.
 */
public interface OverdueCountSource extends JalneVelOverdueTasksCountDs {
}
