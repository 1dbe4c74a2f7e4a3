/*
 * Request body wrapper that passes content type and length through from the wrapped body and,
 * while writing, counts the bytes that go through and reports the running total to an emitter.
 * With no emitter it writes the wrapped body unchanged. The file numbers given to the constructor
 * are copied into every report.
 */
package com.teltadex.kdb.model.body;

import android.support.annotation.Nullable;

import com.teltadex.kdb.model.UploadProgressInfo;

import java.io.IOException;

import io.reactivex.Emitter;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Wraps a request body and reports to the emitter how many of its bytes have been written. For
 * an upload of several files, fileNumber and uploadFileNumber are passed on in every report.
 */
public class ProgressRequestBody extends RequestBody {

    private final RequestBody requestBody;
    /**
     * Null turns off progress reporting, and writeTo then writes the wrapped body directly.
     */
    @Nullable
    private final Emitter<UploadProgressInfo> emitter;
    private final int fileNumber;
    private final int uploadFileNumber;

    public ProgressRequestBody(RequestBody requestBody, @Nullable Emitter<UploadProgressInfo> emitter) {
        // For single-file use, both file numbers default to 0.
        this(requestBody, emitter, 0, 0);
    }

    public ProgressRequestBody(RequestBody requestBody, @Nullable Emitter<UploadProgressInfo> emitter,
                               int fileNumber, int uploadFileNumber) {
        this.requestBody = requestBody;
        this.emitter = emitter;
        this.fileNumber = fileNumber;
        this.uploadFileNumber = uploadFileNumber;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        if (emitter == null) {
            requestBody.writeTo(sink);
            return;
        }
        // total is whatever the wrapped body reports. OkHttp's RequestBody returns -1 when the
        // length is unknown, and that -1 then appears in every report.
        final long total = contentLength();
        // One info object is made per write and changed for every report, so a consumer that keeps
        // a reference to it sees later values.
        final UploadProgressInfo info = new UploadProgressInfo();
        info.total = total;
        info.mFileNumber = fileNumber;
        info.mUpLoadFileNumber = uploadFileNumber;
        BufferedSink countingSink = Okio.buffer(new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // Bytes are passed on before they are counted, so a failed write throws without
                // sending a report.
                super.write(source, byteCount);
                written += byteCount;
                info.current = written;
                // Reports come once per chunk that the buffer hands down, not once per write made
                // by the wrapped body.
                emitter.onNext(info);
            }
        });
        requestBody.writeTo(countingSink);
        // Flushing pushes the bytes still held in the buffer to the sink and triggers the last
        // report. For example, for a 20000-byte body, current reaches 20000 only with this flush.
        countingSink.flush();
    }
}
