/*
 * Contract for turning a JSONObject into a ParsedModel, passing JSON failures on to the caller.
 */
package app.json;

import model.ParsedModel;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonDeserializer {

    public abstract ParsedModel parse(JSONObject data) throws JSONException;
}
