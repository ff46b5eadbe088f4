/*
 * IOException signalling that a stream was reset, keeping the ErrorCode and putting it in the
 * message.
 */
package app.http2;

import java.io.IOException;

public final class StreamResetException extends IOException {

    public final ErrorCode errorCode;

    public StreamResetException(ErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
