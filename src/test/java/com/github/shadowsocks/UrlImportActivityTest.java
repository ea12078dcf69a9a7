package com.github.shadowsocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.github.shadowsocks.core.R;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.database.ProfileManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UrlImportActivityTest {

    @Before
    public void setUp() {
        Core.INSTANCE.init(RuntimeEnvironment.getApplication(), Activity.class);
    }

    private UrlImportActivity open(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        return Robolectric.buildActivity(UrlImportActivity.class, intent).setup().get();
    }

    @Test
    public void ssLinkIsStoredAsAProfileOnYes() {
        String auth = Base64.encodeToString("aes-256-gcm:secret".getBytes(), Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
        UrlImportActivity activity = open("ss://" + auth + "@127.0.0.1:8388#Home");
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Profile stored = ProfileManager.INSTANCE.getProfile(1);
        assertEquals("127.0.0.1", stored.getHost());
        assertEquals(8388, stored.getRemotePort());
        assertEquals("aes-256-gcm", stored.getMethod());
        assertEquals("secret", stored.getPassword());
        assertEquals("Home", stored.getName());
        assertTrue(activity.isFinishing());
        // as the traffic monitor flushes a session's bytes into the profile
        stored.setTx(stored.getTx() + 2048);
        ProfileManager.INSTANCE.updateProfile(stored);
        assertEquals(2048, ProfileManager.INSTANCE.getProfile(1).getTx());
    }

    @Test
    public void malformedLinkIsRefused() {
        UrlImportActivity activity = open("ss://not-a-server");
        assertEquals(activity.getString(R.string.profile_invalid_input), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
