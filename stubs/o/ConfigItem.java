package o;

/** Stand-in for the loyalty SDK's enrolment-config item (the SDK can't be had): the form field it configures and its kind. */
public interface ConfigItem {
    String getField();

    String getType();
}
