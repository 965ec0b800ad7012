/*
 * Defines a one-way binder callback that carries an int result code and an optional Bundle, within
 * a process or across processes. On the receiving side, onTransact unpacks each incoming
 * transaction and passes it to onResult. asInterface returns the local object when the binder
 * lives in the same process, and otherwise wraps the binder in a proxy that marshals the call.
 * Both sides must agree on the descriptor token, the transaction code and the 0/1 presence flag
 * written before the Bundle.
 */
package app.ipc.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface through which a result code and its data are delivered to a receiver.
 */
public interface ResultCallback extends IInterface {

    /**
     * Across processes this call goes out one-way, so the sender does not wait for it to run.
     */
    void onResult(int resultCode, Bundle resultData) throws RemoteException;

    /** Local-side IPC implementation stub class. */
    abstract class ResultCallbackStub extends Binder implements ResultCallback {
        /**
         * The proxy writes this interface token and enforceInterface checks it, so both ends must
         * use the same value.
         */
        private static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

        /** Construct the stub and attach it to the interface. */
        public ResultCallbackStub() {
            // Registering this object here lets queryLocalInterface on the same binder hand it
            // back directly.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an android.support.v4.os.IResultReceiver interface,
         * generating a proxy if needed.
         */
        public static ResultCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // This yields the attached stub only for an in-process binder, which skips marshalling
            // entirely.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ResultCallback))) {
                return ((ResultCallback) iin);
            }
            return new ResultCallbackProxy(obj);
        }

        /** Returns the local binder object. */
        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        public static ResultCallback getDefaultImpl() {
            return ResultCallbackProxy.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // Reads fields in the order the proxy wrote them: the result code, then a flag
                // where non-zero means a Bundle follows and zero gives null.
                case TRANSACTION_onResult: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    Bundle _arg1;
                    if ((0 != data.readInt())) {
                        _arg1 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    this.onResult(_arg0, _arg1);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class ResultCallbackProxy implements ResultCallback {
            /**
             * Fallback receiver used by onResult when transact returns false; while it is null
             * there is no fallback.
             */
            public static ResultCallback sDefaultImpl;
            private android.os.IBinder mRemote;

            ResultCallbackProxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onResult(int resultCode, Bundle resultData) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(resultCode);
                    if ((resultData != null)) {
                        _data.writeInt(1);
                        resultData.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // FLAG_ONEWAY with a null reply parcel makes transact return without waiting
                    // for the receiver.
                    boolean _status = mRemote.transact(TRANSACTION_onResult, _data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onResult(resultCode, resultData);
                        return;
                    }
                } finally {
                    // Recycling in finally returns the parcel to the pool even if a write or
                    // transact throws.
                    _data.recycle();
                }
            }
        }

        /**
         * This is the only code handled besides INTERFACE_TRANSACTION; any other code goes to
         * Binder.onTransact.
         */
        static final int TRANSACTION_onResult = (android.os.IBinder.FIRST_CALL_TRANSACTION);
    }
}
