// Stand-in for Remote Config's config container: key/value configs and when they were fetched.
package c.d.a.a.e.d;

import org.json.JSONObject;

public class d3 {

    public final JSONObject configs;
    /** Fetch time, in milliseconds since the epoch. */
    public final long fetchTime;

    d3(JSONObject configs, long fetchTime) {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }

    public static f3 a() {
        return new f3();
    }
}
