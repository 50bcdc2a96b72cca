/*
 * Singleton mapper from DetailsResponse to SbpRefundCheckModel. It copies the four top-level
 * strings as they are and rebuilds the nested SBP data only when the response has it.
 */
package mapping;

import api.response.DetailsResponse;

import app.mapper2.Mapper;
import app.model.SbpRefundCheckModel;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsMapper implements Mapper<DetailsResponse, SbpRefundCheckModel> {
    public static final DetailsMapper INSTANCE = new DetailsMapper();

    private DetailsMapper() {
    }

    @Override
    public SbpRefundCheckModel map(DetailsResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String status = from.getStatus();
        String sbpResponseCode = from.getSbpResponseCode();
        String description = from.getDescription();
        String message = from.getMessage();
        DetailsResponse.SbpData sbpData = from.getSbpData();
        SbpRefundCheckModel.SbpData sbpData2 = null;
        if (sbpData != null) {
            // Recipient name fills the second and sixth slots, and bank name fills the third and
            // seventh. Count is boxed to an Integer. A null sbpData leaves the model's SBP data
            // null.
            sbpData2 = new SbpRefundCheckModel.SbpData(sbpData.getOperationId(), sbpData.getRecipientName(), sbpData.getBankName(), sbpData.getPhone(), Integer.valueOf(sbpData.getCount()), sbpData.getRecipientName(), sbpData.getBankName(), sbpData.getBankBic(), sbpData.getBankCity());
        }
        return new SbpRefundCheckModel(status, sbpResponseCode, description, message, sbpData2);
    }
}
