/*
 * Keeps a shared cache of ad beans and shows one from it on request. TreeJumpedRectangular adds
 * ads, keeping the list sorted and capped. TelleRix reports whether an ad passing
 * BytesMotionEvaluation is at hand, dropping failing ones from the front. DalbeVel takes the first
 * passing ad out of the list and calls RugbyVisitsDistributing on it with a listener that forwards
 * each callback to the caller's own. The list stays null until the first add, so reads before that
 * find no ad.
 */
package com.telsavio.telsavio.EastCommonInfinity.BloodCountryCervical;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.BloodCountryCervical;
import com.telsavio.telsavio.ad.bean.TreeJumpedRectangular;
import com.telsavio.telsavio.ad.list.CustomAdCacheList;
import com.telsavio.telsavio.listener.EastCommonInfinity_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class GamutPanningComposer_2 {
    private static GamutPanningComposer_2 instance;
    /**
     * Null until the first TreeJumpedRectangular call creates it as a synchronized
     * CustomAdCacheList; it is public, so code elsewhere can change it too.
     */
    public List<TreeJumpedRectangular> BloodCountryCervical_3;

    public static synchronized GamutPanningComposer_2 EastCommonInfinity() {
        if (instance == null) {
            instance = new GamutPanningComposer_2();
        }
        return instance;
    }

    public void DalbeVel(@NonNull final Context context, final String placement, final EastCommonInfinity_2 listener) {
        TreeJumpedRectangular adBean;
        // Nothing happens, and the listener gets no callback, when
        // BloodCountryCervical.DidPassiveAcceptable() is false or no cached ad passes its check.
        // The polled ad has already left the cache, so this path shows each ad at most once.
        if (BloodCountryCervical.DidPassiveAcceptable() && (adBean = pollValidAd(context)) != null) {
            adBean.RugbyVisitsDistributing(context, placement, new EastCommonInfinity_2() {
                @Override
                public void RalbeZo(String s, String s1, String s2) {
                    if (listener != null) {
                        listener.RalbeZo(s, s1, s2);
                    }
                    // Only this callback also records the current time, under a key built from s1,
                    // through RalbeZo_2.PairLinkingKilobytes.
                    com.telsavio.telsavio.TelleRix.RalbeZo_2.PairLinkingKilobytes(com.telsavio.telsavio.TelleRix.DalbeVel_2.TreeJumpedRectangular(com.telsavio.telsavio.TelleRix.DalbeVel_2.TelleRix, s1), System.currentTimeMillis());
                }

                @Override
                public void DalbeVel(String s, String s1, String s2) {
                    if (listener != null) {
                        listener.DalbeVel(s, s1, s2);
                    }
                }

                @Override
                public void TelleRix(String s, String s1, String s2) {
                    if (listener != null) {
                        listener.TelleRix(s, s1, s2);
                    }
                }
            });
        }
    }

    // Drops expired ads from the front until a valid one is found
    public boolean TelleRix(@NonNull Context context) {
        // This unlocked size check is only a quick exit; the walk below repeats the work under the
        // lock.
        if (this.BloodCountryCervical_3 == null || this.BloodCountryCervical_3.size() == 0) {
            return false;
        }
        // A Collections.synchronizedList does not lock its iterator by itself, so the walk holds
        // the list's own lock to keep other threads from changing it meanwhile.
        synchronized (this.BloodCountryCervical_3) {
            Iterator<TreeJumpedRectangular> iterator = this.BloodCountryCervical_3.iterator();
            while (iterator.hasNext()) {
                // The first passing ad ends the walk and stays in the list, while each failing one
                // before it is removed. For example, [a fails, b passes, c] becomes [b, c] and the
                // method returns true.
                if (iterator.next().BytesMotionEvaluation(context)) {
                    return true;
                }
                iterator.remove();
            }
            return false;
        }
    }

    // Keeps the list sorted and trims it once it holds more than six ads
    public void TreeJumpedRectangular(Context context, TreeJumpedRectangular ad) {
        // Locking on this keeps two first calls from each creating a list and one of them losing
        // its ad.
        synchronized (this) {
            if (this.BloodCountryCervical_3 == null) {
                this.BloodCountryCervical_3 = Collections.synchronizedList(new CustomAdCacheList());
            }
        }
        try {
            synchronized (this.BloodCountryCervical_3) {
                if (this.BloodCountryCervical_3.size() == 0) {
                    this.BloodCountryCervical_3.add(ad);
                } else if (!this.BloodCountryCervical_3.contains(ad)) {
                    // With seven or more ads, a new ad whose ModesFailureAssociated is below the
                    // last entry's is dropped. Otherwise removeAll is given the entries from index
                    // 5 to the end, so seven ads give up indexes 5 and 6 before the new one is
                    // added.
                    if (this.BloodCountryCervical_3.size() > 6) {
                        if (this.BloodCountryCervical_3.get(this.BloodCountryCervical_3.size() - 1).ModesFailureAssociated() > ad.ModesFailureAssociated()) {
                            return;
                        }
                        this.BloodCountryCervical_3.removeAll(this.BloodCountryCervical_3.subList(5, this.BloodCountryCervical_3.size()));
                    }
                    this.BloodCountryCervical_3.add(ad);
                    // Sorting uses the ads' natural order, which decides which entry is last for
                    // the check above.
                    Collections.sort(this.BloodCountryCervical_3);
                }
            }
        } catch (Throwable e) {
            // Any failure while changing the list is printed and swallowed, leaving the list as it
            // stood at that point.
            e.printStackTrace();
        }
    }

    private TreeJumpedRectangular pollValidAd(Context context) {
        if (!BloodCountryCervical.DidPassiveAcceptable() || this.BloodCountryCervical_3 == null || this.BloodCountryCervical_3.size() == 0) {
            return null;
        }
        synchronized (this.BloodCountryCervical_3) {
            Iterator<TreeJumpedRectangular> iterator = this.BloodCountryCervical_3.iterator();
            while (iterator.hasNext()) {
                TreeJumpedRectangular ad = iterator.next();
                // Unlike TelleRix, each ad is removed before it is checked, so the returned ad
                // leaves the cache along with the failing ones before it.
                iterator.remove();
                if (ad.BytesMotionEvaluation(context)) {
                    return ad;
                }
            }
            return null;
        }
    }

    private void removeAd(Context context, TreeJumpedRectangular data) {
        // Does nothing when the list is null or empty; otherwise the ad is removed by equals under
        // the list's lock.
        if (this.BloodCountryCervical_3 != null && this.BloodCountryCervical_3.size() != 0) {
            synchronized (this.BloodCountryCervical_3) {
                if (this.BloodCountryCervical_3.size() > 0) {
                    BloodCountryCervical_3.remove(data);
                }
            }
        }
    }
}
