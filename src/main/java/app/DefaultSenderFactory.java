/*
 * Bundles what a destination needs into one holder whose final fields are read directly within the
 * package: the encodings it accepts, its transport context and its sender. The encoding set is
 * held as given, not copied.
 */
package app;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.Set;

/**
 * EventRuntime's factory for a destination: the encodings it takes, its transport context and the
 * sender its events go through.
 */
final class DefaultSenderFactory implements SenderFactory {
    final Set<Encoding> encodings;
    final TransportContext context;
    final EventSender sender;

    DefaultSenderFactory(Set<Encoding> encodings, TransportContext context, EventSender sender) {
        this.encodings = encodings;
        this.context = context;
        this.sender = sender;
    }
}
