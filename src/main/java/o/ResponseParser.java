/*
 * Builds a ServerInfo from a server JSON reply, reading the display message, error, token, session
 * id and QR token fields by name.
 */
package o;

import org.json.JSONObject;

public class ResponseParser {

    public static ServerInfo parse( JSONObject json ) {
        ServerInfo response = new ServerInfo();

        response.setDisplayMessage( JsonUtils.readString( json, "DisplayMessage") );

        // optJSONObject yields null when the Error key is absent or not an object.
        response.setError( ErrorParser.parse( json.optJSONObject("Error") ) );
        response.setToken( JsonUtils.readString( json, "Token") );
        response.setSessionId( JsonUtils.readString( json, "SessionID") );
        response.setQr( new ServerInfo.QrCode( JsonUtils.readString( json, "QRToken") ) );

        return response;
    }

}
