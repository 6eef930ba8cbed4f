/*
 * Adapts Request callbacks to an EventEnvelope.Receiver: each request is wrapped in a
 * RequestEnvelope and handed to the receiver, and Replies.of turns the result into a Reply.
 */
package app;

final class ForwardingRequestCallback extends ReplyingCallback {
  private final EventEnvelope.Receiver receiver;
  
  ForwardingRequestCallback(EventEnvelope envelope, EventEnvelope.Receiver receiver) {
    this.receiver = receiver;
  }
  
  public final Reply read(Request request) {
    return Replies.of(this.receiver.onRead(new RequestEnvelope(request)));
  }
  
  /**
   * write goes to the receiver's read, while read above goes to onRead.
   */
  public final Reply write(Request request) {
    return Replies.of(this.receiver.read(new RequestEnvelope(request)));
  }
}
