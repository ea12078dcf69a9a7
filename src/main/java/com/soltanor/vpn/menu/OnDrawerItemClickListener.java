package com.soltanor.vpn.menu;

/**
 * Told which drawer item (an id of FinDisposeVolatile.TypeCodes) was tapped.
 */
public interface OnDrawerItemClickListener {
    void onItemClick(int index);
}
