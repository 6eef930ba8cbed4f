package app;

/**
 * Stand-in for the PerimeterX SDK's source of an enforcement response (the SDK is not served and
 * not rebuilt); app.BaseEnforceResponse keeps and answers it.
 */
public class ResponseSource {
}
