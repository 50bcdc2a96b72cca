package api.response;

/**
 * An employee as the electronic signature card returns it: the keys and the key orders, the
 * response EmployeeKeysMapper maps (EmployeeSyncUseCase reads it under that name).
 */
public final class EsEmployee extends EmployeeKeysResponse {
}
