/*
 * Holds the Zip64 extended information extra field and converts it to and from bytes. Each value
 * is optional and has a fixed place in the layout: size, then compressed size, then relative
 * header offset at eight bytes each, then disk start at four. The local header form carries only
 * the two sizes and needs both or neither. The central directory form writes whichever values are
 * set, in an array sized by getCentralDirectoryLength. Parsing reads local header data and fills
 * the later fields only when enough bytes remain.
 */
package app.zip;

import app.util.ByteArrays;

import java.util.zip.ZipException;

/**
 * Zip64 extended information extra field; holds the data in dedicated fields.
 */
public class Zip64ExtendedInformation implements ZipExtraField {
    /**
     * Extra field header id.
     */
    public static final ZipShort HEADER_ID = new ZipShort(0x0001);
    
    /**
     * Each field stays null until it is set or parsed, and null means the value is left out of the
     * encoded field.
     */
    public ZipEightByteInteger size;
    public ZipEightByteInteger compressedSize;
    public ZipEightByteInteger relativeHeaderOffset;
    public ZipLong diskStart;

    /**
     * Value of field as it appears in local header.
     */
    @Override
    public final byte[] getLocalFileDataData() {
        if (compressedSize == null && size == null) {
            // no local file data at all
            return ByteArrays.EMPTY;
        }
        // Having only one of the two sizes is rejected, because the local form always holds the
        // 16-byte pair.
        if (compressedSize == null || size == null) {
            throw new IllegalArgumentException("Zip64 extended information must contain"
                                               + " both size values in the local file header.");
        }
        // 16 bytes hold size (8) plus compressedSize (8), and both are non-null at this point.
        byte[] data = new byte[16];
        writeZip64Array(data);
        return data;
    }
    
    /**
     * Value of field as it appears in central directory.
     */
    @Override
    public final byte[] getCentralDirectoryData() {
        // Example: with size and relativeHeaderOffset set and the others null, the length is
        // 8+0+8+0 = 16. writeZip64Array returns 8, so the offset fills bytes 8 to 15.
        byte[] data = new byte[getCentralDirectoryLength().value];
        int off = writeZip64Array(data);
        if (relativeHeaderOffset != null) {
            System.arraycopy(ZipEightByteInteger.getBytes(relativeHeaderOffset.value), 0, data,
                             off, 8);
            off += 8;
        }
        if (diskStart != null) {
            System.arraycopy(ZipLong.getBytes(diskStart.value), 0, data,
                             off, 4);
        }
        return data;
    }
    
    /**
     * Writes size and then compressedSize from the start of data, skipping any that are absent. It
     * returns the next free index (0, 8 or 16), where callers append the later fields.
     */
    public final int writeZip64Array(byte[] data) {
        int off = 0;
        if (size != null) {
            System.arraycopy(ZipEightByteInteger.getBytes(size.value), 0, data, off, 8);
            off += 8;
        }
        if (compressedSize != null) {
            System.arraycopy(ZipEightByteInteger.getBytes(compressedSize.value), 0, data, off, 8);
            off += 8;
        }
        return off;
    }

    @Override
    public final void parseFromLocalFileData(int offset, int length, byte[] data)
        throws ZipException {
        if (length == 0) {
            // no local file data at all
            return;
        }
        // Example: length 20 reads both sizes and leaves 4, so the offset is skipped and disk
        // start is read from bytes 16 to 19. Length 10 throws. Fields not present in the data keep
        // their earlier values.
        if (length < 16) {
            throw new ZipException("Zip64 extended information must contain"
                                   + " both size values in the local file header.");
        }
        this.size = new ZipEightByteInteger(data, offset);
        offset += 8;
        this.compressedSize = new ZipEightByteInteger(data, offset);
        offset += 8;
        length -= 16;
        if (length >= 8) {
            this.relativeHeaderOffset = new ZipEightByteInteger(data, offset);
            offset += 8;
            length -= 8;
        }
        if (length >= 4) {
            this.diskStart = new ZipLong(data, offset);
        }
    }

    @Override
    public final ZipShort getHeaderId() {
        return HEADER_ID;
    }
    
    @Override
    public final ZipShort getLocalFileDataLength() {
        // Reports 16 whenever size is set, but getLocalFileDataData still throws if compressedSize
        // is missing.
        return new ZipShort(size != null ? 16 : 0);
    }

    @Override
    public final ZipShort getCentralDirectoryLength() {
        return new ZipShort((size != null ? 8 : 0)
                               + (compressedSize != null ? 8 : 0)
                               + (relativeHeaderOffset == null ? 0 : 8)
                               + (diskStart == null ? 0 : 4));
    }

}
