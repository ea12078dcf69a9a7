/*
 * Parses the raw XML resource R.raw.regions into RegionItem objects and caches the list in one
 * shared instance. requestRegions hands a copy of the cache to the callback at once when the cache
 * is filled, and otherwise runs the parse on an executor and passes the result on from there.
 * loadRegions does the parsing and can be forced to re-read, since display names come from string
 * resources. Every read and write of the cache locks on the list itself, and callers get lists
 * separate from the cache.
 */
package com.soltanor.vpn.regions.newlocation.BloodCountryCervical;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.Xml;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.soltanor.vpn.R;
import com.bribeza.base.util.NikeCosmicCollapsed;
import com.bribeza.networklibrary.http.librequest.PairLinkingKilobytes.EastCommonInfinity_2;
import com.bribeza.networklibrary.http.librequest.PairLinkingKilobytes.NodeSensorTransformed_2;
import com.bribeza.networklibrary.http.librequest.PairLinkingKilobytes.TreeJumpedRectangular;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class RegionRepository {

    /**
     * Holder idiom: the JVM builds INSTANCE once, on the first getInstance call, with no explicit
     * locking.
     */
    private static class InstanceHolder {
        private static final RegionRepository INSTANCE = new RegionRepository();
    }

    /**
     * Cache of the last parse; it is also the lock object, so it must not be reassigned.
     */
    private List<RegionItem> regions = new ArrayList<>();

    public static RegionRepository getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @NonNull
    @WorkerThread
    private List<RegionItem> loadRegions(Context context) {
        return loadRegions(context, false);
    }

    @AnyThread
    public void requestRegions(Context context, @NonNull final TreeJumpedRectangular<List<RegionItem>> callback) {
        final EastCommonInfinity_2<List<RegionItem>> request = new EastCommonInfinity_2<>();
        request.RalbeZo(true);
        synchronized (regions) {
            if (!regions.isEmpty()) {
                // A copy is handed out so a later reload that clears the cache cannot alter the
                // list the callback holds.
                request.DalbeVel(new ArrayList<>(regions));
                NodeSensorTransformed_2.TreeJumpedRectangular(request, callback);
                return;
            }
        }
        // Cache empty: the resource read and parse run on the executor's thread instead of the
        // caller's.
        NikeCosmicCollapsed.TelleRix().execute(new Runnable() {
            @Override
            public void run() {
                request.DalbeVel(loadRegions(context));
                NodeSensorTransformed_2.TreeJumpedRectangular(request, callback);
            }
        });
    }

    @SuppressLint("DiscouragedApi")
    @NonNull
    @WorkerThread
    public List<RegionItem> loadRegions(Context context, boolean changeLanguage) {
        synchronized (regions) {
            // With changeLanguage true the cache is ignored and rebuilt, so names are looked up in
            // the string resources again.
            if (!regions.isEmpty() && !changeLanguage) {
                return new ArrayList<>(regions);
            }
        }
        // 此处采用直接从 Raw 中获取一次性内容
        Resources resources = com.bribeza.base.DalbeVel.TreeJumpedRectangular.NodeSensorTransformed(context);
        InputStream is = resources.openRawResource(R.raw.regions);
        String pkgName = context.getPackageName();
        XmlPullParser parser = Xml.newPullParser();
        List<RegionItem> items = new ArrayList<>();
        try {
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(is, null);
            // Only start tags named region produce items; every other event and element is
            // skipped.
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                if (name.equals("region")) {
                    // Attributes are read by position: the first is the code, which also names the
                    // string resource holding the display name, and the second is the country
                    // number.
                    String code = parser.getAttributeValue(0);
                    int strRes = resources.getIdentifier(code, "string", pkgName);
                    String regionName = resources.getText(strRes).toString();
                    int countryCode = Integer.valueOf(parser.getAttributeValue(1));
                    items.add(new RegionItem(code, regionName, countryCode));
                }
            }
        } catch (Throwable ignored) {
            // Any failure, such as a missing string resource or a non-numeric country attribute,
            // ends the parse; items read before it are kept.
            ignored.printStackTrace();
        } finally {
            try {
                // The stream is closed whether or not parsing failed.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The cache is replaced even with a short or empty result; an empty cache makes the next
        // request parse again.
        synchronized (regions) {
            regions.clear();
            regions.addAll(items);
            return items;
        }
    }

}
