/* Stand-in for the LiteAV player (com.tencent.rtmp), whose native demuxers can't load in the JVM:
 * written for this app's callers. Opens a media source the way the player would (a local file, an
 * http(s) URL, or a TCP connection for rtmp) and reads only its header for the duration: the mvhd
 * box of an MP4, the EXTINF entries of an HLS playlist (its first variant for a master playlist),
 * the onMetaData duration of an FLV. Nothing is decoded. */
package com.tencent.rtmp;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Reads only the duration from the source's header and decodes nothing, unlike the LiteAV player,
 * which demuxes and decodes what it plays. An rtmp URL only gets a TCP connect to its port, 1935
 * when none is given, with no RTMP handshake and no data read, so its duration is always -1. A
 * live http or file source is opened and then closed unread. An HLS master playlist is followed to
 * its first variant only, one level deep.
 */
final class MediaProbe {
    private static final int TIMEOUT_MS = 5000;

    /** Duration of the source in ms, or -1 when it has none in its header (live, or unknown format). */
    static long open(String url, boolean live) throws IOException {
        if (url.startsWith("rtmp://")) {
            URI uri = URI.create(url);
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(uri.getHost(), uri.getPort() > 0 ? uri.getPort() : 1935), TIMEOUT_MS);
            }
            return -1;
        }
        try (BufferedInputStream in = new BufferedInputStream(stream(url))) {
            return live ? -1 : duration(in, url, 0);
        }
    }

    private static InputStream stream(String url) throws IOException {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                connection.disconnect();
                throw new IOException("HTTP " + code);
            }
            return connection.getInputStream();
        }
        String path = url.startsWith("file://") ? URI.create(url).getPath() : url;
        if (!new File(path).isFile()) throw new IOException("no such file: " + url);
        return new FileInputStream(path);
    }

    private static long duration(BufferedInputStream in, String url, int depth) throws IOException {
        in.mark(16);
        byte[] head = new byte[12];
        int n = 0;
        while (n < head.length) {
            int r = in.read(head, n, head.length - n);
            if (r < 0) break;
            n += r;
        }
        in.reset();
        String start = new String(head, 0, n, StandardCharsets.ISO_8859_1);
        if (start.startsWith("FLV")) return flv(in);
        if (start.startsWith("#EXTM3U")) return hls(in, url, depth);
        if (n >= 8 && Arrays.asList("ftyp", "moov", "mdat", "free", "skip", "wide").contains(start.substring(4, 8))) return mp4(new DataInputStream(in));
        return -1;
    }

    private static long mp4(DataInputStream in) throws IOException {
        try {
            while (true) {
                long size = in.readInt() & 0xffffffffL;
                String type = fourCc(in.readInt());
                long header = 8;
                if (size == 1) {
                    size = in.readLong();
                    header = 16;
                }
                if (type.equals("moov")) return mvhd(in, size == 0 ? Long.MAX_VALUE : size - header);
                if (size == 0) return -1;
                skip(in, size - header);
            }
        } catch (EOFException e) {
            return -1;
        }
    }

    private static long mvhd(DataInputStream in, long left) throws IOException {
        while (left >= 8) {
            long size = in.readInt() & 0xffffffffL;
            String type = fourCc(in.readInt());
            long header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            }
            if (type.equals("mvhd")) {
                int version = in.readUnsignedByte();
                skip(in, 3);
                skip(in, version == 1 ? 16 : 8);
                long timescale = in.readInt() & 0xffffffffL;
                long duration = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
                return timescale > 0 ? duration * 1000 / timescale : -1;
            }
            if (size < header) return -1;
            skip(in, size - header);
            left -= size;
        }
        return -1;
    }

    private static long hls(InputStream in, String url, int depth) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        double seconds = 0;
        boolean ended = false;
        boolean variantNext = false;
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.startsWith("#EXTINF:")) {
                String value = line.substring(8);
                int comma = value.indexOf(',');
                seconds += Double.parseDouble(comma >= 0 ? value.substring(0, comma) : value);
            } else if (line.startsWith("#EXT-X-ENDLIST")) {
                ended = true;
            } else if (line.startsWith("#EXT-X-STREAM-INF")) {
                variantNext = true;
            } else if (variantNext && line.length() > 0 && !line.startsWith("#")) {
                if (depth > 0) return -1;
                String variant = URI.create(url).resolve(line).toString();
                try (BufferedInputStream variantIn = new BufferedInputStream(stream(variant))) {
                    return duration(variantIn, variant, depth + 1);
                }
            }
        }
        return ended ? Math.round(seconds * 1000) : -1;
    }

    /** Finds the "duration" number in the onMetaData script tag near the start of the file. */
    private static long flv(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int r;
        while (out.size() < 64 * 1024 && (r = in.read(buffer)) > 0) out.write(buffer, 0, r);
        byte[] data = out.toByteArray();
        byte[] key = "duration".getBytes(StandardCharsets.ISO_8859_1);
        for (int i = 0; i + key.length + 9 <= data.length; i++) {
            boolean match = true;
            for (int k = 0; k < key.length && match; k++) match = data[i + k] == key[k];
            if (match && data[i + key.length] == 0) {
                double seconds = ByteBuffer.wrap(data, i + key.length + 1, 8).getDouble();
                return seconds > 0 ? Math.round(seconds * 1000) : -1;
            }
        }
        return -1;
    }

    private static String fourCc(int value) {
        return new String(ByteBuffer.allocate(4).putInt(value).array(), StandardCharsets.ISO_8859_1);
    }

    private static void skip(InputStream in, long count) throws IOException {
        while (count > 0) {
            long skipped = in.skip(count);
            if (skipped <= 0) {
                if (in.read() < 0) throw new EOFException();
                skipped = 1;
            }
            count -= skipped;
        }
    }
}
