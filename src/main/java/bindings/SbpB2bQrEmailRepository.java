package bindings;

/**
 * Implemented by ApiDeviceRepository.
 */
public interface SbpB2bQrEmailRepository extends app.api.bindings.DeviceRepository {
}
