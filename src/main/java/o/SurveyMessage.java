package o;

import java.io.Serializable;

/** The message a survey came with; the survey pages carry it in their arguments. */
public class SurveyMessage implements Serializable {
}
