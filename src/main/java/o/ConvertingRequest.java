package o;

/**
 * Holds fixed request settings; each enqueue builds a fresh spec and hands it to the executor.
 */
final class ConvertingRequest<T> implements AsyncCall<T> {
    private final RequestSource source;
    private final String name;
    private final RequestTarget target;
    private final Converter<T, byte[]> converter;
    private final RequestExecutor executor;

    ConvertingRequest(RequestSource source, String name, RequestTarget target,
                      Converter<T, byte[]> converter, RequestExecutor executor) {
        this.source = source;
        this.name = name;
        this.target = target;
        this.converter = converter;
        this.executor = executor;
    }

    @Override
    public void enqueue(ResultCallback<T> callback, ErrorCallback errorCallback) {
        // The error callback goes to the executor alongside the spec, not inside it.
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
