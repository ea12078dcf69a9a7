// Stand-in for the app's report services, not the real service: the usage, connect and install
// report paths of the backend replacement, keeping every report body it gets in memory.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Reports {

    /** The report bodies received, by path, oldest first. */
    public static final Map<String, List<JsonObject>> RECEIVED = new ConcurrentHashMap<>();

    static void register() {
        for (String path : new String[]{"/usage/user", "/connect/user", "/install_call"}) {
            Backend.PATHS.put(path, r -> {
                RECEIVED.computeIfAbsent(path, p -> Collections.synchronizedList(new ArrayList<>())).add(r.body);
                return null;
            });
        }
    }
}
