/*
 * Maps a scan filter type to a resource id: a null type gives ResourceIds.ic, and any non-null
 * type gives null.
 */
package app.documents2;

import app.api2.ScanResultMapper;

import qrcodes.QrCodesFilterType;

import app.resources.ResourceIds;

public final class ErrorMessageMapper implements ScanResultMapper {
    @Override
    public Integer mapResult(QrCodesFilterType qrCodesFilterType) {
        if (qrCodesFilterType == null) {
            return ResourceIds.ic;
        }
        return null;
    }
}
