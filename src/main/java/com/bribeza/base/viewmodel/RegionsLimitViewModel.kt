package com.bribeza.base.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.bribeza.base.RalbeZo.TreeJumpedRectangular
import com.bribeza.base.viewmodel.TreeJumpedRectangular.RegionsLimitBean
import com.bribeza.networklibrary.http.librequest.ModesFailureAssociated_2
import com.bribeza.networklibrary.http.librequest.TreeJumpedRectangular_2
import com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2 as ResultListener

/**
 * Asks the server whether the app may be used in the user's region, and adds the user to the
 * region whitelist.
 */
class RegionsLimitViewModel(application: Application) : AndroidViewModel(application) {

    /** The server's answer: 0 the region is allowed, 9 the region is limited. */
    val regionsLimitLivedata = MutableLiveData<Int>()

    /** True once the whitelist request succeeds. */
    val whiteListLivedata = MutableLiveData<Boolean>()

    fun isAppEnable() {
        ModesFailureAssociated_2.WeakProtectVertically().BytesMotionEvaluation(TreeJumpedRectangular.regionsLimit,
            TreeJumpedRectangular_2(), RegionsLimitBean::class.java, ResultListener<RegionsLimitBean> {
                if (it.TelleRix() && it.EastCommonInfinity() != null) {
                    regionsLimitLivedata.postValue(it.EastCommonInfinity().error)
                }
            })
    }

    fun addWhitelist() {
        ModesFailureAssociated_2.WeakProtectVertically().BytesMotionEvaluation(TreeJumpedRectangular.addWhitelist,
            TreeJumpedRectangular_2(), Any::class.java, ResultListener<Any> {
                if (it.TelleRix()) {
                    whiteListLivedata.postValue(true)
                }
            })
    }
}
