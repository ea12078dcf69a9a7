package com.soltanor.vpn.common.base;

import android.os.Bundle;

/**
 * Base interface for a page
 */

public interface BasePage {
    /**
     * Gets the layout resource id of this page
     * @return layout id
     */
    int getLayout();

    /**
     * Initialize the data in this page
     * @param argument the arguments of this page
     */
    void initData(Bundle argument);
}
