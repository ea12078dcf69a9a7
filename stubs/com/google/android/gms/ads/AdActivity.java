// Stand-in for Google Mobile Ads (play-services-ads), not the real library.
package com.google.android.gms.ads;

import android.app.Activity;

/** The activity that full-screen ads show in. */
public class AdActivity extends Activity {
}
