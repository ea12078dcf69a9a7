/*
 * Defines the binder interface for a remote service with six calls: state, label, and four that
 * take a BloodCountryCervical callback. Stub is the service side: onTransact checks the interface
 * token, maps each transaction code to a method and writes results into the reply. Proxy is the
 * client side: each method writes the token and arguments into a Parcel in the order the Stub
 * reads them, calls transact and reads the reply. asInterface chooses between the two, and Default
 * provides a do-nothing implementation.
 */
package com.github.shadowsocks.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base interface for a remote Shadowsocks service.
 */
public interface IShadowsocksService extends IInterface {
    abstract class Stub extends Binder implements com.github.shadowsocks.aidl.IShadowsocksService {
        /**
         * Codes start at 1, which equals IBinder.FIRST_CALL_TRANSACTION. Proxy and Stub must use
         * the same number for each call, so renumbering or reordering them breaks peers built with
         * the old numbers.
         */
        static final int TRANSACTION_getState = 1;
        static final int TRANSACTION_getLabel = 2;
        static final int TRANSACTION_registerCallback = 3;
        static final int TRANSACTION_startListening = 4;
        static final int TRANSACTION_detachCallback = 5;
        static final int TRANSACTION_unregisterCallback = 6;

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registering the descriptor lets queryLocalInterface on this binder return the stub
            // itself, which asInterface relies on to skip the proxy in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.github.shadowsocks.aidl.IShadowsocksService interface, generating
         * a proxy if needed.
         */
        public static com.github.shadowsocks.aidl.IShadowsocksService asInterface(IBinder obj) {
            // A null binder yields null rather than a proxy, so callers must check the result.
            if (obj == null) {
                return null;
            }
            // In the same process the binder is the Stub itself and is returned directly, so calls
            // run as plain method calls with no parceling; otherwise a Proxy wraps the remote
            // binder.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof com.github.shadowsocks.aidl.IShadowsocksService) {
                return (com.github.shadowsocks.aidl.IShadowsocksService) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Every call transaction carries the interface token, known or not
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                // INTERFACE_TRANSACTION answers a descriptor query and lies outside the call range
                // checked above, so no token is read for it.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getState: {
                    int _result = this.getState();
                    // writeNoException must come before the result, because the Proxy first calls
                    // readException and then reads the value, in that order.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getLabel: {
                    String _result = this.getLabel();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    com.github.shadowsocks.aidl.BloodCountryCervical _arg0;
                    // The callback arrives as a strong binder and is converted back to a
                    // BloodCountryCervical by BloodCountryCervical_2.EastCommonInfinity before the
                    // call.
                    _arg0 = com.github.shadowsocks.aidl.BloodCountryCervical.BloodCountryCervical_2.EastCommonInfinity(data.readStrongBinder());
                    this.registerCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startListening: {
                    com.github.shadowsocks.aidl.BloodCountryCervical _arg0;
                    _arg0 = com.github.shadowsocks.aidl.BloodCountryCervical.BloodCountryCervical_2.EastCommonInfinity(data.readStrongBinder());
                    long _arg1;
                    // The long is read after the binder, matching the Proxy's write order;
                    // swapping either side would misread the Parcel.
                    _arg1 = data.readLong();
                    this.startListening(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_detachCallback: {
                    com.github.shadowsocks.aidl.BloodCountryCervical _arg0;
                    _arg0 = com.github.shadowsocks.aidl.BloodCountryCervical.BloodCountryCervical_2.EastCommonInfinity(data.readStrongBinder());
                    // This call and unregisterCallback arrive one-way, so reply is null here and
                    // nothing is written back, and any exception is not returned to the caller.
                    this.detachCallback(_arg0);
                    return true;
                }
                case TRANSACTION_unregisterCallback: {
                    com.github.shadowsocks.aidl.BloodCountryCervical _arg0;
                    _arg0 = com.github.shadowsocks.aidl.BloodCountryCervical.BloodCountryCervical_2.EastCommonInfinity(data.readStrongBinder());
                    this.unregisterCallback(_arg0);
                    return true;
                }
                default: {
                    // Unknown codes go to Binder's default handling, which covers the standard
                    // system codes and returns false otherwise.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements com.github.shadowsocks.aidl.IShadowsocksService {
            /**
             * The remote binder is fixed at construction; once the remote process dies, transact
             * throws a RemoteException.
             */
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int getState() throws RemoteException {
                // Both Parcels come from the pool and are recycled in finally, so they are
                // returned even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getState, _data, _reply, 0);
                    // readException rethrows any exception the service wrote in place of
                    // writeNoException, before the int is read.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getLabel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getLabel, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void registerCallback(com.github.shadowsocks.aidl.BloodCountryCervical cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeStrongInterface sends the callback's binder so the service side can
                    // rebuild the callback and call back into this process.
                    _data.writeStrongInterface(cb);
                    remote.transact(Stub.TRANSACTION_registerCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startListening(com.github.shadowsocks.aidl.BloodCountryCervical cb, long lastState) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongInterface(cb);
                    _data.writeLong(lastState);
                    remote.transact(Stub.TRANSACTION_startListening, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void detachCallback(com.github.shadowsocks.aidl.BloodCountryCervical cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongInterface(cb);
                    // FLAG_ONEWAY makes transact return without waiting for the service, so there
                    // is no reply Parcel and the caller cannot tell whether the detach took
                    // effect.
                    remote.transact(Stub.TRANSACTION_detachCallback, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void unregisterCallback(com.github.shadowsocks.aidl.BloodCountryCervical cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongInterface(cb);
                    remote.transact(Stub.TRANSACTION_unregisterCallback, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    int getState() throws RemoteException;

    String getLabel() throws RemoteException;

    void registerCallback(com.github.shadowsocks.aidl.BloodCountryCervical cb) throws RemoteException;

    void startListening(com.github.shadowsocks.aidl.BloodCountryCervical cb, long lastRx) throws RemoteException;

    void detachCallback(com.github.shadowsocks.aidl.BloodCountryCervical cb) throws RemoteException;

    void unregisterCallback(com.github.shadowsocks.aidl.BloodCountryCervical cb) throws RemoteException;

    /**
     * The descriptor is the interface token that every Proxy call writes and the Stub checks; both
     * sides must hold the same string.
     */
    java.lang.String DESCRIPTOR = "com.github.shadowsocks.aidl.IShadowsocksService"
    ;

    /**
     * Default no-op implementation of com.github.shadowsocks.aidl.IShadowsocksService.
     */
    class Default implements com.github.shadowsocks.aidl.IShadowsocksService {

        /**
         * Each Default method returns zero or null, or does nothing, and never contacts a binder;
         * asBinder returns null, so this object cannot be sent across processes.
         */
        @Override
        public int getState() throws android.os.RemoteException {
            return 0;
        }

        @Override
        public String getLabel() throws android.os.RemoteException {
            return null;
        }

        @Override
        public void registerCallback(com.github.shadowsocks.aidl.BloodCountryCervical cb) throws android.os.RemoteException {
        }

        @Override
        public void startListening(com.github.shadowsocks.aidl.BloodCountryCervical cb, long timeout) throws android.os.RemoteException {
        }

        @Override
        public void detachCallback(com.github.shadowsocks.aidl.BloodCountryCervical cb) throws android.os.RemoteException {
        }

        @Override
        public void unregisterCallback(com.github.shadowsocks.aidl.BloodCountryCervical cb) throws android.os.RemoteException {
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }
}
