package app.dto;

import api.response.BindResponse;

/**
 * Answer to confirming a one-time password at login: the device is bound, and the answer carries
 * the device credentials as BindResponse reads them (internalId, password).
 */
public final class OtpConfirmResponse extends BindResponse {
}
