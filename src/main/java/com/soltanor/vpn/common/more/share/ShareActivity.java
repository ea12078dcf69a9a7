package com.soltanor.vpn.common.more.share;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.vpn.common.R;
import com.soltanor.vpn.common.databinding.ActivityShareBinding;
import com.soltanor.vpn.common.databinding.InviteChannelGridItemBinding;
import com.soltanor.vpn.common.ui.ToolbarCommonActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawer "Share": the channels the app can be shared through; a tap shares the app's link there.
 */
public class ShareActivity extends ToolbarCommonActivity implements ShareListener<List<ShareTarget>> {
    private ActivityShareBinding mBinding;
    private final List<ShareTarget> mTargets = new ArrayList<>();
    private final RecyclerView.Adapter<ChannelHolder> mAdapter = new RecyclerView.Adapter<ChannelHolder>() {
        @NonNull
        @Override
        public ChannelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ChannelHolder(InviteChannelGridItemBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ChannelHolder holder, int position) {
            ShareTarget target = mTargets.get(position);
            holder.binding.inviteAppIv.setImageDrawable(target.getIcon());
            holder.binding.inviteAppTv.setText(target.getLabel());
            holder.itemView.setOnClickListener(v -> ShareUtils.shareTo(ShareActivity.this, target,
                    null, null, R.string.share_invite_text, "share"));
        }

        @Override
        public int getItemCount() {
            return mTargets.size();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityShareBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setTitle(R.string.drawer_share);
        mBinding.faqList.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.faqList.setAdapter(mAdapter);
        ShareUtils.addListener(this);
        ShareUtils.preloadShareTargets(getApplicationContext());
    }

    /**
     * Comes from the loading thread, and may be null when no channel is known.
     */
    @Override
    public void onResult(@NonNull List<ShareTarget> targets) {
        runOnUiThread(() -> {
            mBinding.faqProgressbar.setVisibility(View.GONE);
            mTargets.clear();
            if (targets != null) {
                mTargets.addAll(targets);
            }
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShareUtils.removeListener(this);
    }

    private static class ChannelHolder extends RecyclerView.ViewHolder {
        final InviteChannelGridItemBinding binding;

        ChannelHolder(InviteChannelGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
