/*
 * Carries a parsed JSON body together with a success flag, a message and details text, all set
 * once at construction.
 */
package app.api;

import org.json.JSONObject;

public final class JsonPayload {
    public final JSONObject json;
    public final boolean ok;
    public final String message;
    public final String details;

    public JsonPayload(JSONObject json, boolean ok, String message, String details) {
        this.json = json;
        this.ok = ok;
        this.message = message;
        this.details = details;
    }
}
