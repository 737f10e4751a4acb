/*
 * Stand-in for Baidu's walle channel reader (com.baidu.appwalle.ChannelReader, not served by any
 * registry). It reads the channel data (a JSON string, e.g. {"bd_vid":"..."}) that a channel
 * packager wrote into the APK: first from the walle entry (id 0x71777777) of the APK Signing Block
 * of the installed APK, then from an asset file "channel.json" shipped with the app. When neither
 * holds one, the answer is null.
 */
package com.baidu.appwalle;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class ChannelReader {
    /** Id of walle's channel entry in the APK Signing Block. */
    private static final int WALLE_CHANNEL_ID = 0x71777777;
    private static final String ASSET_NAME = "channel.json";

    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final int EOCD_MAX_COMMENT = 0xffff;
    private static final long SIGNING_BLOCK_MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long SIGNING_BLOCK_MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    public static String get(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        if (info != null && info.sourceDir != null) {
            File apk = new File(info.sourceDir);
            if (apk.isFile()) {
                try {
                    String channel = readFromSigningBlock(apk);
                    if (channel != null) {
                        return channel;
                    }
                } catch (IOException | RuntimeException ignored) {
                    // not a readable APK: try the asset
                }
            }
        }
        return readAsset(context);
    }

    private static String readAsset(Context context) {
        try (InputStream in = context.getAssets().open(ASSET_NAME)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            String channel = new String(out.toByteArray(), StandardCharsets.UTF_8).trim();
            return channel.isEmpty() ? null : channel;
        } catch (IOException e) {
            return null;
        }
    }

    private static String readFromSigningBlock(File apk) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long length = file.length();
            if (length < EOCD_MIN_SIZE) {
                return null;
            }
            // End of central directory record: at the end, after a comment of up to 64 KiB.
            int tailSize = (int) Math.min(length, EOCD_MIN_SIZE + EOCD_MAX_COMMENT);
            ByteBuffer tail = ByteBuffer.allocate(tailSize).order(ByteOrder.LITTLE_ENDIAN);
            file.seek(length - tailSize);
            file.readFully(tail.array());
            int eocd = -1;
            for (int i = tailSize - EOCD_MIN_SIZE; i >= 0; i--) {
                if (tail.getInt(i) == EOCD_SIGNATURE
                        && (tail.getShort(i + 20) & 0xffff) == tailSize - EOCD_MIN_SIZE - i) {
                    eocd = i;
                    break;
                }
            }
            if (eocd < 0) {
                return null;
            }
            long centralDirOffset = tail.getInt(eocd + 16) & 0xffffffffL;
            if (centralDirOffset < 32 || centralDirOffset > length) {
                return null;
            }
            // Signing block footer: uint64 size, then the 16-byte magic, right before the central directory.
            ByteBuffer footer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
            file.seek(centralDirOffset - 24);
            file.readFully(footer.array());
            if (footer.getLong(8) != SIGNING_BLOCK_MAGIC_LO || footer.getLong(16) != SIGNING_BLOCK_MAGIC_HI) {
                return null;
            }
            long blockSize = footer.getLong(0);
            long blockStart = centralDirOffset - blockSize - 8;
            if (blockSize < 24 || blockStart < 0 || blockSize > Integer.MAX_VALUE) {
                return null;
            }
            // ID-value pairs lie between the leading size field and the footer.
            int pairsSize = (int) (blockSize - 24);
            ByteBuffer pairs = ByteBuffer.allocate(pairsSize).order(ByteOrder.LITTLE_ENDIAN);
            file.seek(blockStart + 8);
            file.readFully(pairs.array());
            while (pairs.remaining() >= 12) {
                long pairLength = pairs.getLong();
                if (pairLength < 4 || pairLength > pairs.remaining()) {
                    return null;
                }
                int id = pairs.getInt();
                int valueLength = (int) (pairLength - 4);
                if (id == WALLE_CHANNEL_ID) {
                    byte[] value = new byte[valueLength];
                    pairs.get(value);
                    return new String(value, StandardCharsets.UTF_8);
                }
                pairs.position(pairs.position() + valueLength);
            }
            return null;
        }
    }
}
