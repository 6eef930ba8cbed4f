package o;

public interface Converter<I, O> {

}
