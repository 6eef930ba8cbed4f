package o;

import org.json.JSONObject;

public class ResponseParser {

    public static ApiResponse parse( JSONObject json ) {
        ApiResponse response = new ApiResponse();

        response.setDisplayMessage( JsonUtils.readValue( json, "DisplayMessage") );

        // A missing "Error" key reaches ErrorParser.parse as null, because optJSONObject returns
        // null.
        response.setError( ErrorParser.parse( json.optJSONObject("Error") ) );

        return response;
    }

}
