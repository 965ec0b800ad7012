package app.ipc.result;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Parcelable receiver of a result code and its data. Subclasses implement
 * {@link #onReceiveResult} to receive the results.
 */

@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable {

    /**
     * This stays null until it is read from a parcel or created lazily in writeToParcel. It is
     * assigned under the lock there.
     */
    ResultCallback mReceiver;
    final Handler mHandler;
    final boolean mUseHandler;

    @Override
    public int describeContents() {
        return 0;
    }

    class ResultRunnable implements Runnable {
        final int resultCode;
        final Bundle resultData;

        ResultRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            onReceiveResult(resultCode, resultData);
        }
    }

    class LocalResultStub extends ResultCallback.ResultCallbackStub {

        @Override
        public void onResult(int resultCode, Bundle resultData) {
            // With a handler, the result runs on that handler's thread; without one, it runs on
            // the incoming binder thread.
            if (mHandler != null) {
                mHandler.post(new ResultRunnable(resultCode, resultData));
            } else {
                onReceiveResult(resultCode, resultData);
            }
        }
    }

    /**
     * Recreates the receiver from a parcel; results are forwarded to the remote
     * callback read from it.
     */
    ResultReceiver(Parcel in) {
        // A receiver rebuilt from a parcel has no handler and mUseHandler is false, so send always
        // forwards through mReceiver.
        mUseHandler = false;
        mHandler = null;
        mReceiver = ResultCallback.ResultCallbackStub.asInterface(in.readStrongBinder());
    }

    /**
     * Deliver a result to this receiver.
     *
     * @param resultCode The integer result code returned by the operation being reported.
     * @param resultData Additional data provided as a bundle.
     */
    public void send(int resultCode, Bundle resultData) {
        if (mUseHandler && mHandler != null) {
            mHandler.post(new ResultRunnable(resultCode, resultData));
        } else {
            // When mUseHandler is set but no handler exists, the result is delivered synchronously
            // on the caller's thread.
            if (mUseHandler) {
                onReceiveResult(resultCode, resultData);
                return;
            }

            if (mReceiver != null) {
                try {
                    mReceiver.onResult(resultCode, resultData);
                } catch (RemoteException e) {
                }
            }
        }
    }

    /**
     * Override to receive results delivered to this object.
     *
     * @param resultCode The integer result code returned by the operation being reported.
     * @param resultData Additional data provided as a bundle.
     */
    protected void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The lock ensures concurrent writes create only one LocalResultStub, so every parcel
        // carries the same binder.
        synchronized (this) {
            if (mReceiver == null) {
                mReceiver = new LocalResultStub();
            }
            out.writeStrongBinder(mReceiver.asBinder());
        }
    }

    /**
     * Each instance read from a parcel forwards to the binder written by the sender.
     */
    public static final Creator<ResultReceiver> CREATOR =
            new Creator<ResultReceiver>() {
                @Override
                public ResultReceiver createFromParcel(Parcel in) {
                    return new ResultReceiver(in);
                }

                @Override
                public ResultReceiver[] newArray(int size) {
                    return new ResultReceiver[size];
                }
            };

}
