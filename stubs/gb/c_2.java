// Stand-in for Remote Config's config: key to value text.
package gb;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class c_2 {
    /** The fetch time of defaults. */
    public static final Date f = new Date(0L);
    public final JSONObject values;

    public c_2(JSONObject values, Date fetchTime, JSONArray experiments, JSONObject personalization)
            throws JSONException {
        this.values = new JSONObject(values.toString());
    }
}
