package com.soltanor.vpn.common.gottime;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.soltanor.vpn.common.constants.HttpUrlConstants;
import com.soltanor.vpn.common.gottime.server.CreditBoxResponse;
import com.soltanor.vpn.common.gottime.server.CreditRewardVideoRequest;
import com.soltanor.vpn.common.gottime.server.CreditRewardVideoResponse;
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;
import com.bribeza.networklibrary.http.librequest.TreeJumpedRectangular_2;
import com.bribeza.networklibrary.http.librequest.RequestManager;
import com.bribeza.networklibrary.http.librequest.RequestTask;
import com.bribeza.networklibrary.http.librequest.task.OnCompleteListener;
import com.bribeza.networklibrary.http.librequest.task.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CreditManager {
    private static final long TIME_MS_OF_SECOND = 1000;
    public static final long REQUEST_POINT_DELAY_WITH_AD_DISABLE = 8 * TIME_MS_OF_SECOND;
    public static final long REQUEST_POINT_DELAY_WITH_AD_AVAILABLE = 2 * TIME_MS_OF_SECOND;

    private List<OnCompleteListener<CreditBoxResponse>> mBoxServerListeners = null;
    private List<OnCompleteListener<CreditRewardVideoResponse>> mRewardVideoServerListeners = null;

    private CreditManager() {
    }

    public static CreditManager getInstance() {
        return CreditManager.SingletonHolder.INSTANCE;
    }


    public void getBoxCredit(final Context context, long delay) {
        if (delay <= 0) {
            delay = REQUEST_POINT_DELAY_WITH_AD_AVAILABLE;
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Task<CreditBoxResponse> task = new RequestTask<>();

                // 获取crdits数量
                long credits = getRandomCreditFromRange(3, 10);

                // 设置间隔时间
                long nextAfter = 10;
                setNextBoxTsToCache(nextAfter);

                CreditBoxResponse reponse = new CreditBoxResponse();
                reponse.setCredits(credits);
                reponse.setNextAfter(nextAfter);
                reponse.setRewardMultiple(2);
                task.setResult(reponse);
                task.setErrorCode(0);
                notifyBoxServerCallback(task);
            }
        }, delay);

        TreeJumpedRectangular_2 baseRequest = new TreeJumpedRectangular_2();
        RequestManager.getInstance().doHttpPost(HttpUrlConstants.CRE_BOX,
                baseRequest, CreditBoxResponse.class,
                new OnCompleteListener<CreditBoxResponse>() {
                    @Override
                    public void onComplete(@NonNull Task<CreditBoxResponse> task) {

                    }
                });

    }

    public void getRewardCredit(final Context context, final boolean isDone, long delay) {
        if (delay <= 0) {
            delay = 3 * TIME_MS_OF_SECOND;
        }

        CreditRewardVideoRequest request = new CreditRewardVideoRequest();
        request.setDone(isDone);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Task<CreditRewardVideoResponse> task = new RequestTask<>();
                long points = getRandomCreditFromRange(isDone ? 5 : 2, isDone ? 15 : 5);
                CreditRewardVideoResponse response = new CreditRewardVideoResponse();
                response.setRewardPoint(points);
                response.setVideoFinish(isDone);
                task.setResult(response);
                task.setErrorCode(0);
                notifyVideoCallback(task);
            }
        }, delay);

        RequestManager.getInstance().doHttpPost(HttpUrlConstants.CRE_REWARD,
                request, CreditRewardVideoResponse.class,
                new OnCompleteListener<CreditRewardVideoResponse>() {
                    @Override
                    public void onComplete(@NonNull Task<CreditRewardVideoResponse> task) {
                    }
                });

    }

    public boolean isBoxStatusAvailable() {
        return getNextBoxAfterFromCache() <= 0;
    }

    private void setNextBoxTsToCache(long nextAfter) {
        long ts = System.currentTimeMillis() + nextAfter * TIME_MS_OF_SECOND;
        WeakProtectVertically_2.PinchObservePlayback(CreditCacheConstants.KEY_SP_NEXT_PLAY_CREDIT_TS, ts);
    }

    /**
     * 返回下次盒子领取还需等待的秒数
     */
    public long getNextBoxAfterFromCache() {
        long next = WeakProtectVertically_2.PinchBinaryApplicable(CreditCacheConstants.KEY_SP_NEXT_PLAY_CREDIT_TS,
                System.currentTimeMillis());

        long interval = next - System.currentTimeMillis();

        interval = interval / TIME_MS_OF_SECOND;

        return interval;
    }

    private void notifyVideoCallback(Task<CreditRewardVideoResponse> task) {

        if (mRewardVideoServerListeners != null) {
            for (OnCompleteListener<CreditRewardVideoResponse> listener : mRewardVideoServerListeners) {
                listener.onComplete(task);
            }
        }
    }

    private void notifyBoxServerCallback(Task<CreditBoxResponse> task) {

        if (mBoxServerListeners != null) {
            for (OnCompleteListener<CreditBoxResponse> listener : mBoxServerListeners) {
                listener.onComplete(task);
            }
        }
    }

    public void registerBoxListener(OnCompleteListener<CreditBoxResponse> listener) {
        if (mBoxServerListeners == null) {
            mBoxServerListeners = new ArrayList<>();
        }
        mBoxServerListeners.add(listener);
    }


    public void removeBoxListener(OnCompleteListener<CreditBoxResponse> listener) {
        if (mBoxServerListeners == null) {
            return;
        }
        mBoxServerListeners.remove(listener);
    }

    public void registerVideoServerListener(OnCompleteListener<CreditRewardVideoResponse> listener) {
        if (mRewardVideoServerListeners == null) {
            mRewardVideoServerListeners = new ArrayList<>();
        }
        mRewardVideoServerListeners.add(listener);
    }

    public void removeVideoServerListener(OnCompleteListener<CreditRewardVideoResponse> listener) {
        if (mRewardVideoServerListeners == null) {
            return;
        }
        mRewardVideoServerListeners.remove(listener);
    }


    private long getRandomCreditFromRange(long min, long max) {
        Random random = new Random();
        return (random.nextInt((int) (max - min + 1)) + min) * 10;
    }

    private static class SingletonHolder {
        private static final CreditManager INSTANCE = new CreditManager();
    }

}
