/*
 * Defers sending one event: the transport context, name, target encoding and byte transformer are
 * fixed at construction, and each enqueue bundles them with the given event into a RequestSpec
 * that is handed to the TransportExecutor with the error callback.
 */
package o;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.TransportContext;

final class ConvertingRequest<T> implements AsyncCall<T> {
    private final TransportContext source;
    private final String name;
    private final Encoding target;
    private final Transformer<T, byte[]> converter;
    private final TransportExecutor executor;

    ConvertingRequest(TransportContext source, String name, Encoding target,
                      Transformer<T, byte[]> converter, TransportExecutor executor) {
        this.source = source;
        this.name = name;
        this.target = target;
        this.converter = converter;
        this.executor = executor;
    }

    @Override
    public void enqueue(Event<T> callback, TransportScheduleCallback errorCallback) {
        // A fresh RequestSpec is built on every call, so one instance can enqueue many events. The
        // parameter named callback is the event itself, and errorCallback is passed on unchanged
        // for the executor to use.
        executor.execute(
                RequestSpec.builder()
                        .source(source)
                        .callback(callback)
                        .name(name)
                        .converter(converter)
                        .target(target)
                        .build(),
                errorCallback);
    }
}
