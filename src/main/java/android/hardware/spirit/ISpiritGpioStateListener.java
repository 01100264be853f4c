/*
 * Binder callback interface that delivers a GPIO number and its state from one process to another
 * as a one-way call. Proxy packs the two ints behind the interface token and sends them without
 * waiting. Stub checks the token on arrival, unpacks the ints in the same order and calls
 * gpioStateEvent, which the receiving side implements.
 */
package android.hardware.spirit;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISpiritGpioStateListener extends IInterface {

	public static abstract class Stub extends Binder implements ISpiritGpioStateListener {
		private static final String DESCRIPTOR = "android.hardware.spirit.ISpiritGpioStateListener";
		static final int TRANSACTION_gpioStateEvent = 1;

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Returns the object itself when caller and listener share a process, so calls then skip
		 * marshalling; otherwise wraps the binder in a Proxy.
		 */
		public static ISpiritGpioStateListener asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin != null && (iin instanceof ISpiritGpioStateListener)) {
				return ((ISpiritGpioStateListener) iin);
			}
			return new Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_gpioStateEvent: {
				// Rejects a parcel whose token is not DESCRIPTOR, then reads gpionum before state,
				// matching the Proxy's write order.
				data.enforceInterface(DESCRIPTOR);
				int gpionum = data.readInt();
				int state = data.readInt();
				this.gpioStateEvent(gpionum, state);
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements ISpiritGpioStateListener {
			private IBinder mRemote;

			Proxy(IBinder remote) {
				mRemote = remote;
			}

			@Override
			public IBinder asBinder() {
				return mRemote;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			public void gpioStateEvent(int gpionum, int state) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(gpionum);
					_data.writeInt(state);
					// FLAG_ONEWAY with a null reply lets the call return without waiting for the
					// listener, so a slow listener cannot block the sender and no result comes
					// back.
					mRemote.transact(Stub.TRANSACTION_gpioStateEvent, _data, null, IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}
		}
	}

	void gpioStateEvent(int gpionum, int state) throws RemoteException;
}
