/*
 * Streams a file as an OkHttp request body in 8 KiB steps. After each step is flushed to the sink,
 * the optional listener gets the running byte count and the file length, and onFinish follows the
 * last byte. Each writeTo call counts from zero.
 */
package com.calberel.smy_basemodule.utils;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A file upload body that reports, as it writes, how many bytes of the file have gone out, and
 * when it is all written.
 */
public class JFileProgressRequestBody extends RequestBody {
    private static final int SEGMENT_SIZE = 8 * 1024;

    private final File file;
    private final String contentType;
    private final ProgressListener listener;

    public interface ProgressListener {
        void progress(Long offset, Long total);

        void onFinish();
    }

    public JFileProgressRequestBody(File file, String contentType, ProgressListener listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType);
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        try (Source source = Okio.source(file)) {
            long written = 0;
            long read;
            // read returns -1 only at end of file, so a 20480-byte file read in full segments
            // reports 8192, 16384, then 20480.
            while ((read = source.read(sink.buffer(), SEGMENT_SIZE)) != -1) {
                written += read;
                // Flushing before reporting makes the progress count bytes passed on from the
                // buffer, not just bytes read.
                sink.flush();
                if (listener != null) {
                    listener.progress(written, total);
                }
            }
        }
        // Reached only when the whole file was written; an exception from read or flush skips
        // onFinish.
        if (listener != null) {
            listener.onFinish();
        }
    }
}
