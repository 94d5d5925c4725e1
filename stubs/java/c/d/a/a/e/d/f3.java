// Stand-in for Remote Config's config container builder.
package c.d.a.a.e.d;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class f3 {

    private Map<String, String> configs = new HashMap<>();
    private long fetchTime;

    public f3 a(Map<String, String> configs) {
        this.configs = new HashMap<>(configs);
        return this;
    }

    public f3 fetchTime(long millis) {
        fetchTime = millis;
        return this;
    }

    /**
     * Unlike Remote Config's builder, this one adds no A/B test experiments to the container.
     */
    public d3 a() throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, String> entry : configs.entrySet()) {
            json.put(entry.getKey(), entry.getValue());
        }
        return new d3(json, fetchTime);
    }
}
