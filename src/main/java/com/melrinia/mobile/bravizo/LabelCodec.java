/*
 * Reads header info from key entries and turns short key ids into the label form used to find
 * companion entries. expandLabel builds the two- or four-byte label that Encryptor and Decryptor
 * pass to findByLabel. labelsMatch compares labels, allowing one leading zero pad. extractContent
 * parses the header from a Base64 header or from raw data, depending on file type.
 */
package com.melrinia.mobile.bravizo;

import android.util.Base64;

import com.melrinia.mobile.bravizo.shell.FileIdentifier;

import bravizo.exceptions.KeyFormatException;
import keyfile.HeaderInfo;
import keyfile.KeyEntry;

class LabelCodec {
  HeaderInfo extractContent(KeyEntry entry) {
    FileIdentifier fileType = entry.getRecord().getSpec().getFileType();
    // INFO entries hold the header as Base64 that must be decoded first, DATA entries are parsed
    // as they are, and any other file type throws IllegalArgumentException.
    switch (fileType) {
      case INFO:
        return HeaderInfo.parse(base64Decode(entry.getEncodedHeader()));
      case DATA:
        return HeaderInfo.parse(entry.getData());
      default:
        throw new IllegalArgumentException("Невозможно получить мета-информацию из файла с типом " + fileType);
    }
  }

  boolean labelsMatch(byte[] lhs, byte[] rhs) {
    if (ByteArrays.isNullOrEmpty(lhs) && ByteArrays.isNullOrEmpty(rhs)) {
      return true;
    }
    if (ByteArrays.isNullOrEmpty(lhs) || ByteArrays.isNullOrEmpty(rhs)) {
      return false;
    }
    // Only the right-hand label must have even length; an odd left side gets a leading zero, so
    // {0x41} matches {0x00, 0x41}. Two null or empty labels count as a match.
    if ((rhs.length % 2) != 0) {
      throw new KeyFormatException("Длина сгенерированного cka_label атрибута должна быть кратна 2");
    }

    byte[] lhsExpanded = lhs;
    if ((lhs.length % 2) != 0) {
      lhsExpanded = new byte[lhs.length + 1];
      lhsExpanded[0] = 0x00;
      System.arraycopy(lhs, 0, lhsExpanded, 1, lhs.length);
    }

    if (lhsExpanded.length != rhs.length) {
      return false;
    }

    for (int i = 0; i < lhsExpanded.length; i++) {
      if (ByteUtils.unsignedValue(lhsExpanded[i]) != ByteUtils.unsignedValue(rhs[i])) {
        return false;
      }
    }

    return true;
  }

  // Переводит каждый байт идентификатора в ASCII-символы его шестнадцатеричной записи,
  // дополняя нулевым байтом до двух байт на каждый исходный байт
  byte[] expandLabel(byte[] id) {
    if (ByteArrays.isNullOrEmpty(id) || id.length > 2) {
      return null;
    }

    if (id.length == 1) {
      byte[] single = ByteUtils.hexToAsciiBytes(id[0]);

      if (single.length == 2) {
        return single;
      } else {
        return new byte[]{0x00, single[0]};
      }
    } else {
      // Here a zero byte becomes {0x00, 0x00}, unlike the single-byte case where 0x00 gives {0x00,
      // 0x30}. So {0x00, 0x05} yields {0x00, 0x00, 0x00, 0x35}, and {0x1F, 0xA3} yields {0x31,
      // 0x46, 0x41, 0x33}.
      byte[] high = (ByteUtils.unsignedValue(id[0]) == 0x00)
              ? new byte[]{0x00, 0x00}
              : ByteUtils.hexToAsciiBytes(id[0]);

      byte[] low = (ByteUtils.unsignedValue(id[1]) == 0x00)
              ? new byte[]{0x00, 0x00}
              : ByteUtils.hexToAsciiBytes(id[1]);

      if (high.length == 0 || low.length == 0) {
        return null;
      }

      byte[] result = new byte[4];
      if (high.length == 2) {
        result[0] = high[0];
        result[1] = high[1];
      } else {
        result[0] = 0x00;
        result[1] = high[0];
      }
      if (low.length == 2) {
        result[2] = low[0];
        result[3] = low[1];
      } else {
        result[2] = 0x00;
        result[3] = low[0];
      }

      return result;
    }
  }

  byte[] base64Decode(byte[] data) {
    return Base64.decode(data, Base64.DEFAULT);
  }

  byte[] base64Encode(byte[] data) {
    // With Android's DEFAULT flag the encoded output is broken into lines and ends with a newline.
    return Base64.encode(data, Base64.DEFAULT);
  }
}
