/*
 * Abstract holder of a byte payload and the EventInternal events it carries. newBuilder returns an
 * EventPayloadImpl.Builder; callers set bytes and events on it, then call build.
 */
package o;

import com.google.android.datatransport.runtime.EventInternal;

public abstract class EventPayload {
   public static EventPayload.Builder newBuilder() {
      return new EventPayloadImpl.Builder();
   }

   public abstract byte[] toBytes();

   public abstract Iterable<EventInternal> getEvents();

   public abstract static class Builder {
      public abstract EventPayload build();

      public abstract EventPayload.Builder setBytes(byte[] bytes);

      public abstract EventPayload.Builder setEvents(Iterable<EventInternal> events);
   }
}
