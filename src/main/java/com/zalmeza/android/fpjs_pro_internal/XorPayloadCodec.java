/*
 * Wraps byte payloads in a masked frame and unwraps them again. encode may deflate the input
 * first, then writes the header, random padding, a random 7-byte key and the payload XOR-ed with
 * that key; decode reverses these steps. decode decides whether to inflate from the header flags
 * rather than from the compressed field, so one codec reads frames of either kind.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.UByte;
import kotlin.UInt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.random.URandomKt;

/**
 * @suppress
 */
public final class XorPayloadCodec implements Encryptor {

  public final ProbeUtils encoder;
  public final ProbeUtils decoder;
  public final boolean compressed;

  public XorPayloadCodec(ProbeUtils encoder, ProbeUtils decoder, boolean compressed) {
    this.encoder = encoder;
    this.decoder = decoder;
    this.compressed = compressed;
  }

  // Layout: key byte, type (3), flags (7 plain, 10 compressed) and padding length, each offset by the key byte,
  // followed by padding, a 7-byte XOR key and the XOR-ed payload.
  @Override
  public final byte[] decode(byte[] bytes) {
    // Each header byte is recovered by subtracting the key byte modulo 256; with key 100, a stored
    // type byte of 103 gives back 3.
    byte key = bytes[0];
    boolean compressedFlag = true;
    byte typeRaw = UByte.b(bytes[1]);
    byte keyForType = UByte.b(key);
    int typeByte = UByte.b((byte) UInt.b(UInt.b(typeRaw & 0xff) - UInt.b(keyForType & 0xff))) & 0xff;
    byte flagsRaw = UByte.b(bytes[2]);
    byte keyForFlags = UByte.b(key);
    int flagsByte = UByte.b((byte) UInt.b(UInt.b(flagsRaw & 0xff) - UInt.b(keyForFlags & 0xff))) & 0xff;
    Pair parsed;
    // A frame with any type other than 3, or with flags other than 7 or 10, decodes to an empty
    // array instead of throwing.
    if (typeByte == 3 && CollectionsKt.r(new Integer[]{7, 10}).contains(flagsByte)) {
      byte lengthRaw = UByte.b(bytes[3]);
      byte keyForLength = UByte.b(key);
      int padLength = UByte.b((byte) UInt.b(UInt.b(lengthRaw & 0xff) - UInt.b(keyForLength & 0xff))) & 0xff;
      // The payload begins after 4 header bytes, padLength padding bytes and 7 key bytes; for
      // padLength 5, the key spans indexes 9 to 15 and the payload starts at 16.
      int payloadStart = padLength + 11;
      byte[] xorKey = ArraysKt.q(bytes, padLength + 4, payloadStart);
      int payloadLength = bytes.length - payloadStart;
      byte[] result = new byte[payloadLength];
      int offset = bytes.length - payloadLength;
      for (int i = 0; i < payloadLength; i++) {
        result[i] = (byte) (bytes[offset + i] ^ xorKey[i % 7]);
      }
      parsed = TuplesKt.to(result, flagsByte != 10 ? false : compressedFlag);
    } else {
      parsed = TuplesKt.to(new byte[0], Boolean.FALSE);
    }

    byte[] payload = (byte[]) parsed.a();
    boolean isCompressed = (Boolean) parsed.b();
    // Inflation runs under the timeout helper, and a failed inflation yields an empty array.
    if (payload.length != 0 && isCompressed) {
      payload = (byte[])ResultUtils.getOrDefault(TimeoutHelper.runWithTimeout(new InflateDecompressor(payload)), new byte[0]);
    }

    return payload;
  }

  @Override
  public final byte[] encode(byte[] bytes) {
    // If compression fails, getOrNull yields null and encode returns an empty array.
    if (compressed) {
      bytes = (byte[])ResultUtils.getOrNull(TimeoutHelper.runWithTimeout(new DeflateCompressor(bytes)));
    }

    int i = 0;
    if (bytes == null) {
      return new byte[0];
    }
    boolean isCompressed = compressed;
    Random.Default randomChoice = Random.Default;
    // The key byte, padding and XOR key are random on each call, so encoding the same input twice
    // gives different frames.
    byte versionByte = (byte) URandomKt.c(randomChoice, 127);
    int padLength = (byte) URandomKt.c(randomChoice, 127) % 128;
    int keyStart = padLength + 4;
    // Frame size is 11 fixed bytes plus padding plus payload; 5 padding bytes and a 20-byte
    // payload give 36.
    byte[] result = new byte[padLength + 11 + bytes.length];
    result[0] = versionByte;
    byte keyForType = UByte.b(versionByte);
    byte typeValue = UByte.b((byte) 3);
    int keyForTypeValue = UInt.b(keyForType & 0xff);
    result[1] = UByte.b((byte) UInt.b(UInt.b(typeValue & 0xff) + keyForTypeValue));
    int flags = isCompressed ? 10 : 7;
    byte keyForFlags = UByte.b(versionByte);
    byte flagsValue = UByte.b((byte) flags);
    int keyForFlagsValue = UInt.b(keyForFlags & 0xff);
    result[2] = UByte.b((byte) UInt.b(UInt.b(flagsValue & 0xff) + keyForFlagsValue));
    byte keyForLength = UByte.b(versionByte);
    byte lengthValue = UByte.b((byte) padLength);
    int keyForLengthValue = UInt.b(keyForLength & 0xff);
    result[3] = UByte.b((byte) UInt.b(UInt.b(lengthValue & 0xff) + keyForLengthValue));
    byte[] randomSmall = randomChoice.nextBytes(padLength);
    int smallLength = randomSmall.length;
    for (int j = 0; j < smallLength; j++) {
      result[4 + j] = randomSmall[j];
    }
    byte[] randomBig = Random.Default.nextBytes(7);
    for (int j = 0; j < 7; j++) {
      result[keyStart + j] = randomBig[j];
    }
    int payloadStart = keyStart + randomBig.length;
    int length = bytes.length;
    for (; i < length; i++) {
      // XOR with the same 7-byte key is its own inverse, which is why decode applies the identical
      // masking.
      result[i + payloadStart] = (byte) (randomBig[i % 7] ^ bytes[i]);
    }
    return result;
  }
}
