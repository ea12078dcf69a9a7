/*
 * Owns an Android Context and lazily creates three collaborators, each cached in its own field
 * after the first successful call. The storage object is built from the Context and kept only if
 * its init() returns true, so callers must handle a null result. The serializer is built around a
 * Gson configured to serialize nulls. The third object is built with no arguments. The lazy checks
 * use no locking.
 */
package DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular;

import android.content.Context;

import com.google.gson.GsonBuilder;

public class TelleRix_2 {

    /**
     * Kept for the storage object's constructor and returned as-is by the accessor at the end.
     */
    private Context TreeJumpedRectangular;
    private DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.PairLinkingKilobytes.BloodCountryCervical BloodCountryCervical;
    private DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.NowLegacyContained.BloodCountryCervical TelleRix;
    private DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.HooksRotorsCentimeter.TreeJumpedRectangular EastCommonInfinity;


    public TelleRix_2(Context context) {
        this.TreeJumpedRectangular = context;
    }

    /**
     * Builds the store once and calls init; if init fails the built instance is dropped and null
     * is returned, so a later call builds it again and retries init.
     */
    public DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.NowLegacyContained.BloodCountryCervical BloodCountryCervical() {

        if (null == this.TelleRix) {
            // The downcast below holds because the field has just been given this concrete class.
            this.TelleRix = new DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.NowLegacyContained.TreeJumpedRectangular(this.TreeJumpedRectangular);
            //是否准备好
            if (!((DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.NowLegacyContained.TreeJumpedRectangular) this.TelleRix).init()) {
                this.TelleRix = null;
                return null;
            }
        }
        return this.TelleRix;
    }

    public DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.PairLinkingKilobytes.BloodCountryCervical EastCommonInfinity() {

        if (null == this.BloodCountryCervical) {
            // serializeNulls makes Gson write null fields as JSON null instead of leaving them
            // out, so the serialized output keeps every field.
            this.BloodCountryCervical = new DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.PairLinkingKilobytes.TreeJumpedRectangular(new GsonBuilder().serializeNulls().create());
        }
        return this.BloodCountryCervical;
    }

    public DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.HooksRotorsCentimeter.TreeJumpedRectangular TelleRix() {
        if (null == this.EastCommonInfinity) {
            this.EastCommonInfinity = new DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.HooksRotorsCentimeter.BloodCountryCervical();
        }
        return this.EastCommonInfinity;
    }

    /**
     * Returns the Context passed to the constructor; it is never replaced.
     */
    public Context TreeJumpedRectangular() {
        return TreeJumpedRectangular;
    }


}
