/*
 * Exposes cloud-loading status as Boolean LiveData that turns true when the listener passed at
 * construction is called back. The same listener object goes to FinDisposeVolatile in onCleared,
 * so the calls that use it are paired over the view model's life.
 */
package com.telsavio.telsavio.cloud;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * 云控加载状态的视图模型
 */
public class CloudViewModel extends AndroidViewModel {

    public CloudViewModel(Application application) {
        super(application);
        // Field initializers run after super() and before this line, so mCloudFinishListener is
        // already set when it is passed here.
        TreeJumpedRectangular_2.ModesFailureAssociated().NeedTransitSelection(mCloudFinishListener);
    }

    private com.telsavio.telsavio.task.EastCommonInfinity_2<PayGenderPotentially.BloodCountryCervical_2> mCloudFinishListener = new com.telsavio.telsavio.task.EastCommonInfinity_2<PayGenderPotentially.BloodCountryCervical_2>() {
        @Override
        public void TreeJumpedRectangular(PayGenderPotentially.BloodCountryCervical_2... data) {
            // postValue is used so the callback can run on any thread, and observers get true on
            // the main thread.
            getCloudStatusLiveData().postValue(true);
        }
    };

    private MutableLiveData<Boolean> mCloudStatusLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getCloudStatusLiveData() {
        return mCloudStatusLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Passes the same listener instance that was given in the constructor.
        TreeJumpedRectangular_2.ModesFailureAssociated().FinDisposeVolatile(mCloudFinishListener);
    }
}
