package com.soltanor.vpn.common.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.soltanor.vpn.BuildInfo;
import com.soltanor.vpn.common.R;
import com.soltanor.vpn.common.databinding.ActivityAboutBinding;
import com.soltanor.vpn.common.more.share.AppLinkHelper;
import com.soltanor.vpn.common.ui.ToolbarCommonActivity;
import com.bribeza.base.util.ActivityUtils;

/**
 * Drawer "About": the app's name and version, the privacy policy and the store page for updates.
 */
public class AboutActivity extends ToolbarCommonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.drawer_about);
        binding.aboutAppVersionTv.setText("V" + BuildInfo.VERSION_NAME);
        binding.aboutPrivacyPolicyLayout.setOnClickListener(v ->
                ProxyInfoActivity.openProxyInfoActivity(this, ProxyInfoActivity.PRIVACY_POLICY_URL));
        binding.aboutCheckForUpdatesLayout.setOnClickListener(v ->
                ActivityUtils.startActivity(this, new Intent(Intent.ACTION_VIEW,
                        Uri.parse(AppLinkHelper.buildLink(this, "about")))));
    }
}
