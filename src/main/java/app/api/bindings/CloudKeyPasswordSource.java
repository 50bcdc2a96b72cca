package app.api.bindings;

/**
 * Implemented by LoginService.
 */
public interface CloudKeyPasswordSource extends ChangeCloudKeyPasswordDs {
}
