/*
 * A one-method strategy: each implementation decides the serialized name for every reflected
 * field.
 */
package o;

import java.lang.reflect.Field;

public interface FieldNamingStrategy {

    /**
     * Maps a reflected Field to a String name.
     */
    String translateName(Field field);
}
