package com.example.applibrary.mokhttp;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Writes the wrapped body and reports the bytes written so far, on OkHttp's thread.
 */
public abstract class ProgressRequestBody extends RequestBody {
    private final RequestBody requestBody;

    public ProgressRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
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
        final long total = contentLength();
        BufferedSink countingSink = Okio.buffer(new ForwardingSink(sink) {
            private long current = 0;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                current += byteCount;
                // done once every byte of a known length went out.
                loading(current, total, current == total);
            }
        });
        requestBody.writeTo(countingSink);
        countingSink.flush();
    }

    /**
     * @param current 已写字节
     * @param total   总字节, -1 when unknown
     * @param done    全部写完
     */
    public abstract void loading(double current, double total, boolean done);
}
