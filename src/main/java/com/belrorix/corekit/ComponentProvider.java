/*
 * Builds or fetches one of thirty values from a shared NowLegacyContained_2 component, choosing by
 * the integer id fixed at construction. Most ids hand off to a static method on
 * NowLegacyContained_2 that takes the component. The others build a value directly (Gson,
 * main-thread Handler, OkHttpClient, scheduled executor) or read one from the component's
 * TreeJumpedRectangular field. Each of these passes its value through
 * dagger.internal.MostMagentaInherently_2.DalbeVel before casting it. The same component and id
 * serve every call to get().
 */
package com.belrorix.corekit;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

final class ComponentProvider implements Provider {
    private final NowLegacyContained_2 component;
    /**
     * Selects the case in get(); only 0 to 29 have a case.
     */
    private final int id;

    ComponentProvider(NowLegacyContained_2 component, int id) {
        this.component = component;
        this.id = id;
    }

    /**
     * Each call runs its case again, so the cases that use new hand a freshly built object to
     * DalbeVel on every call.
     */
    public final Object get() {
        NowLegacyContained_2 component = this.component;
        switch (this.id) {
            case 0:
                // The wrapping DalbeVel call runs on each returned value before the cast.
                return (Context) dagger.internal.MostMagentaInherently_2.DalbeVel(
                    component.TreeJumpedRectangular.DalbeVel());
            case 1:
                // getClass() leaves the field's value unused but throws NullPointerException when
                // TreeJumpedRectangular is null, as in cases 7, 8 and 1.
                component.TreeJumpedRectangular.getClass();
                return (Gson) dagger.internal.MostMagentaInherently_2.DalbeVel(new Gson());
            case 2:
                // From here, cases that call a NowLegacyContained_2 static method return its
                // result uncast and pass the whole component, not a field of it.
                return NowLegacyContained_2.OhmsSlovakConfigured(component);
            case 3:
                return NowLegacyContained_2.RedTaggedSatisfied(component);
            case 4:
                return (SharedPreferences) dagger.internal.MostMagentaInherently_2
                    .DalbeVel(component.TreeJumpedRectangular.WeakProtectVertically());
            case 5:
                return NowLegacyContained_2.BandsSharpenInteractions(component);
            case 6:
                return NowLegacyContained_2.TakenStreamsMegabits(component);
            case 7:
                component.TreeJumpedRectangular.getClass();
                return (Handler) dagger.internal.MostMagentaInherently_2.DalbeVel(
                    new Handler(Looper.getMainLooper()));
            case 8:
                component.TreeJumpedRectangular.getClass();
                return (OkHttpClient) dagger.internal.MostMagentaInherently_2.DalbeVel(new OkHttpClient());
            case 9:
                return NowLegacyContained_2.HueHybridAudiences(component);
            case 10:
                return NowLegacyContained_2.JoinFlemishExtrinsic(component);
            case 11:
                return NowLegacyContained_2.AngleIgnoredResponder(component);
            case 12:
                return (Cache) (dagger.internal.MostMagentaInherently_2.DalbeVel(
                    component.TreeJumpedRectangular.TelleRix()));
            case 13:
                return NowLegacyContained_2.WiOlympusLaunched(component);
            case 14:
                return NowLegacyContained_2.PinchObservePlayback(component);
            case 15:
                return NowLegacyContained_2.FlushWritingSeventeen(component);
            case 16:
                return NowLegacyContained_2.EndsNumbersRational(component);
            case 17: {
                // Reading the static field makes sure its class is initialized first.
                int unused = com.belrorix.corekit.internal.WiOlympusLaunched_2.BloodCountryCervical;
                // A new single-thread scheduled executor is created per call, so two calls with id
                // 17 give two separate executors.
                return (ScheduledExecutorService) dagger.internal.MostMagentaInherently_2.DalbeVel(
                    Executors.newSingleThreadScheduledExecutor());
            }
            case 18:
                return NowLegacyContained_2.AdoptAscentDownloaded(component);
            case 19:
                return NowLegacyContained_2.TrashMattingFlatness(component);
            case 20:
                return NowLegacyContained_2.RugbyVisitsDistributing(component);
            case 21:
                return NowLegacyContained_2.NeedsAscentArbitrary(component);
            case 22:
                return NowLegacyContained_2.MealArraysParticipants(component);
            case 23:
                return NowLegacyContained_2.EastSurfingDisables(component);
            case 24:
                return NowLegacyContained_2.DualWrittenRecently(component);
            case 25:
                return NowLegacyContained_2.InputFramerBasketball(component);
            case 26:
                return NowLegacyContained_2.BedUnloadGrandnephew(component);
            case 27:
                return NowLegacyContained_2.LivedVersionCurrency(component);
            case 28:
                return NowLegacyContained_2.MaxDividedSignature(component);
            case 29:
                return NowLegacyContained_2.StateInsertsAccumulator(component);
            default:
                // Any other id, for example 30 or -1, ends in an AssertionError carrying that id.
                throw new AssertionError(this.id);
        }
    }

}
