package app.api.bindings;

/**
 * Implemented by CancelRequestHandler.
 */
public interface RestoreJalneVelTaskBinding extends JalneVelRestoreTaskDs {
}
