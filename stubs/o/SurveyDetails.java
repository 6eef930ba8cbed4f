package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of a survey's questions (the SDK can't be had). */
public class SurveyDetails implements Serializable {
}
