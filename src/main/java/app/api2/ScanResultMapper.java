/*
 * Maps a QrCodesFilterType to an Integer, answered synchronously.
 */
package app.api2;

import base.BaseService;
import qrcodes.QrCodesFilterType;

public interface ScanResultMapper extends BaseService {
    Integer mapResult(QrCodesFilterType filter);
}
