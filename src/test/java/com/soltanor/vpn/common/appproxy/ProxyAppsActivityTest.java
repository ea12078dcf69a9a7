package com.soltanor.vpn.common.appproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.vpn.common.R;

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProxyAppsActivityTest {

    @Before
    public void freshInstall() {
        // no app scan kept and no selection stored by an earlier case
        WeakProtectVertically_2.WiOlympusLaunched(RuntimeEnvironment.getApplication());
        InstalledAppLoader.cachedApps.clear();
        AppProxyManager.saveSelectedApps(new java.util.ArrayList<>());
    }

    @Test
    public void listsTheAppsAndKeepsTheSelectionAfterReopening() throws Exception {
        // The key-value store, as its startup initializer sets it up.
        WeakProtectVertically_2.WiOlympusLaunched(RuntimeEnvironment.getApplication());
        install("org.example.browser", "Browser");
        install("org.example.game", "Game");

        ActivityController<ProxyAppsActivity> first = Robolectric.buildActivity(ProxyAppsActivity.class).setup();
        RecyclerView list = waitForApps(first.get());
        TextView game = findApp(list, "Game");
        assertTrue(((android.view.View) game.getParent()).findViewById(R.id.app_proxy_switch_dot).isSelected());
        ((android.view.View) game.getParent().getParent()).performClick();
        first.pause().stop().destroy();

        ProxyAppsActivity second = Robolectric.buildActivity(ProxyAppsActivity.class).setup().get();
        list = waitForApps(second);
        assertFalse(((android.view.View) findApp(list, "Game").getParent()).findViewById(R.id.app_proxy_switch_dot).isSelected());
        assertTrue(((android.view.View) findApp(list, "Browser").getParent()).findViewById(R.id.app_proxy_switch_dot).isSelected());
        assertEquals("org.example.game", AppProxyManager.getSelectedAppsString(second));
    }

    @Test
    public void anAppWhoseLabelIsStyledTextIsListed() throws Exception {
        install("org.example.notes", new android.text.SpannableString("Notes"));

        ProxyAppsActivity screen = Robolectric.buildActivity(ProxyAppsActivity.class).setup().get();
        assertEquals("Notes", findApp(waitForApps(screen), "Notes").getText().toString());
    }

    @Test
    public void tappingCustomBeforeTheAppsAreListedKeepsTheStoredSelection() throws Exception {
        install("org.example.game", "Game");
        AppProxyManager.saveSelectedApps(new java.util.ArrayList<>(java.util.List.of("org.example.game")));
        WeakProtectVertically_2.PinchObservePlayback(AppProxyManager.KEY_IS_GLOBAL_PROXY_MODE, Boolean.TRUE);
        // the apps are listed on the six threads of the normal pool: they are all busy for a while
        java.util.concurrent.CountDownLatch busy = new java.util.concurrent.CountDownLatch(1);
        for (int i = 0; i < 6; i++) com.bribeza.networklibrary.common.util.ThreadPools.getNormalPool().execute(() -> {
            try { busy.await(); } catch (InterruptedException e) { }
        });

        ProxyAppsActivity screen = Robolectric.buildActivity(ProxyAppsActivity.class).setup().get();
        screen.findViewById(R.id.ll_custom_mode_status).performClick();
        busy.countDown();
        assertFalse(AppProxyManager.isGlobalProxyMode());
        assertEquals("org.example.game", AppProxyManager.getSelectedAppsString(screen));
    }

    private static void install(String pkg, CharSequence label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static RecyclerView waitForApps(ProxyAppsActivity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.app_proxy_list);
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    private static TextView findApp(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(R.id.app_proxy_app_name_tv);
            if (name.contentEquals(tv.getText())) return tv;
        }
        throw new AssertionError(name + " not listed");
    }
}
