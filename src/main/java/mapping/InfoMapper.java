/*
 * Singleton mapper from B2cTransferCheck to PrivatePersonSbpCheckModel. It passes the four status
 * strings through unchanged and copies the nested SBP data only when the response has it.
 */
package mapping;

import api.response.B2cTransferCheck;

import app.mapper2.Mapper;
import app.model.PrivatePersonSbpCheckModel;

import kotlin.jvm.internal.Intrinsics;

public final class InfoMapper implements Mapper<B2cTransferCheck, PrivatePersonSbpCheckModel> {
    public static final InfoMapper INSTANCE = new InfoMapper();

    private InfoMapper() {
    }

    @Override
    public PrivatePersonSbpCheckModel map(B2cTransferCheck from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String status = from.getStatus();
        String sbpResponseCode = from.getSbpResponseCode();
        String description = from.getDescription();
        String message = from.getMessage();
        B2cTransferCheck.SbpData sbpData = from.getSbpData();
        PrivatePersonSbpCheckModel.SbpData sbpData2 = null;
        if (sbpData != null) {
            // getBankName is passed twice, as the third and fifth arguments, and a null sbpData
            // keeps the model's SBP data null.
            sbpData2 = new PrivatePersonSbpCheckModel.SbpData(sbpData.getOperationId(), sbpData.getRecipientName(), sbpData.getBankName(), sbpData.getPhone(), sbpData.getBankName(), sbpData.getAccount(), sbpData.getCorrespondentAccount());
        }
        return new PrivatePersonSbpCheckModel(status, sbpResponseCode, description, message, sbpData2);
    }
}
