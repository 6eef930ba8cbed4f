package o;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a generic type for Gson (ChoiceGroupParser's option conditions): a subclass made as
 * {@code new TypeReference<List<Foo>>() {}} answers List&lt;Foo&gt; from getType().
 */
public abstract class TypeReference<T> {

    public Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
