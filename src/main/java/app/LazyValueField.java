/*
 * Holds a protobuf message either as a parsed MessageLite or as its serialized ByteString, and
 * fills in one form from the other on demand. equals compares parsed messages when either side has
 * one, and compares bytes only when neither does. swapValue replaces the message and drops cached
 * bytes. getCachedValue serializes under the object's lock.
 */
package app;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

public class LazyValueField {

	private static final ExtensionRegistryLite DEFAULT_INSTANCE;
	private volatile MessageLite value;
	private volatile ByteString cachedValue;
	private ByteString pending;

	static {
		DEFAULT_INSTANCE = ExtensionRegistryLite.getEmptyRegistry();
	}

	/**
	 * Constant, so two fields that equals treats as equal get the same hash even when one is held
	 * as bytes and the other as a message.
	 */
	public int hashCode() {
		return 1;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof LazyValueField)) {
			return false;
		}
		LazyValueField o = (LazyValueField) other;
		MessageLite v1 = this.value;
		MessageLite v2 = o.value;

		if (v1 == null && v2 == null) {
			return this.getCachedValue().equals(o.getCachedValue());
		}
		if (v1 != null && v2 != null) {
			return v1.equals(v2);
		}
		// Only one side is parsed, so the other side is first initialized from the parsed side's
		// default instance and then compared.
		if (v1 != null) {
			return v1.equals(o.initValue(v1.getDefaultInstanceForType()));
		}
		return this.initValue(v2.getDefaultInstanceForType()).equals(v2);
	}

	/**
	 * Double-checked under the object's lock: if no message is set yet, v is stored and the cached
	 * bytes become empty. An existing message is returned unchanged.
	 */
	private final MessageLite initValue(MessageLite v) {
		if (this.value == null) {
			synchronized (this) {
				if (this.value == null) {
					try {
						if (false) {
							throw (InvalidProtocolBufferException) null;
						}
						this.value = v;
						this.cachedValue = ByteString.EMPTY;
					} catch (InvalidProtocolBufferException ex) {
						this.value = v;
						this.cachedValue = ByteString.EMPTY;
					}
				}
			}
		}
		return this.value;
	}

	/**
	 * Returns the previous message. Clearing pending and cachedValue keeps size and getCachedValue
	 * from reporting bytes of the old message.
	 */
	public final MessageLite swapValue(MessageLite value) {
		MessageLite v = this.value;
		this.pending = null;
		this.cachedValue = null;
		this.value = value;
		return v;
	}

	/**
	 * Prefers cached bytes, then the message's serialized size; an empty field reports 0.
	 */
	public final int size() {
		if (this.cachedValue != null) {
			return this.cachedValue.size();
		}
		if (this.value != null) {
			return this.value.getSerializedSize();
		}
		return 0;
	}

	public final ByteString getCachedValue() {
		// Lock-free fast path on the volatile field; the second check inside the lock keeps two
		// threads from both serializing.
		if (this.cachedValue != null) {
			return this.cachedValue;
		}
		synchronized (this) {
			if (this.cachedValue != null) {
				return this.cachedValue;
			}
			if (this.value == null) {
				this.cachedValue = ByteString.EMPTY;
			} else {
				this.cachedValue = this.value.toByteString();
			}
			return this.cachedValue;
		}
	}
}
