/*
 * Carries a parsed JSON body together with an error flag, the error code and its message, all set
 * once at construction.
 */
package app.api;

import org.json.JSONObject;

public final class JsonPayload {
    public final JSONObject json;
    public final boolean flag;
    public final String text;
    public final String detail;

    public JsonPayload(JSONObject json, boolean flag, String text, String detail) {
        this.json = json;
        this.flag = flag;
        this.text = text;
        this.detail = detail;
    }
}
