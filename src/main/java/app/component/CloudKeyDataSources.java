package app.component;

import app.api.bindings.ListResponseBinding;
import app.api.bindings.ReferenceBinding;
import app.api.bindings.IndicatorCheckModel;

/**
 * The cloud signing key data sources: confirming a key, removing an unconfirmed one and the list of
 * unconfirmed keys.
 */
public interface CloudKeyDataSources {
    ReferenceBinding getConfirmCloudKeyDs();

    IndicatorCheckModel getDeleteNotConfirmedCloudKeyDs();

    ListResponseBinding getNotConfirmedKeysDs();
}
