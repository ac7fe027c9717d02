// Stand-in for Remote Config's value getter: active c, defaults d.
package gb;

import java.util.regex.Pattern;

public class g_2 {
    /** Texts read as true and as false. */
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern f = Pattern.compile("^(|0|false|f|no|n|off)$", Pattern.CASE_INSENSITIVE);
    public final b_2 c;
    public final b_2 d;

    public g_2(b_2 c, b_2 d) {
        this.c = c;
        this.d = d;
    }

    /** The cache's config, null when none. */
    public static c_2 c(b_2 cache) {
        return cache.config;
    }

    /** The key's value text in the cache, null when absent. */
    public static String d(b_2 cache, String key) {
        c_2 config = c(cache);
        return config == null ? null : config.values.optString(key, null);
    }

    /** Told which active value was read: nothing listens here. */
    public void b(c_2 config, String key) {
    }
}
