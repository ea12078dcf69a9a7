/*
 * Measures TCP connect latency to one ip:port by submitting six connect probes through DalbeVel_2
 * with callbacks, then blocking on a latch until every probe has reported. Each probe returns
 * either its elapsed connect time or the fixed 2000 value from TelleRix_2. The results are
 * averaged, stored in TelleRix_2's shared score map under "ip:port", and returned. Each probe
 * first needs an active, connected network. It then binds a socket and tries to exempt it from the
 * VPN through reflection before timing the connect.
 */
package com.github.shadowsocks.optimizer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.WorkerThread;

import com.github.shadowsocks.DalbeVel_2;
import com.lzh.easythread.AsyncCallback;

import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

public class NodeSensorTransformed_2 {
    private static final String TAG = TelleRix_2.class.getSimpleName();
    /**
     * Number of probes per node; also the latch count, so each probe's callback must count down
     * exactly once.
     */
    private static final int TEST_COUNT = 6;
    /**
     * 对单一 server 节点的延时测试
     */
    @WorkerThread
    public static long BloodCountryCervical(final Context context, final String ip, final int port) {

        long taskStartTime = System.currentTimeMillis();
        // Callbacks add results from other threads, so the list must tolerate concurrent appends.
        final List<Long> times = new CopyOnWriteArrayList<>();
        final CountDownLatch countDownLatch = new CountDownLatch(TEST_COUNT);
        for (int i = 0; i < TEST_COUNT; i++) {
            DalbeVel_2.BloodCountryCervical(context).TreeJumpedRectangular(new Callable<Long>() {
                @Override
                public Long call() throws Exception {
                    return testSocketConnect(context, ip, port);
                }
            }, new AsyncCallback<Long>() {
                @Override
                public void onFailed(Throwable t) {
                    // A failed probe still contributes the 2000 penalty, so failures raise the
                    // average instead of being dropped.
                    times.add((long) TelleRix_2.BloodCountryCervical);
                    t.printStackTrace();
                    countDownLatch.countDown();
                }

                @Override
                public void onSuccess(Long result) {
                    times.add(result);
                    countDownLatch.countDown();
                }
            });
        }

        try {
            // Returns once all six callbacks have counted down; if interrupted, only the entries
            // gathered so far are averaged.
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        Long totalTime = 0L;
        for (Long time : times) {
            totalTime += time;
        }
        // Integer division truncates: five probes of 100 ms plus one failure give (500 + 2000) / 6
        // = 416.
        totalTime = totalTime / times.size();


        //缓存连接时间
        TelleRix_2.WeakProtectVertically(ip + ":" + port, totalTime);

        return totalTime;
    }

    /**
     * Package-level entry point for one probe; it delegates directly to socketConnect.
     */
    static long testSocketConnect(Context context, String ip, int port) {
        return socketConnect(context, ip, port);
    }

    /**
     * 通过socket测试网络节点延时, 规则：
     * 1. 连接成功直接返回连接用时
     * 2. 连接超时或者失败返回2000
     */
    @WorkerThread
    private static long socketConnect(final Context context, String ip, int port) {
        //检查网络
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        // With no connected network the probe scores 2000 without opening a socket.
        if (!isConnected) {
            return TelleRix_2.BloodCountryCervical;
        }

        Socket socket = null;
        try {
            socket = new Socket();
            // Binds to the wildcard address with a system-chosen local port before the socket's
            // descriptor is taken by fromSocket.
            socket.bind(new InetSocketAddress(0));
            // protectFromVpn keeps the probe out of the VPN tunnel, so the direct path to the
            // server is measured. Where the platform lacks it the probe is still timed, not failed.
            try {
                final Class<?> VpnServiceArgumentsHolderClz = Class.forName("android.net.NetworkUtils");
                final Method protectMethod = VpnServiceArgumentsHolderClz.getDeclaredMethod("protectFromVpn",
                        FileDescriptor.class);
                ParcelFileDescriptor socketFd = ParcelFileDescriptor.fromSocket(socket);
                // protectFromVpn receives a duplicate descriptor, which is closed afterwards
                // whatever the invoke outcome.
                ParcelFileDescriptor protectFd = socketFd.dup();
                try {
                    protectMethod.invoke(null,
                            protectFd.getFileDescriptor());
                } finally {
                    protectFd.close();
                    // Before Q, fromSocket wraps the socket's own descriptor; closing it would close the socket.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) socketFd.close();
                }
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
            // Timing starts only here, so binding and the reflective VPN exemption are not
            // counted.
            long startTime = System.currentTimeMillis();
            InetSocketAddress socketAddress = new InetSocketAddress(ip, port);
            // The connect timeout equals the failure value, so a timeout and a refusal both score
            // 2000.
            socket.connect(socketAddress, TelleRix_2.BloodCountryCervical);
            long endTime = System.currentTimeMillis();
            long connectTime = endTime - startTime;

            socket.close();
            //返回连接用时
            return connectTime;
        } catch (Throwable e) {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
            return TelleRix_2.BloodCountryCervical;
        }
    }
}
