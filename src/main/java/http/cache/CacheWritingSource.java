/*
 * Source that copies every chunk it reads from upstream into cacheSink, so a cache entry is
 * written while the caller consumes the body. Reaching the end of the stream closes the cache
 * sink; an I/O failure or an early close aborts cacheRequest instead. cacheDone ensures that only
 * one of these endings happens.
 */
package http.cache;

import app.interceptor.Util;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import stream.BufferedDataSink;
import stream.BufferedDataSource;
import stream.DataBuffer;
import stream.DataSource;
import stream.IoTimeout;

public final class CacheWritingSource implements DataSource {
    public boolean cacheDone;
    public final BufferedDataSource source;
    public final CacheRequest cacheRequest;
    public final BufferedDataSink cacheSink;

    public CacheWritingSource(final BufferedDataSource source, final CacheRequest cacheRequest, final BufferedDataSink cacheSink) {
        this.source = source;
        this.cacheRequest = cacheRequest;
        this.cacheSink = cacheSink;
    }

    @Override
    public void close() {
        // When the source is closed before the end, the remaining bytes are drained for up to 100
        // ms. The partial entry is aborted only when that drain does not succeed.
        if (!this.cacheDone && !Util.skipAll(this, 100, TimeUnit.MILLISECONDS)) {
            this.cacheDone = true;
            this.cacheRequest.abort();
        }
        this.source.close();
    }

    @Override
    public IoTimeout timeout() {
        return this.source.timeout();
    }

    @Override
    public long read(final DataBuffer sink, final long byteCount) {
        final long bytesRead;
        try {
            bytesRead = this.source.read(sink, byteCount);
        }
        catch (final Exception e) {
            // Only I/O failures abort the cache write.
            if (e instanceof IOException && !this.cacheDone) {
                this.cacheDone = true;
                this.cacheRequest.abort();
            }
            throw e;
        }
        if (bytesRead == -1L) {
            if (!this.cacheDone) {
                this.cacheDone = true;
                this.cacheSink.close();
            }
            return -1L;
        }
        // The new bytes sit at the tail of sink: with 100 bytes buffered and 50 read, size is 150
        // and copying starts at offset 100.
        sink.copyTo(this.cacheSink.buffer(), sink.size - bytesRead, bytesRead);
        // Full segments go on to the cache without waiting for close.
        this.cacheSink.emitCompleteSegments();
        return bytesRead;
    }
}
