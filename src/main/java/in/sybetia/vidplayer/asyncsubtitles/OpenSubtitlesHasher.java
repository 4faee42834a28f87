/*
 * Produces a 16-digit hex fingerprint of a file from its byte length plus the wrapping sums of
 * little-endian longs in its head and tail regions. Both regions are read through read-only memory
 * maps of one channel, which is closed in a finally block.
 */
package in.sybetia.vidplayer.asyncsubtitles;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.LongBuffer;
import java.nio.channels.FileChannel;

public class OpenSubtitlesHasher {

    // Hash = file size + sum of the first and of the last 64 KiB, read as little-endian longs
    public static String computeHash(File file) throws IOException {
        long size = file.length();
        // For files under 64 KiB, both regions cover the whole file, so every long is counted
        // twice.
        long chunkSize = Math.min(64 * 1024, size);
        long head = 0;
        FileChannel fileChannel = new FileInputStream(file).getChannel();

        try {
            long[] longs = new long[] {
                    size,  //size
                    sumLittleEndianLongs(fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, chunkSize)), //head
                    sumLittleEndianLongs(fileChannel.map(FileChannel.MapMode.READ_ONLY, Math.max(size - 64 * 1024, 0), chunkSize))
            };

            for (long longVal: longs) {
                head += longVal;
            }

            // Pads to 16 digits; a negative total prints as its two's-complement bits.
            return String.format("%016x", head);
        } finally {
            fileChannel.close();
        }
    }

    private static long sumLittleEndianLongs(ByteBuffer byteBuffer) {
        // Only whole eight-byte groups become longs, so up to seven trailing bytes add nothing.
        LongBuffer longBuffer = byteBuffer.order(ByteOrder.LITTLE_ENDIAN).asLongBuffer();
        long sum = 0;

        while(longBuffer.hasRemaining()) {
            // Overflow wraps silently, as Java long addition does.
            sum += longBuffer.get();
        }

        return sum;
    }
}
