/*
 * Resolves the key entry for a key id, unlocks it with a password, selects the session type, and
 * returns a CMS SignedData encoding built over the message. The key id is looked up directly
 * first; if that header is not sealed, the entry found through the expanded label replaces it.
 * Algorithm parameters come from the payload of the final header. Both the message and the encoded
 * attributes pass through DataCodec.prepareKey before use.
 */
package com.melrinia.mobile.bravizo;

import androidx.annotation.Nullable;

import com.melrinia.mobile.bravizo.shell.FileIdentifier;
import com.melrinia.mobile.bravizo.shell.ShellSession;

import java.io.IOException;

import codec.DataCodec;
import bravizo.exceptions.BravizoException;
import bravizo.exceptions.ShellException;
import keyfile.HeaderInfo;
import keyfile.KeyEntry;
import org.bouncycastle.cms.CMSException;

class Decryptor {
  private KeyStore2 keyStore;
  private ShellSession session;
  private LabelCodec labelCodec;

  Decryptor(KeyStore2 keyStore, LabelCodec labelCodec) {
    this.keyStore = keyStore;
    this.labelCodec = labelCodec;
    this.session = ShellSession.INSTANCE;
  }

  @Nullable
  private AlgorithmParams toAlgorithmParams(HeaderInfo info) throws BravizoException {
    return info != null ? AlgorithmParams.parse(info.getPayload()) : null;
  }

  byte[] decrypt(byte[] message, byte[] keyId, char[] password) throws BravizoException, ShellException {
    KeyEntry entry = keyStore.findByKeyId(keyId);
    if (entry == null) {
      throw new BravizoException(12, "Ключ не найден");
    }

    // The type is read from the entry found by key id, before any swap to the labelled entry, but
    // it is applied to the session only after unlocking.
    byte type = entry.getRecord().getSpec().getVersion();
    HeaderInfo infoData = labelCodec.extractContent(entry);
    byte[] label = labelCodec.expandLabel(keyId);

    if (!infoData.isSealed()) {
      entry = ByteArrays.isNullOrEmpty(label) ? null : keyStore.findByLabel(label);
      if (entry == null) {
        throw new BravizoException(12, "Ключ не найден");
      }

      infoData = labelCodec.extractContent(entry);
      infoData.unseal();
    }

    // The password chars become bytes in the platform default charset. On a true result the header
    // is read again, by key id when the unlocked entry has file type INFO, otherwise by label.
    if(keyStore.unlock(entry, infoData, DataCodec.encode((new String(password)).getBytes()))) {
      KeyEntry info;
      if (entry.getRecord().getSpec().getFileType() == FileIdentifier.INFO) {
        info = keyStore.findByKeyId(keyId);
      } else {
        info = keyStore.findByLabel(label);
      }

      if (info == null) {
        throw new BravizoException(12, "Ключ не найден");
      }
      infoData = labelCodec.extractContent(info);
      infoData.unseal();
    }
    session.selectType(type);

    AlgorithmParams params = toAlgorithmParams(infoData);
    if (params == null) {
      throw new BravizoException(13, "Набор параметров алгоритмов для работы с ключем не найден");
    }

    EnvelopeBuilder builder = EnvelopeBuilder.create(DataCodec.prepareKey(message, params), params);
    try {
      // The session's output over the prepared attributes becomes the encryptedDigest field of the
      // SignerInfo that encryptContent wraps.
      return builder.encryptContent(session.begin(DataCodec.prepareKey(builder.encodeAttributes(), params)).finish());
    } catch (IOException | CMSException e) {
      e.getLocalizedMessage();
      throw new UnknownError(e.getLocalizedMessage());
    }
  }
}
