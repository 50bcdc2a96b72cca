package app.api.bindings;

/**
 * Implemented by BalanceService.
 */
public interface SbpB2bQrCodeDataSource extends BalanceRepository {
}
