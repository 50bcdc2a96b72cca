/*
 * Assembles a DER-encoded CMS SignedData whose single SignerInfo carries keyBytes as the
 * messageDigest attribute and the caller's bytes as the encrypted digest. create checks the bytes
 * and stores them with the parameters. encodeAttributes yields the attribute set for outside
 * processing, and encryptContent wraps the processed result. The cipher id serves as the digest
 * algorithm in both the SignedData and the SignerInfo, and the key id names the digest encryption
 * algorithm.
 */
package com.melrinia.mobile.bravizo;

import androidx.annotation.NonNull;

import java.io.IOException;

import bravizo.exceptions.KeyFormatException;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.cms.Attributes;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.cms.SignerIdentifier;
import org.bouncycastle.asn1.cms.SignerInfo;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSSignedData;

class EnvelopeBuilder {
  private byte[] keyBytes;
  private AlgorithmParams params;

  static EnvelopeBuilder create(@NonNull byte[] keyBytes, @NonNull AlgorithmParams params) {
    // A null array fails here with a NullPointerException despite the annotation, and an empty one
    // raises KeyFormatException.
    if (keyBytes.length < 1) {
      throw new KeyFormatException("Хэш не может быть пустым");
    }
    EnvelopeBuilder builder = new EnvelopeBuilder();
    builder.keyBytes = keyBytes;
    builder.params = params;
    return builder;
  }

  private EnvelopeBuilder() {
  }

  @NonNull
  private DERSequence buildKeyAttributes() {
    ASN1EncodableVector keyAttrs = new ASN1EncodableVector();
    keyAttrs.add(PKCSObjectIdentifiers.pkcs_9_at_messageDigest);
    keyAttrs.add(new DERSet(new DEROctetString(keyBytes)));
    return new DERSequence(keyAttrs);
  }

  @NonNull
  private SignedData buildEnvelope(byte[] encrypted) {
    // Positional arguments: the digest algorithm set, encapsulated content of type data holding a
    // zero-length octet string, no certificates, no CRLs, and the signer infos.
    return new SignedData(
      buildRecipientInfo(),
      new ContentInfo(PKCSObjectIdentifiers.data, new DEROctetString("".getBytes())),
      null,
      null,
      buildEncryptedContent(encrypted)
    );
  }

  @NonNull
  private DERSequence buildAlgorithmSet() {
    ASN1EncodableVector algSeq = new ASN1EncodableVector();
    algSeq.add(PKCSObjectIdentifiers.data);

    ASN1EncodableVector algSet = new ASN1EncodableVector();
    algSet.add(PKCSObjectIdentifiers.pkcs_9_at_contentType);
    algSet.add(new DERSet(algSeq));

    return new DERSequence(algSet);
  }

  @NonNull
  private DERSet buildEncryptedContent(byte[] encrypted) {
    SignerIdentifier keyParams = buildKeyParams();
    AlgorithmIdentifier cipherAlg = new AlgorithmIdentifier(params.getCipherId(), DERNull.INSTANCE);
    ASN1Encodable[] pair = new ASN1Encodable[2];
    pair[0] = buildAlgorithmSet();
    pair[1] = buildKeyAttributes();
    // DERSet sorts its members by DER encoding, so the encoding, not this array, fixes the
    // attribute order in the output.
    DERSet seq = new DERSet(pair);
    AlgorithmIdentifier keyAlg = new AlgorithmIdentifier(params.getKeyId(), DERNull.INSTANCE);
    DEROctetString data = new DEROctetString(encrypted);

    // Positional fields: signer id, digest algorithm, signed attributes, digest encryption
    // algorithm, encrypted digest, and no unsigned attributes.
    return new DERSet(new SignerInfo(
      keyParams,
      cipherAlg,
      seq,
      keyAlg,
      data,
      null)
    );
  }

  @NonNull
  private SignerIdentifier buildKeyParams() {
    ASN1EncodableVector vector = new ASN1EncodableVector();
    vector.add(new DERSequence());
    vector.add(new ASN1Integer(0L));
    // The identifier is a SEQUENCE of an empty SEQUENCE and INTEGER 0, shaped like an issuer name
    // with serial number zero.
    return new SignerIdentifier(new DERSequence(vector));
  }

  @NonNull
  private DERSet buildRecipientInfo() {
    ASN1EncodableVector vector = new ASN1EncodableVector();
    // A one-element set holding the cipher id with NULL parameters, which becomes the SignedData
    // digest algorithm set.
    vector.add(params.getCipherId());
    vector.add(DERNull.INSTANCE);
    DERSequence recipientData = new DERSequence(vector);
    return new DERSet(recipientData);
  }

  /**
   * Uses the same PKCSObjectIdentifiers.pkcs_9_at_contentType/PKCSObjectIdentifiers.data and PKCSObjectIdentifiers.pkcs_9_at_messageDigest/keyBytes pairs as buildAlgorithmSet and
   * buildKeyAttributes, so edits to one side should be mirrored in the other.
   */
  byte[] encodeAttributes() throws IOException {
    ASN1EncodableVector asnVector = new ASN1EncodableVector();
    // AlgorithmIdentifier serves only as an OID-plus-value pair, so each entry encodes as SEQUENCE
    // { OID, SET { value } }, the same shape as an Attribute.
    asnVector.add(new AlgorithmIdentifier(PKCSObjectIdentifiers.pkcs_9_at_contentType, new DERSet(PKCSObjectIdentifiers.data)));
    asnVector.add(new AlgorithmIdentifier(PKCSObjectIdentifiers.pkcs_9_at_messageDigest, new DERSet(new DEROctetString(keyBytes))));
    return new Attributes(asnVector).getEncoded();
  }

  /**
   * Wraps the given bytes as encrypted content in an envelope under PKCSObjectIdentifiers.signedData and returns its
   * encoding.
   */
  byte[] encryptContent(byte[] attributes) throws IOException, CMSException {
    // CMSSignedData wraps the whole ContentInfo, so the returned bytes include the outer
    // signedData type, not only the SignedData body.
    return new CMSSignedData(new ContentInfo(PKCSObjectIdentifiers.signedData, buildEnvelope(attributes))).getEncoded();
  }
}
