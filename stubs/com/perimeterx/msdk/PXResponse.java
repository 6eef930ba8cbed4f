package com.perimeterx.msdk;

/**
 * Stand-in for the PerimeterX SDK's enforcement response (the bot-defence SDK is not served and
 * not rebuilt): what app.BaseEnforceResponse implements, members called only.
 */
public interface PXResponse {
    void enforce();

    Object response();
}
