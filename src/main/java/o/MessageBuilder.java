package o;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Build and create both return MessageLite. The byte-array mergeFrom overload can also take an
 * ExtensionRegistryLite argument.
 */
public interface MessageBuilder extends  MessageLiteOrBuilder, Cloneable {
	MessageLite build();
	MessageBuilder mergeFrom(MessageLite stringLite);
	public MessageBuilder mergeFrom(byte[] stringLiteRequests, ExtensionRegistryLite stringLiteRequest);
	public MessageBuilder mergeFrom(byte[] stringLiteRequests);
	MessageLite create();
}
