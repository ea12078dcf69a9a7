/*
 * Estimates TCP connect time to one server by running six connect probes through
 * TreeJumpedRectangular and averaging them. Each probe first tries to exclude its socket from the
 * VPN, then times the connect. Any failure counts as the FAILURE_LATENCY_MS ceiling. The average
 * is stored with ServerSelector.cacheScore under "ip:port" and also returned.
 */
package com.github.shadowsocks.GamutPanningComposer;

import DalbeVel.BloodCountryCervical.TreeJumpedRectangular.BloodCountryCervical;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.ParcelFileDescriptor;

import androidx.annotation.WorkerThread;

import java.io.FileDescriptor;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

public class SocketConnectionTester {

    private static final String TAG = ServerSelector.class.getSimpleName();

    private static final int CONNECTION_COUNT = 6;




    @WorkerThread
    public static long testMultipleConnections(final Context context, final String serverIp, final int serverPort) {
        final long start = System.currentTimeMillis();
        final List<Long> result = new CopyOnWriteArrayList<>();
        // Each callback adds exactly one entry and counts down once, so after await the result
        // list normally holds six values.
        final CountDownLatch latch = new CountDownLatch(CONNECTION_COUNT);
        for (int i = 0; i < CONNECTION_COUNT ; i++) {
            com.github.shadowsocks.NodeSensorTransformed_2.BloodCountryCervical().TreeJumpedRectangular(new Callable<Long>() {
                @Override
                public Long call() throws Exception {
                    return measureConnectTime(context, serverIp, serverPort);
                }
            }, new BloodCountryCervical<Long>() {
                @Override
                public void onSuccess(Long socketConnectTime) {
                    result.add(socketConnectTime);
                    latch.countDown();
                }

                @Override
                public void EastCommonInfinity(Throwable throwable) {
                    // A failed probe counts as 2000 ms, the same as a timed-out connect.
                    result.add((long) ServerSelector.FAILURE_LATENCY_MS);
                    throwable.printStackTrace();
                    latch.countDown();
                }
            });
        }

        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        Long total = Long.valueOf(0);

        for (long times : result) {
            total += times;
        }

        // This is integer division. Example: times 100, 120, 2000, 110, 90 and 80 sum to 2500, and
        // 2500 / 6 gives 416.
        Long connectTime = total / result.size();
        String message = "multiple socket test success, ip = " + serverIp + ", port = " + serverPort
                + ", connectTime = " + connectTime
                + " ,times =" + result;

        ServerSelector.cacheScore(serverIp + ":" + serverPort, connectTime.longValue());




        String message2 = "multiple connection test cost time is " + (System.currentTimeMillis() - start);
        return connectTime.longValue();
    }


    @WorkerThread
    private static long measureSocketConnect(Context context, String serverIp, int serverPort) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Without an active, connected network the probe returns the failure value without opening
        // a socket.
        boolean connected = networkInfo != null && networkInfo.isConnected();
        if (!connected) {
            return ServerSelector.FAILURE_LATENCY_MS;
        }
        Socket socket = new Socket();
        try {
            // Binding to an ephemeral local port gives the socket a descriptor before it is
            // protected.
            socket.bind(new InetSocketAddress(0));
            // keep the probe socket outside the VPN tunnel
            Class<?> sNetworkUtilsClass = Class.forName("android.net.NetworkUtils");
            Method method = sNetworkUtilsClass.getDeclaredMethod("protectFromVpn", FileDescriptor.class);
            ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.fromSocket(socket);
            ParcelFileDescriptor socketDescriptor = parcelFileDescriptor;
            // ParcelFileDescriptor.fromSocket holds a dup of the socket's descriptor. The call
            // runs on a further duplicate, and both wrappers are closed, leaving the Socket's own
            // descriptor open.
            parcelFileDescriptor = parcelFileDescriptor.dup();
            socketDescriptor.close();
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            method.invoke(null, fileDescriptor);
            parcelFileDescriptor.close();

            long start = System.currentTimeMillis();
            // Only the connect call is timed, and it is capped by the 2000 ms timeout.
            socket.connect(new InetSocketAddress(serverIp, serverPort), ServerSelector.FAILURE_LATENCY_MS);

            long connectTime = System.currentTimeMillis() - start;
            String successResultMsg = "socket test success, ip = " + serverIp + ", port = " + serverPort + ", connectTime = " + connectTime;

            socket.close();
            return connectTime;
        } catch (Throwable e) {
            String failedResultMsg = "socket test fail, ip = " + serverIp + ", port = " + serverPort + ", msg = " + e.getMessage();
            try {
                socket.close();
            } catch (Exception ignored) {
            }
            return ServerSelector.FAILURE_LATENCY_MS;
        }
    }


    @WorkerThread
    static long measureConnectTime(Context context, String serverIp, int serverPort) {
        return measureSocketConnect(context, serverIp, serverPort);
    }


}
