package com.melrinia.mobile.bravizo;

import android.support.annotation.NonNull;

import java.io.IOException;

import bravizo.exceptions.KeyFormatException;
import nu.V_2;
import nu.X_2;
import nu.b0_2;
import nu.d0_2;

class EnvelopeBuilder {
  private byte[] keyBytes;
  private AlgorithmParams params;

  /**
   * Rejects an empty key but keeps the caller's array itself, so later changes to that array show
   * up in everything built afterwards.
   */
  static EnvelopeBuilder create(@NonNull byte[] keyBytes, @NonNull AlgorithmParams params) {
    if (keyBytes.length < 1) {
      throw new KeyFormatException("Хэш не может быть пустым");
    }
    EnvelopeBuilder builder = new EnvelopeBuilder();
    builder.keyBytes = keyBytes;
    builder.params = params;
    return builder;
  }

  /**
   * Instances come only from create, so keyBytes is never empty.
   */
  private EnvelopeBuilder() {
  }

  @NonNull
  private b0_2 buildKeyAttributes() {
    nu.f_2 keyAttrs = new nu.f_2();
    keyAttrs.a(tu.a_2.a0);
    keyAttrs.a(new d0_2(new X_2(keyBytes)));
    return new b0_2(keyAttrs);
  }

  @NonNull
  private ou.e_2 buildEnvelope(byte[] encrypted) {
    return new ou.e_2(
      buildRecipientInfo(),
      new ou.c_2(tu.a_2.Q, new X_2("".getBytes())),
      null,
      null,
      buildEncryptedContent(encrypted)
    );
  }

  @NonNull
  private b0_2 buildAlgorithmSet() {
    nu.f_2 algSeq = new nu.f_2();
    algSeq.a(tu.a_2.Q);

    nu.f_2 algSet = new nu.f_2();
    algSet.a(tu.a_2.Z);
    algSet.a(new d0_2(algSeq));

    return new b0_2(algSet);
  }

  @NonNull
  private d0_2 buildEncryptedContent(byte[] encrypted) {
    ou.f_2 keyParams = buildKeyParams();
    wu.a_2 cipherAlg = new wu.a_2(params.getCipherId(), V_2.a);
    nu.e_2[] pair = new nu.e_2[2];
    // The algorithm set comes first and the key attributes second in this sequence.
    pair[0] = buildAlgorithmSet();
    pair[1] = buildKeyAttributes();
    d0_2 seq = new d0_2(pair);
    wu.a_2 keyAlg = new wu.a_2(params.getKeyId(), V_2.a);
    X_2 data = new X_2(encrypted);

    return new d0_2(new ou.g_2(
      keyParams,
      cipherAlg,
      seq,
      keyAlg,
      data,
      null)
    );
  }

  @NonNull
  private ou.f_2 buildKeyParams() {
    nu.f_2 vector = new nu.f_2();
    vector.a(new b0_2());
    vector.a(new nu.k_2(0L));
    return new ou.f_2(new b0_2(vector));
  }

  @NonNull
  private d0_2 buildRecipientInfo() {
    nu.f_2 vector = new nu.f_2();
    vector.a(params.getCipherId());
    vector.a(V_2.a);
    b0_2 recipientData = new b0_2(vector);
    return new d0_2(recipientData);
  }

  /**
   * Uses the same tu.a_2.Z/tu.a_2.Q and tu.a_2.a0/keyBytes pairs as buildAlgorithmSet and
   * buildKeyAttributes, so edits to one side should be mirrored in the other.
   */
  byte[] encodeAttributes() throws IOException {
    nu.f_2 asnVector = new nu.f_2();
    asnVector.a(new wu.a_2(tu.a_2.Z, new d0_2(tu.a_2.Q)));
    asnVector.a(new wu.a_2(tu.a_2.a0, new d0_2(new X_2(keyBytes))));
    return new ou.a_2(asnVector).g();
  }

  /**
   * Wraps the given bytes as encrypted content in an envelope under tu.a_2.R and returns its
   * encoding.
   */
  byte[] encryptContent(byte[] attributes) throws IOException, yu.a_2 {
    return new yu.c_2(new Document(tu.a_2.R, buildEnvelope(attributes))).a();
  }
}
