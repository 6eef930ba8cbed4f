package app;

import java.io.Serializable;

/** One of the values a ValueListField offers; nothing in the app reads a value's contents. */
public class ValueTab implements Serializable {
    private static final long serialVersionUID = 1L;
}
