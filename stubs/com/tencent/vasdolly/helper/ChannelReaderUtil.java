// Stand-in for VasDolly's channel reader (com.tencent.vasdolly:helper), which no registry here
// serves. AppConfigMgr reads the install channel with getChannel(Context). The channel is written
// into the APK Signing Block of the installed APK as an id-value pair with id 0x881155ff and a
// UTF-8 value; this reads it from the file at ApplicationInfo.sourceDir. Under the host there is
// usually no signed APK there, and then the answer is null (no channel).
package com.tencent.vasdolly.helper;

import android.content.Context;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class ChannelReaderUtil {
  private static final int CHANNEL_BLOCK_ID = 0x881155ff;
  private static final int EOCD_MAGIC = 0x06054b50;
  private static final int EOCD_MIN_SIZE = 22;
  private static final byte[] SIGNING_BLOCK_MAGIC =
      "APK Sig Block 42".getBytes(StandardCharsets.US_ASCII);

  private ChannelReaderUtil() {}

  /** The channel written into the installed APK, or null when there is none. */
  public static String getChannel(Context context) {
    if (context == null || context.getApplicationInfo() == null) return null;
    String path = context.getApplicationInfo().sourceDir;
    if (path == null) return null;
    File apk = new File(path);
    if (!apk.isFile()) return null;
    try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
      return readChannel(file);
    } catch (IOException | RuntimeException e) {
      return null;
    }
  }

  private static String readChannel(RandomAccessFile file) throws IOException {
    long length = file.length();
    if (length < EOCD_MIN_SIZE) return null;
    // End of central directory: scan back over a possible archive comment (at most 65535 bytes).
    int tail = (int) Math.min(length, EOCD_MIN_SIZE + 0xffff);
    ByteBuffer end = read(file, length - tail, tail);
    long centralDirOffset = -1;
    for (int i = tail - EOCD_MIN_SIZE; i >= 0; i--) {
      if (end.getInt(i) == EOCD_MAGIC && (end.getShort(i + 20) & 0xffff) == tail - EOCD_MIN_SIZE - i) {
        centralDirOffset = end.getInt(i + 16) & 0xffffffffL;
        break;
      }
    }
    if (centralDirOffset < 32 || centralDirOffset > length) return null;
    // The signing block ends right before the central directory: ... size (8), magic (16).
    ByteBuffer footer = read(file, centralDirOffset - 24, 24);
    for (int i = 0; i < 16; i++) {
      if (footer.get(8 + i) != SIGNING_BLOCK_MAGIC[i]) return null;
    }
    long blockSize = footer.getLong(0);
    long blockStart = centralDirOffset - blockSize - 8;
    if (blockSize < 24 || blockStart < 0 || blockSize > Integer.MAX_VALUE) return null;
    // Pairs sit between the leading size field and the footer: length (8), id (4), value.
    ByteBuffer pairs = read(file, blockStart + 8, (int) (blockSize - 24));
    while (pairs.remaining() >= 12) {
      long pairLength = pairs.getLong();
      if (pairLength < 4 || pairLength > pairs.remaining()) return null;
      int id = pairs.getInt();
      int valueLength = (int) (pairLength - 4);
      if (id == CHANNEL_BLOCK_ID) {
        byte[] value = new byte[valueLength];
        pairs.get(value);
        return new String(value, StandardCharsets.UTF_8);
      }
      pairs.position(pairs.position() + valueLength);
    }
    return null;
  }

  private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws IOException {
    byte[] bytes = new byte[size];
    file.seek(offset);
    file.readFully(bytes);
    return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
  }
}
