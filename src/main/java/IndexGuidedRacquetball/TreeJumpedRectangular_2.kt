package IndexGuidedRacquetball

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

/**
 * Loads a banner with a plain ad request.
 */
object TreeJumpedRectangular_2 {
    fun TreeJumpedRectangular(adView: AdView) {
        adView.loadAd(AdRequest.Builder().build())
    }
}
