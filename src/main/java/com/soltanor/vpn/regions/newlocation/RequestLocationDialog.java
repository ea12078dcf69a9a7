package com.soltanor.vpn.regions.newlocation;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bribeza.base.util.ToastUtil;
import com.bribeza.networklibrary.http.librequest.ModesFailureAssociated_2;
import com.bribeza.networklibrary.http.librequest.TreeJumpedRectangular_2;
import com.bribeza.networklibrary.initializer.TreeJumpedRectangular.HttpConfigManager;
import com.google.gson.annotations.SerializedName;
import com.soltanor.vpn.R;
import com.soltanor.vpn.regions.newlocation.i18n.Region;
import com.soltanor.vpn.regions.newlocation.i18n.RegionRepository;

import java.util.List;

/**
 * Lists the regions a user may ask for; the picked one is posted to the backend's /want.
 */
public class RequestLocationDialog extends DialogFragment {

    static class WantRequest extends TreeJumpedRectangular_2 {
        @SerializedName("region")
        String region;
    }

    public static void showDialog(FragmentManager manager) {
        new RequestLocationDialog().show(manager, "RequestLocation");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        List<Region> regions = RegionRepository.getInstance().loadRegions(context, false);
        String[] names = new String[regions.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = regions.get(i).getName();
        }
        return new AlertDialog.Builder(context)
                .setTitle(R.string.regions_request_new_location_title)
                .setItems(names, (dialog, which) -> requestLocation(regions.get(which).getCode()))
                .create();
    }

    private void requestLocation(String code) {
        WantRequest request = new WantRequest();
        request.region = code;
        ModesFailureAssociated_2.WeakProtectVertically().BytesMotionEvaluation(
                HttpConfigManager.INSTANCE.businessHostUrl() + "/want", request, Object.class, result -> { });
        ToastUtil.show(R.string.regions_request_new_location_sent);
    }
}
