// Stand-in for the chat's servers, not the real service: the chat paths of the backend replacement.
// The AI's answer is made from the message and streamed in pieces (each word in two); AI pictures are one solid
// placeholder picture served by this backend; a picture task finishes on its second check.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class ChatBackend {

    /** A reply that is not the JSON envelope: plain pieces written one after another. */
    static final class Raw {
        final String type;
        final List<byte[]> pieces;

        Raw(String type, List<byte[]> pieces) {
            this.type = type;
            this.pieces = pieces;
        }

        void send(HttpExchange ex) throws IOException {
            ex.getResponseHeaders().add("Content-Type", type);
            ex.sendResponseHeaders(200, 0);
            try (OutputStream out = ex.getResponseBody()) {
                for (byte[] piece : pieces) {
                    out.write(piece);
                    out.flush();
                    try {
                        Thread.sleep(80);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }
    }

    /** Picture tasks by id: how often each was checked. */
    static final Map<String, Integer> TASKS = new ConcurrentHashMap<>();

    // An 8x8 PNG of one solid colour.
    private static final byte[] PICTURE = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGPIijqLFTEMLQkAE1FkQXVMuBkAAAAASUVORK5CYII=");

    static String host() {
        return "http://127.0.0.1:" + Backend.port();
    }

    static void register() {
        Map<String, Backend.Handler> paths = Backend.PATHS;
        paths.put("/chat/chat_stream", r -> {
            List<byte[]> pieces = new ArrayList<>();
            for (String word : ("You said \"" + r.param("message") + "\". Tell me more!").split("(?<= )")) {
                // each word goes out in two pieces cut by its bytes, as a network may cut it, even inside a character
                byte[] bytes = word.getBytes(StandardCharsets.UTF_8);
                int cut = (bytes.length + 1) / 2;
                pieces.add(Arrays.copyOfRange(bytes, 0, cut));
                if (cut < bytes.length) pieces.add(Arrays.copyOfRange(bytes, cut, bytes.length));
            }
            return new Raw("text/plain; charset=utf-8", pieces);
        });
        paths.put("/chat/placeholder.png", r -> new Raw("image/png", Collections.singletonList(PICTURE)));
        paths.put("/chat/role/list", r -> Backend.data("chat_roles.json"));
        paths.put("/chat/user/role/recommend", r -> Backend.data("chat_roles.json"));
        paths.put("/chat/user/message/recommend", r -> Backend.data("chat_suggest.json"));
        paths.put("/chat/utm_source", r -> Collections.singletonMap("utm_source_list", Arrays.asList("mintegral", "facebook", "tiktok")));
        paths.put("/chat/user/role/push_message", r -> {
            JsonObject message = new JsonObject();
            message.addProperty("role_id", "role_1");
            message.add("messages", Backend.GSON.toJsonTree(Collections.singletonList("Are you still there?")));
            return Collections.singletonMap("messages", message);
        });
        paths.put("/video_maker/ai/inspiration/recommend", r -> Backend.data("chat_inspirations.json"));
        paths.put("/video_maker/sensitive/check", r -> Collections.singletonMap("pass", 1));
        paths.put("/video_maker/sd_task/new", r -> {
            String id = UUID.randomUUID().toString();
            TASKS.put(id, 0);
            JsonObject task = new JsonObject();
            task.addProperty("task_id", id);
            task.addProperty("status", 0);
            return Collections.singletonMap("task", task);
        });
        paths.put("/video_maker/sd_task/check", r -> {
            int checks = TASKS.merge(r.param("task_id"), 1, Integer::sum);
            JsonObject task = new JsonObject();
            task.addProperty("status", checks < 2 ? 1 : 2);
            if (checks >= 2) {
                task.add("urls", Backend.GSON.toJsonTree(Collections.singletonList(host() + "/chat/placeholder.png")));
            }
            return task;
        });
    }
}
