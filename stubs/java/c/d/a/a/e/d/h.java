// Stand-in for the Remote Config backend, so that a run or a test can play the admin: it serves the
// key/value pairs of the Properties file named by the system property "remote.config.file" (none when unset).
package c.d.a.a.e.d;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class h {

    /** Fetches the current values; fails when the file cannot be read. */
    public Map<String, String> fetch() throws IOException {
        Map<String, String> values = new HashMap<>();
        String path = System.getProperty("remote.config.file");
        if (path == null) {
            return values;
        }
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(path)) {
            properties.load(in);
        }
        for (String key : properties.stringPropertyNames()) {
            values.put(key, properties.getProperty(key));
        }
        return values;
    }
}
