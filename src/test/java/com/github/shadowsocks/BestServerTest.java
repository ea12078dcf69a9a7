package com.github.shadowsocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.optimizer.TelleRix_2;
import com.github.shadowsocks.preference.MMKVStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BestServerTest {

    @Before
    public void setUp() {
        Core.INSTANCE.init(RuntimeEnvironment.getApplication(), Activity.class);
        TelleRix_2.EastCommonInfinity();
    }

    private static Profile server(String host, int weight, long score) {
        Profile profile = new Profile();
        profile.setHost(host);
        profile.setWeight(weight);
        TelleRix_2.WeakProtectVertically(profile.getFormattedAddress(), score);
        return profile;
    }

    @Test
    public void highestWeightWithAWorkingServerWinsThenHighestScore() {
        Profile heavyFailed = server("10.0.0.1", 50, 0);
        Profile slow = server("10.0.0.2", 10, 300);
        Profile fast = server("10.0.0.3", 10, 1800);
        Profile best = TelleRix_2.TelleRix(new ArrayList<>(Arrays.asList(heavyFailed, slow, fast)));
        assertSame(fast, best);
        assertEquals("10.0.0.3", MMKVStore.INSTANCE.getBestServer().getHost());
    }

    @Test
    public void whenAllFailTheRandomPickReachesEveryServerOfTheTopWeight() {
        Profile first = server("10.0.0.1", 20, 0);
        Profile last = server("10.0.0.2", 20, 0);
        Profile lighter = server("10.0.0.3", 5, 0);
        boolean firstPicked = false, lastPicked = false;
        for (int i = 0; i < 200 && !(firstPicked && lastPicked); i++) {
            List<Profile> profiles = new ArrayList<>(Arrays.asList(first, last, lighter));
            Profile picked = TelleRix_2.TelleRix(profiles);
            assertTrue(picked == first || picked == last);
            firstPicked |= picked == first;
            lastPicked |= picked == last;
        }
        assertTrue(firstPicked && lastPicked);
    }

    @Test
    public void pingedServersScoreByConnectTimeAndAFailedOneScoresNothing() throws Exception {
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        try (ServerSocket live = new ServerSocket(0)) {
            Profile up = server("127.0.0.1", 10, 0);
            up.setRemotePort(live.getLocalPort());
            Profile down = server("127.0.0.1", 10, 0);
            down.setRemotePort(closed.getLocalPort());
            List<Profile> profiles = new ArrayList<>(Arrays.asList(down, up));
            TelleRix_2.NowLegacyContained(RuntimeEnvironment.getApplication(), profiles);
            assertEquals(0, down.getScore());
            assertTrue(up.getScore() > 0);
            assertSame(up, TelleRix_2.TelleRix(profiles));
        }
    }
}
