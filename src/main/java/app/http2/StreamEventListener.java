/*
 * Callback contract for per-stream events (request and header blocks, resets and data chunks),
 * each keyed by stream id; NONE supplies a ready-made instance.
 */
package app.http2;

import app.http2.Header;

import java.util.List;

import nb.h_2;

public interface StreamEventListener {

    boolean onRequest(int streamId, List<Header> headerBlock);

    boolean onHeaders(int streamId, List<Header> headerBlock, boolean last);

    void onReset(int streamId, ErrorCode errorCode);

    boolean onData(int streamId, h_2 source, int byteCount, boolean last);

    final StreamEventListener NONE = new NullStreamEventListener();
}
