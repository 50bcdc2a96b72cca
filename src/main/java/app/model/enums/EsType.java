package app.model.enums;

/**
 * Kind of an electronic-signature key: a cloud key, a key file in storage, a hardware token or a certificate.
 */
public enum EsType {
    CLOUD_ES,
    FILE_STORAGE,
    HARDWARE_DEVICE,
    CERTIFICATE;
}
