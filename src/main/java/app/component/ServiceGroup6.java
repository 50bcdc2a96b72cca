package app.component;

import app.api.bindings.BalanceRepository;
import app.api.bindings.DeviceRepository;
import app.api.bindings.ItemDetailBinding;
import app.api.bindings.ProfileEditor;
import app.api.bindings.SettingsProvider;
import app.cache.RequestExecutor;

/**
 * SBP transactions, operations and QR codes as the document screens see them.
 */
public interface ServiceGroup6 {
    SettingsProvider getB2bTransactionProvider();

    ProfileEditor getB2cTransactionProvider();

    RequestExecutor getOperationsProvider();

    ItemDetailBinding getProvider3();

    DeviceRepository getProvider6();

    BalanceRepository getQrCodeData();
}
