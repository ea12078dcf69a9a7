/*
 * Loads regions from a raw XML resource, turns each code into a localized string and caches the
 * list in a process-wide singleton. requestRegions answers from the cache on the calling thread
 * when the cache is filled; otherwise it runs loadRegions on a background executor and hands the
 * result to ResultDispatcher with the callback. loadRegions(context, refresh) is the blocking
 * path: it returns the cache unless refresh is set, and otherwise parses and replaces the cache
 * contents. Every read and write of the cache holds a lock on the list itself.
 */
package com.soltanor.vpn.regions.newlocation.i18n;

import android.content.Context;
import android.content.res.Resources;
import android.util.Xml;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.soltanor.vpn.R;
import com.bribeza.base.util.NikeCosmicCollapsed_2;
import com.bribeza.networklibrary.http.librequest.WeakProtectVertically_2;
import com.bribeza.networklibrary.http.librequest.task.ResultDispatcher;
import com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class RegionRepository {
    /**
     * Shared cache and lock object; it is never reassigned, so synchronizing on it stays valid. A
     * cache hit returns this same list object, while a fresh load returns the separate parsed
     * list.
     */
    private List<Region> regions = new ArrayList<>();

    public static RegionRepository getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @NonNull
    @WorkerThread
    private List<Region> loadRegions(Context context){
        return loadRegions(context, false);
    }

    @AnyThread
    public void requestRegions(Context context, @NonNull TreeJumpedRectangular_2<List<Region>> callback){
        WeakProtectVertically_2<List<Region>> task = new WeakProtectVertically_2<>();
        task.NodeSensorTransformed(0);

        // On a cache hit the result is dispatched at once and no background work is queued.
        synchronized (regions){
            if(!regions.isEmpty()){
                task.DalbeVel(regions);
                ResultDispatcher.dispatch(task, callback);
                return;
            }
        }

        NikeCosmicCollapsed_2.TelleRix().execute(new Runnable() {
            @Override
            public void run() {
                task.DalbeVel(loadRegions(context));
                ResultDispatcher.dispatch(task, callback);
            }
        });
    }

    @NonNull
    @WorkerThread
    public List<Region> loadRegions(Context context, boolean refresh) {
        synchronized (regions){//效果类似于单例lazy模式
            if(!regions.isEmpty() && !refresh){
                return regions;
            }
        }

        Resources resources = com.bribeza.base.localization.LocaleHelper.updateResources(context);

        InputStream inputStream = resources.openRawResource(R.raw.regions);
        String packageName = context.getPackageName();

        XmlPullParser parser = Xml.newPullParser();
        List<Region> locations = new ArrayList<>();
        try {
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(inputStream, null);
            int eventType = parser.next();
            while(eventType != XmlPullParser.END_DOCUMENT){
                if (eventType != XmlPullParser.START_TAG) {
                    eventType = parser.next();
                    continue;
                }
                String name = parser.getName();
                if (name.equals("region")) {
                    // Attribute order matters: index 0 is read as the code, which is also looked
                    // up as a string resource name, and index 1 is parsed as the integer weight.
                    String code = parser.getAttributeValue(0);

                    int resId = resources.getIdentifier(code, "string", packageName);
                    String region = resources.getText(resId).toString();

                    int weight = Integer.valueOf(parser.getAttributeValue(1));
                    Region location = new Region(code, region, weight);
                    locations.add(location);
                }
                eventType = parser.next();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The cache is filled after parsing, outside the first lock, so two concurrent callers can
        // both parse and the last one to finish sets the contents.
        synchronized (regions){
            regions.clear();
            regions.addAll(locations);
            return locations;
        }
    }

    /**
     * Holder class gives lazy creation of the instance on the first getInstance call, with thread
     * safety from JVM class initialization.
     */
    private static class SingletonHolder{
        private static final RegionRepository INSTANCE = new RegionRepository();
    }
}
