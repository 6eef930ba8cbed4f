/*
 * Contract for a byte sink fed from okio Buffers, with its own Timeout.
 */
package app;
import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;
import java.io.Flushable;

public abstract interface FlushableSink extends Closeable, Flushable
{
	public abstract void writeBuffer(Buffer source, long byteCount);

	/**
	 * Declares no IOException, so implementations cannot throw checked exceptions from flush or
	 * close.
	 */
	@Override
	public abstract void flush();

	@Override
	public abstract void close();

	public abstract Timeout timeout();
}
