/*
 * An entry has no fields; the fixed serialVersionUID replaces the computed one, so changes to the
 * class do not break its serialized form.
 */
package o;

import java.io.Serializable;

/**
 * One entry of the reverse-enrolment configuration (ReverseEnrollConfig.getConfig); nothing in the
 * app reads an entry's contents.
 */
public class EnrollConfigEntry implements Serializable {
    private static final long serialVersionUID = 1L;
}
