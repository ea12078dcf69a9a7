/*
 * Callbacks for an install-info lookup: a result with its source flag, completion, and error.
 */
package com.bribeza.base.installl;

import com.bribeza.base.installl.bean.InstallInfoBean;

public interface InstallListener {
    void onResult(boolean fromGoogle, InstallInfoBean result);

    void onFinish();

    void onError();

}
