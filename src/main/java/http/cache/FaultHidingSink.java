/*
 * Sink wrapper that catches the first IOException from the delegate and reports it once through
 * onError. From then on it discards writes and skips close and flush. Other exceptions propagate
 * unchanged, so callers writing into it never see I/O failures from the delegate.
 */
package http.cache;

import core.UnitValue;

import functions.SingleArgFunction;

import java.io.IOException;

import stream.DataBuffer;
import stream.DataSink;
import stream.DelegatingSink;

public class FaultHidingSink extends DelegatingSink
{
    public boolean hasErrored;
    public final SingleArgFunction<IOException, UnitValue> onError;
    
    public FaultHidingSink(final DataSink delegate, final SingleArgFunction<? super IOException, UnitValue> onError) {
        super(delegate);
        this.onError = (SingleArgFunction<IOException, UnitValue>) onError;
    }
    
    @Override
    public void write(final DataBuffer source, final long byteCount) {
        if (hasErrored) {
            // Bytes are still consumed from the source, so the caller's buffer advances as if they
            // had been written.
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        }
        catch (final Exception e) {
            if (!(e instanceof IOException)) {
                throw e;
            }
            // The flag is set before onError runs, so every later call returns early and the
            // callback fires at most once.
            this.hasErrored = true;
            this.onError.invoke((IOException) e);
        }
    }
    
    @Override
    public void close() {
        if (hasErrored) {
            return;
        }
        try {
            super.close();
        }
        catch (final Exception e) {
            if (!(e instanceof IOException)) {
                throw e;
            }
            hasErrored = true;
            onError.invoke((IOException) e);
        }
    }
    
    @Override
    public void flush() {
        if (hasErrored) {
            return;
        }
        try {
            // Calls the delegate's flush directly instead of super.flush.
            delegate.flush();
        }
        catch (final Exception e) {
            if (!(e instanceof IOException)) {
                throw e;
            }
            hasErrored = true;
            onError.invoke((IOException) e);
        }
    }
}
