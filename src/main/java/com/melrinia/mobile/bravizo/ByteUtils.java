/*
 * Static byte helpers that produce uppercase hex text, turn one byte's hex digits into ASCII
 * codes, pack an int little-endian, and read a byte array as an unsigned little-endian BigInteger.
 */
package com.melrinia.mobile.bravizo;

import java.math.BigInteger;

public class ByteUtils {
  private final static char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

  public static String toHex(final byte[] bytes) {
    if (bytes == null) {
      return null;
    }
    char[] hex = new char[2 * bytes.length];
    for (int i = 0; i < bytes.length; ++i) {
      byte b = bytes[i];
      // Masking with 0xFF before the shift drops sign extension, so 0xA3 indexes 'A' instead of a
      // negative slot.
      hex[i * 2] = HEX_DIGITS[(b & 0xFF) >>> 4];
      hex[i * 2 + 1] = HEX_DIGITS[b & 0x0F];
    }
    return new String(hex);
  }

  public static byte[] hexToAsciiBytes(byte b) {
    byte bytes[] = new byte[1];
    bytes[0] = b;
    String hexStr = toHex(bytes);
    // Only a leading zero digit is dropped, so the result is never empty: 0x05 gives "5" and then
    // the single byte 0x35, 0x00 gives "0", and 0xA3 gives {0x41, 0x33}.
    if (hexStr.startsWith("0")) {
      hexStr = hexStr.substring(1);
    }
    byte[] newBytes = new byte[hexStr.length()];
    char[] chars = hexStr.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      newBytes[i] = (byte) chars[i];
    }
    return newBytes;
  }

  public static byte[] intToLittleEndian(int value) {
    return new byte[]{
      (byte) value,
      (byte) (value >> 8),
      (byte) (value >> 16),
      (byte) (value >> 24)};
  }

  public static int unsignedValue(byte b) {
    return b & 0xff;
  }

  public static BigInteger toBigInteger(byte[] digest) {
    BigInteger result = BigInteger.ZERO;
    if (digest == null) {
      return result;
    }
    // Walks from the last byte down and shifts after every index except 0, so {0x01, 0x02} becomes
    // 0x0201 = 513; null and empty arrays give zero.
    for (int i = digest.length - 1; i > -1; i--) {
      result = result.or(BigInteger.valueOf(unsignedValue(digest[i])));
      if (i > 0) {
        result = result.shiftLeft(8);
      }
    }
    return result;
  }
}
