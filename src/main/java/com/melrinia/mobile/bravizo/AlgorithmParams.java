package com.melrinia.mobile.bravizo;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

import bravizo.exceptions.BravizoException;

/**
 * The algorithm set a key works with, read from its key file header: a DER SEQUENCE of two object
 * identifiers, the digest algorithm first (cipherId), then the signature algorithm (keyId).
 */
final class AlgorithmParams {
  private final ASN1ObjectIdentifier cipherId;
  private final ASN1ObjectIdentifier keyId;

  private AlgorithmParams(ASN1ObjectIdentifier cipherId, ASN1ObjectIdentifier keyId) {
    this.cipherId = cipherId;
    this.keyId = keyId;
  }

  /**
   * A payload that is not such a sequence is reported as error 13, like a missing parameter set.
   */
  static AlgorithmParams parse(byte[] payload) throws BravizoException {
    if (payload == null || payload.length == 0) {
      throw new BravizoException(13, "Набор параметров алгоритмов для работы с ключем не найден");
    }
    try {
      ASN1Sequence sequence = ASN1Sequence.getInstance(ASN1Primitive.fromByteArray(payload));
      if (sequence.size() < 2) {
        throw new BravizoException(13, "Набор параметров алгоритмов для работы с ключем неполон");
      }
      return new AlgorithmParams(ASN1ObjectIdentifier.getInstance(sequence.getObjectAt(0)), ASN1ObjectIdentifier.getInstance(sequence.getObjectAt(1)));
    } catch (java.io.IOException | IllegalArgumentException e) {
      throw new BravizoException(13, "Набор параметров алгоритмов для работы с ключем повреждён");
    }
  }

  ASN1ObjectIdentifier getCipherId() {
    return cipherId;
  }

  ASN1ObjectIdentifier getKeyId() {
    return keyId;
  }
}
