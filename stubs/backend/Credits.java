// Stand-in for the app's credit and VIP services, not the real service: paths of the backend
// replacement that grant connect time (box with its cool-down, rewarded video) and answer the VIP
// status and subscription list, keeping each device's cool-down in memory.
package backend;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Credits {

    /** Seconds between two box credits of one device. */
    static final long BOX_COOL_DOWN = 600;
    /** Error code of a box asked for within its cool-down ("wait a moment"). */
    static final int WAIT = 8;
    /** Next box time (ms) by device id. */
    static final Map<String, Long> NEXT_BOX = new ConcurrentHashMap<>();

    static void register(Map<String, Backend.Handler> paths) {
        paths.put("/point/box_add", r -> {
            long now = System.currentTimeMillis();
            long next = NEXT_BOX.getOrDefault(r.param("did"), 0L);
            JsonObject data = new JsonObject();
            if (now < next) {
                data.addProperty("next_after", (next - now + 999) / 1000);
                return new Backend.Reply(WAIT, "wait", data);
            }
            NEXT_BOX.put(r.param("did"), now + BOX_COOL_DOWN * 1000);
            data.addProperty("reward_point", config("vpn_time_normal"));
            data.addProperty("next_after", BOX_COOL_DOWN);
            data.addProperty("multiple", 2);
            return data;
        });
        paths.put("/point/rewardvideo", r -> {
            boolean done = "true".equals(r.param("is_done"));
            JsonObject data = new JsonObject();
            data.addProperty("reward_point", done ? config("vpn_time_video") : 0);
            data.addProperty("videoFinish", done);
            return data;
        });
        paths.put("/vip/status", r -> Backend.data("vip_status.json"));
        paths.put("/vip/subscription_list", r -> Collections.singletonMap("vip_list", Collections.emptyList()));
    }

    private static long config(String name) throws Exception {
        return ((JsonObject) Backend.data("cfg.json")).get(name).getAsLong();
    }
}
