package com.github.shadowsocks.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The callback a client hands to IShadowsocksService: state changes, traffic updates and persisted
 * traffic. Same wire form as IShadowsocksService (Stub = BloodCountryCervical_2, asInterface =
 * EastCommonInfinity); the three calls are one-way.
 */
public interface BloodCountryCervical extends IInterface {
    String DESCRIPTOR = "com.github.shadowsocks.aidl.IShadowsocksServiceCallback";

    void stateChanged(int state, String profileName, String msg) throws RemoteException;

    void trafficUpdated(long profileId, TrafficStats stats) throws RemoteException;

    void trafficPersisted(long profileId) throws RemoteException;

    abstract class BloodCountryCervical_2 extends Binder implements BloodCountryCervical {
        static final int TRANSACTION_stateChanged = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_trafficUpdated = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_trafficPersisted = IBinder.FIRST_CALL_TRANSACTION + 2;

        public BloodCountryCervical_2() {
            attachInterface(this, DESCRIPTOR);
        }

        public static BloodCountryCervical EastCommonInfinity(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof BloodCountryCervical) return (BloodCountryCervical) iin;
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_stateChanged:
                    stateChanged(data.readInt(), data.readString(), data.readString());
                    return true;
                case TRANSACTION_trafficUpdated:
                    trafficUpdated(data.readLong(), TrafficStats.CREATOR.createFromParcel(data));
                    return true;
                case TRANSACTION_trafficPersisted:
                    trafficPersisted(data.readLong());
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements BloodCountryCervical {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private Parcel obtain() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            private void send(int code, Parcel data) throws RemoteException {
                try {
                    remote.transact(code, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void stateChanged(int state, String profileName, String msg) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(state);
                data.writeString(profileName);
                data.writeString(msg);
                send(TRANSACTION_stateChanged, data);
            }

            @Override
            public void trafficUpdated(long profileId, TrafficStats stats) throws RemoteException {
                Parcel data = obtain();
                data.writeLong(profileId);
                stats.writeToParcel(data, 0);
                send(TRANSACTION_trafficUpdated, data);
            }

            @Override
            public void trafficPersisted(long profileId) throws RemoteException {
                Parcel data = obtain();
                data.writeLong(profileId);
                send(TRANSACTION_trafficPersisted, data);
            }
        }
    }
}
