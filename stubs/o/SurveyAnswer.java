package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of one answer of a survey (the SDK can't be had). */
public class SurveyAnswer implements Serializable {
}
