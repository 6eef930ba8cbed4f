package o;

import java.lang.reflect.Field;

public interface onPause {

    /**
     * Maps a reflected Field to a String name.
     */
    String translateName(Field field);
}
