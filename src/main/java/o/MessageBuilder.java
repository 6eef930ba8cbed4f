package o;

/**
 * Build and create both return isActive. The byte-array mergeFrom overload can also take a
 * getTotalCost argument.
 */
public interface MessageBuilder extends  setAbbreviation, Cloneable {
	isActive build();
	MessageBuilder mergeFrom(isActive stringLite);
	public MessageBuilder mergeFrom(byte[] stringLiteRequests, getTotalCost stringLiteRequest);
	public MessageBuilder mergeFrom(byte[] stringLiteRequests);
	isActive create();
}
