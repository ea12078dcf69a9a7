/*
 * Binds a server group's country code, name and VIP state onto row views, skipping any view that
 * is null. Flag images and string texts are looked up by resource name at run time, and a fallback
 * resource is used when no match exists, so an unknown code still gets a default image.
 */
package com.soltanor.vpn.common.tool;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.soltanor.vpn.common.R;
import com.soltanor.vpn.common.regions.server.bean.ServerGroup;

/**
 * Fills the flag, title and VIP mark views of a server-group row; every view may be null.
 */
public class ServerGroupViewBinder {
    /**
     * serverGroup must be non-null, since its fields are read whether or not the views exist; the
     * dropdown view is shown only for a VIP group and is removed from layout otherwise.
     */
    public static void bind(@Nullable TextView titleView, @Nullable ImageView iconView,
                            @Nullable ImageView dropdownView,
                            ServerGroup serverGroup) {
        if (iconView != null) {
            setFlag(iconView, serverGroup.countryCode);
        }
        setText(titleView, serverGroup.countryName);
        setVisible(dropdownView, serverGroup.isVipGroup());
    }
    
    /**
     * Builds the name flag_<lowercased code>, e.g. "US" gives flag_us, and resolves it among the
     * mipmaps of the app's own package; getIdentifier returns 0 when no such resource exists.
     */
    public static void setFlag(ImageView view, String countryCode) {
        if (view == null || TextUtils.isEmpty(countryCode)) {
            return;
        }
        int resId = view.getResources().getIdentifier("flag_" + countryCode.toLowerCase(),
                "mipmap",
                view.getContext().getPackageName());
        // The code "auto", in any letter case, maps to the smart-connect icon and overrides
        // whatever the lookup found.
        if (TextUtils.equals(countryCode.toLowerCase(), "auto")) {
            resId = R.mipmap.rocket_ic_smart_connect;
        }
        // A code with no matching flag, e.g. "zz" when there is no flag_zz, falls back to
        // flag_auto.
        if (resId == 0)
            resId = R.mipmap.flag_auto;
        view.setImageResource(resId);
    }
    
    private static void setVisible(ImageView view, boolean visible) {
        if (view == null) {
            return;
        }
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
    
    /**
     * key is treated as a string resource name in the app's package; when no such resource exists,
     * the auto-connect text is shown instead. A null view or an empty key leaves the view
     * untouched.
     */
    public static void setTextFromResource(TextView view, String key) {
        if (view == null || TextUtils.isEmpty(key)) {
            return;
        }
        int resId = view.getResources().getIdentifier(key,
                "string",
                view.getContext().getPackageName());
        if (resId == 0) {
            view.setText(R.string.main_auto_connect);
        } else {
            view.setText(view.getResources().getIdentifier(key,
                    "string",
                    view.getContext().getPackageName()));
        }
    }
    
    private static void setText(@Nullable TextView view, String value) {
        if (view == null) {
            return;
        }
        view.setText(value);
    }
}
