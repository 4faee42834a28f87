/*
 * Stand-in for the EBMLReader library's Matroska reader, which is not served: reads the EBML
 * header, the segment's tracks and cues, and the blocks of its text subtitle tracks (SubRip and
 * SSA/ASS), with only the members SubtitleExtractor calls.
 */
package com.matthewn4444.ebml;

import com.matthewn4444.ebml.subtitles.SSASubtitles;
import com.matthewn4444.ebml.subtitles.Subtitles;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MKVReader {
    private static final long EBML = 0x1A45DFA3, DOC_TYPE = 0x4282, SEGMENT = 0x18538067, INFO = 0x1549A966,
            TIMECODE_SCALE = 0x2AD7B1, TRACKS = 0x1654AE6B, TRACK_ENTRY = 0xAE, TRACK_NUMBER = 0xD7,
            TRACK_TYPE = 0x83, CODEC_ID = 0x86, CODEC_PRIVATE = 0x63A2, NAME = 0x536E, CUES = 0x1C53BB6B,
            CUE_POINT = 0xBB, CUE_TRACK_POSITIONS = 0xB7, CUE_CLUSTER_POSITION = 0xF1, CLUSTER = 0x1F43B675,
            TIMECODE = 0xE7, SIMPLE_BLOCK = 0xA3, BLOCK_GROUP = 0xA0, BLOCK = 0xA1, BLOCK_DURATION = 0x9B;
    private static final int SUBTITLE_TRACK = 0x11;

    private final RandomAccessFile file;
    private final ArrayList<Subtitles> subtitles = new ArrayList<>();
    private final Map<Long, Subtitles> textTracks = new HashMap<>();
    private final List<Long> clusterPositions = new ArrayList<>();
    private long segmentStart, segmentEnd, size, timecodeScale = 1000000, clusterTime;
    // the element being read: a track entry's fields, or a block's track, time, text and duration
    private long number, type, blockTime, duration;
    private String codec, name, text;

    public MKVReader(String path) throws FileNotFoundException {
        file = new RandomAccessFile(path, "r");
    }

    /** True for a Matroska or WebM file; finds its segment. */
    public boolean readHeader() throws IOException {
        file.seek(0);
        if (readElement() != EBML) return false;
        long end = file.getFilePointer() + size;
        codec = null;
        walk(file.getFilePointer(), end);
        file.seek(end);
        if (!Arrays.asList("matroska", "webm").contains(codec) || readElement() != SEGMENT) return false;
        segmentStart = file.getFilePointer();
        segmentEnd = size < 0 ? file.length() : segmentStart + size;
        return true;
    }

    public boolean readTracks() throws IOException {
        walk(segmentStart, segmentEnd, INFO, TRACKS, TRACK_ENTRY);
        return !subtitles.isEmpty();
    }

    /** The text subtitle tracks, in track order. */
    public ArrayList<Subtitles> getSubtitles() {
        return subtitles;
    }

    public boolean readCues() throws IOException {
        walk(segmentStart, segmentEnd, CUES, CUE_POINT, CUE_TRACK_POSITIONS);
        return !clusterPositions.isEmpty();
    }

    /** The number of clusters the cues point at. */
    public int getCueCount() {
        return clusterPositions.size();
    }

    /** Adds the subtitle blocks of the cluster that the given cue points at to their tracks. */
    public void readSubtitlesInCueFrame(int index) throws IOException {
        file.seek(segmentStart + clusterPositions.get(index));
        if (readElement() == CLUSTER) {
            walk(file.getFilePointer(), size < 0 ? segmentEnd : file.getFilePointer() + size, BLOCK_GROUP);
        }
    }

    public void close() throws IOException {
        file.close();
    }

    /** Reads the elements between start and end, going into the given master elements. */
    private void walk(long start, long end, long... masters) throws IOException {
        for (long position = start, next; position < end; position = next) {
            file.seek(position);
            long id = readElement();
            next = size < 0 ? end : file.getFilePointer() + size;
            boolean master = false;
            for (long m : masters) master |= m == id;
            if (master) {
                duration = type = 0;
                codec = name = text = null;
                walk(file.getFilePointer(), next, masters);
                ended(id);
            } else {
                read(id);
            }
        }
    }

    private void read(long id) throws IOException {
        if (id == TIMECODE_SCALE) timecodeScale = readUInt();
        else if (id == TRACK_NUMBER) number = readUInt();
        else if (id == TRACK_TYPE) type = readUInt();
        else if (id == CODEC_ID || id == DOC_TYPE) codec = readString();
        else if (id == CODEC_PRIVATE) text = readString();
        else if (id == NAME) name = readString();
        else if (id == CUE_CLUSTER_POSITION) {
            long position = readUInt();
            if (!clusterPositions.contains(position)) clusterPositions.add(position);
        } else if (id == TIMECODE) clusterTime = readUInt();
        else if (id == BLOCK_DURATION) duration = readUInt();
        else if (id == BLOCK || id == SIMPLE_BLOCK) {
            long end = file.getFilePointer() + size;
            number = readVint(false);
            blockTime = clusterTime + file.readShort();
            file.readByte(); // flags: text tracks are not laced
            size = end - file.getFilePointer();
            text = readString();
            if (id == SIMPLE_BLOCK) {
                duration = 0;
                ended(BLOCK_GROUP);
            }
        }
    }

    private void ended(long id) {
        if (id == TRACK_ENTRY && type == SUBTITLE_TRACK && codec != null) {
            Subtitles track = codec.equals("S_TEXT/UTF8") ? new Subtitles(name)
                    : codec.matches("S_(TEXT/)?(ASS|SSA)") ? new SSASubtitles(name, text) : null;
            if (track != null) {
                subtitles.add(track);
                textTracks.put(number, track);
            }
        } else if (id == BLOCK_GROUP && textTracks.containsKey(number) && text != null) {
            textTracks.get(number).add(blockTime * timecodeScale / 1000000,
                    (blockTime + duration) * timecodeScale / 1000000, text);
        }
    }

    /** Reads an element's id and leaves its data size in size (-1: unknown). */
    private long readElement() throws IOException {
        long id = readVint(true);
        size = readVint(false);
        return id;
    }

    private long readVint(boolean keepMarker) throws IOException {
        int first = file.readUnsignedByte();
        int length = Integer.numberOfLeadingZeros(first) - 23;
        long value = keepMarker ? first : first & (0xFF >> length);
        for (int i = 1; i < length; i++) {
            value = (value << 8) | file.readUnsignedByte();
        }
        return !keepMarker && value == (1L << (7 * length)) - 1 ? -1 : value;
    }

    private long readUInt() throws IOException {
        long value = 0;
        for (long i = 0; i < size; i++) {
            value = (value << 8) | file.readUnsignedByte();
        }
        return value;
    }

    private String readString() throws IOException {
        byte[] bytes = new byte[(int) size];
        file.readFully(bytes);
        return new String(bytes, "UTF-8").replace("\0", "");
    }
}
