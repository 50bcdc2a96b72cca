/*
 * Unlocks the key entry for a key id with a password and passes the raw message through the
 * session under the entry's version type. Entry resolution follows Decryptor: an unsealed header
 * redirects the lookup to the entry found by the expanded label.
 */
package com.melrinia.mobile.bravizo;

import com.melrinia.mobile.bravizo.shell.ShellSession;

import codec.DataCodec;
import bravizo.exceptions.BravizoException;
import bravizo.exceptions.ShellException;
import keyfile.HeaderInfo;
import keyfile.KeyEntry;
import lombok.SneakyThrows;

class Encryptor {
  private KeyStore2 keyStore;
  private ShellSession session;
  private LabelCodec labelCodec;

  Encryptor(KeyStore2 keyStore, LabelCodec labelCodec) {
    this.keyStore = keyStore;
    this.labelCodec = labelCodec;
    this.session = ShellSession.INSTANCE;
  }

  /**
   * Lombok's SneakyThrows lets the checked BravizoException thrown below escape without being
   * declared.
   */
  @SneakyThrows
  byte[] encrypt(byte[] message, byte[] keyId, char[] password) throws ShellException {
    KeyEntry entry = keyStore.findByKeyId(keyId);
    if (entry == null) {
      throw new BravizoException(12, "Ключ не найден");
    }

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

    keyStore.unlock(entry, infoData, DataCodec.encode((new String(password)).getBytes()));
    // The type comes from the entry found by key id, even when a labelled entry was used for
    // unlocking.
    session.selectType(type);
    return session.begin(message).finish();
  }
}
