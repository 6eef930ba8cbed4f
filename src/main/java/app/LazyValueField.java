package app;

public class LazyValueField {

	private static final ExtensionTable DEFAULT_INSTANCE;
	private volatile MessageValue value;
	private volatile ByteData cachedValue;
	private ByteData pending;

	static {
		DEFAULT_INSTANCE = ExtensionTable.read();
	}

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
		MessageValue v1 = this.value;
		MessageValue v2 = o.value;

		if (v1 == null && v2 == null) {
			return this.getCachedValue().equals(o.getCachedValue());
		}
		if (v1 != null && v2 != null) {
			return v1.equals(v2);
		}
		if (v1 != null) {
			return v1.equals(o.initValue(v1.getDefaultValue()));
		}
		return this.initValue(v2.getDefaultValue()).equals(v2);
	}

	private final MessageValue initValue(MessageValue v) {
		if (this.value == null) {
			synchronized (this) {
				if (this.value == null) {
					try {
						if (false) {
							throw (InvalidDataException) null;
						}
						this.value = v;
						this.cachedValue = ByteData.EMPTY;
					} catch (InvalidDataException ex) {
						this.value = v;
						this.cachedValue = ByteData.EMPTY;
					}
				}
			}
		}
		return this.value;
	}

	public final MessageValue swapValue(MessageValue value) {
		MessageValue v = this.value;
		this.pending = null;
		this.cachedValue = null;
		this.value = value;
		return v;
	}

	public final int size() {
		if (this.cachedValue != null) {
			return this.cachedValue.size();
		}
		if (this.value != null) {
			return this.value.getSize();
		}
		return 0;
	}

	public final ByteData getCachedValue() {
		if (this.cachedValue != null) {
			return this.cachedValue;
		}
		synchronized (this) {
			if (this.cachedValue != null) {
				return this.cachedValue;
			}
			if (this.value == null) {
				this.cachedValue = ByteData.EMPTY;
			} else {
				this.cachedValue = this.value.toBytes();
			}
			return this.cachedValue;
		}
	}
}
