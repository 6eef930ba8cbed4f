/*
 * Builds a MessageItem from a JSON object by copying each known key through JSONObject's opt
 * getters, so a missing key gives a default value instead of throwing. optLong gives 0 for code
 * and optString gives an empty string for text fields. The date is the one field read through
 * JsonDates.optDate, which decides how an absent date is handled.
 */
package app;

import org.json.JSONObject;

import o.MessageItem;

public class MessageParser {
    public static MessageItem parse(JSONObject json) {
        MessageItem message = new MessageItem();
        message.setCode(json.optLong("code"));
        message.setMessage(json.optString("message"));
        message.setMessageType(json.optString("messageType"));
        message.setSourceType(json.optString("sourceType"));
        message.setSenderName(json.optString("senderName"));
        message.setSenderAvatarCode(json.optString("senderAvatarCode"));
        message.setContextType(json.optString("contextType"));
        message.setContextCode(json.optString("contextCode"));
        message.setContextLabel(json.optString("contextLabel"));
        message.setContextDescription(json.optString("contextDescription"));
        message.setContextImageCode(json.optString("contextImageCode"));
        message.setContextLink(json.optString("contextLink"));
        message.setContextLinkLabel(json.optString("contextLinkLabel"));
        message.setDate(JsonDates.optDate(json, "date"));
        message.setPullImageLink(json.optString("pullImageLink"));
        return message;
    }
}
