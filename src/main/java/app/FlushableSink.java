package app;

import java.io.Closeable;
import java.io.Flushable;

public abstract interface FlushableSink extends Closeable, Flushable
{
	public abstract void writeBuffer(DataBuffer source, long byteCount);

	/**
	 * These override without declaring IOException, so callers using this type need not catch it.
	 */
	@Override
	public abstract void flush();

	@Override
	public abstract void close();

	public abstract SinkTimeout timeout();
}
