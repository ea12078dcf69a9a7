package com.soltanor.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Deque;
import java.time.Duration;

import backend.Backend;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.github.shadowsocks.bg.VpnService;
import com.bribeza.chat.model.ChatDataViewModel;
import com.bribeza.chat.model.ChatUserInfo;

/**
 * The start command (README): Robolectric plays the phone. It starts the backend replacement (stubs/backend)
 * on 127.0.0.1, launches the manifest's launcher activity,
 * follows each activity the app starts, taps the views named in -Dtaps (id names, comma-separated; "back" presses back) and
 * prints every screen it shows, saving a screenshot of each under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private int shot;
    /** The started screens, newest first: "back" goes to the newest one that is not finishing. */
    private final Deque<Activity> screens = new ArrayDeque<>();
    private final java.util.Map<Activity, ActivityController<? extends Activity>> controllers = new java.util.HashMap<>();
    /** The core's VPN service: the phone creates it, binds it and hands it the intents that start it. */
    private ServiceController<VpnService> vpn;

    /** Before the Application starts, as the servers are up before the phone starts the app. */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
        System.out.println("backend replacement on 127.0.0.1:" + Backend.port());
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // the phone is online
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // the user allowed the app's VPN before (VpnRequestActivityTest plays the request)
        ShadowVpnService.setPrepareResult(null);
        vpn = Robolectric.buildService(VpnService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VpnService.class),
                vpn.get().onBind(new Intent()));
        Activity current = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        current = follow(app, current);
        String taps = System.getProperty("taps", "");
        for (String name : taps.split(",")) {
            if (name.isEmpty()) continue;
            if (name.trim().equals("back")) {
                System.out.println("== back");
                current.onBackPressed();
                current = follow(app, current);
                continue;
            }
            String[] nth = name.trim().split("#");
            int id = app.getResources().getIdentifier(nth[0], "id", app.getPackageName());
            List<View> found = new ArrayList<>();
            List<View> windows = windows(current);
            java.util.Collections.reverse(windows);
            for (View root : windows) withId(root, id, found);
            int index = nth.length > 1 ? Integer.parseInt(nth[1]) - 1 : 0;
            View view = index < found.size() ? found.get(index) : null;
            System.out.println("== tap " + name + (view == null ? ": no such view on this screen" : ""));
            if (view == null) continue;
            // as a touch does, a tap on a view that takes no clicks goes to the row or container that does
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
            view.performClick();
            current = follow(app, current);
        }
        if (current.findViewById(R.id.home_chat_item_container) != null) {
            // the role on Home's chat widget shows only as a picture: its name and last message
            shadowOf(Looper.getMainLooper()).idle();
            ChatDataViewModel chat = new ViewModelProvider((FragmentActivity) current).get(ChatDataViewModel.class);
            ChatUserInfo role = chat.getRoleItemChatUserInfo();
            System.out.println("Home's chat widget: " + chat.getRoleItemLiveData().getValue().getRoleName()
                    + (role == null ? "" : ", last message: " + role.getLastMessage()));
        }
        System.out.println("backend log:\n   " + String.join("\n   ", Backend.LOG));
        System.out.println("analytics events (Firebase stand-in): " + FirebaseAnalytics.getInstance(app).events);
        Backend.stop();
    }

    private Activity launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // as on the phone, a single-task screen that is open takes the intent, and the screens above it close
        if (RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode
                == ActivityInfo.LAUNCH_SINGLE_TASK) {
            for (Activity open : screens) {
                if (open.getClass() != type || open.isFinishing()) continue;
                for (Activity above : screens) if (above != open) above.finish(); else break;
                controllers.get(open).newIntent(intent);
                return closeFinished(open);
            }
        }
        // as on the phone, the screen below pauses, the new one comes up, then the one below stops
        Activity below = screens.peek();
        if (below != null) controllers.get(below).pause();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        if (below != null) controllers.get(below).stop();
        Activity activity = controller.get();
        controllers.put(activity, controller);
        screens.push(activity);
        show(activity);
        return activity;
    }

    /** Lets time run (the splash waits), then opens each activity that was started, and shows the screen. */
    private Activity follow(Application app, Activity current) throws Exception {
        Activity shown = current;
        int quiet = 0;
        for (int i = 0; i < 12; i++) {
            Thread.sleep(500); // the network's threads run in real time (a streamed chat reply takes about a second)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
            // a bind reaches the service as a bind: only what the app started gets onStartCommand
            Intent service = StartedServices.next();
            if (service != null) {
                System.out.println("== service start " + service.getComponent().getShortClassName()
                        + (service.getAction() == null ? "" : " " + service.getAction()));
                vpn.withIntent(service).startCommand(0, 1);
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            // the app may still be on its way (the connect sequence takes its time)
            if (next == null || next.getComponent() == null) {
                if (++quiet == 3) break;
                continue;
            }
            current = launch(next);
        }
        if (current == shown && !current.isFinishing()) show(current);
        return closeFinished(current);
    }

    /**
     * As on the phone, finished screens are destroyed: a finished top screen pauses, the one below it restarts and
     * resumes, then the finished one stops and is destroyed.
     */
    private Activity closeFinished(Activity current) throws Exception {
        Activity top = screens.peek();
        List<Activity> gone = new ArrayList<>();
        for (Activity open : screens) if (open.isFinishing() && gone.size() < screens.size() - 1) gone.add(open);
        screens.removeAll(gone);
        if (!gone.contains(top)) {
            for (Activity stopped : gone) controllers.remove(stopped).destroy();
            return current;
        }
        controllers.get(top).pause();
        controllers.get(screens.peek()).restart().resume();
        controllers.get(top).stop();
        for (Activity stopped : gone) controllers.remove(stopped).destroy();
        show(screens.peek());
        return screens.peek();
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== screen " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.print(texts);
        List<View> windows = windows(activity);
        for (View dialog : windows.subList(1, windows.size())) {
            StringBuilder words = new StringBuilder();
            collect(dialog, words);
            System.out.print("== dialog over it\n" + words);
        }
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screens/" + (++shot) + "-" + activity.getClass().getSimpleName() + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screenshot " + file);
        }
    }

    /** The screen, then the dialogs open over it (the newest last). */
    private static List<View> windows(Activity activity) {
        List<View> roots = new ArrayList<>(List.of(activity.getWindow().getDecorView()));
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                    roots.add(((DialogFragment) f).getDialog().getWindow().getDecorView());
                }
            }
        }
        return roots;
    }

    /** The visible views with the id, in the order they are laid out. */
    private static void withId(View view, int id, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) withId(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = "";
            try {
                id = view.getResources().getResourceEntryName(view.getId()) + ": ";
            } catch (RuntimeException noName) {
                // a view without an id, or with a generated one
            }
            out.append("   ").append(id).append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
