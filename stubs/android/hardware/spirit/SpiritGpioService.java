/*
 * Stand-in of the board's "spirit-gpio" system service, which drives the device's pins and ADC
 * and is not rebuilt here. It holds each pin's mode, state and blink frequency in memory. Test
 * source only, never shipped.
 */
package android.hardware.spirit;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

public class SpiritGpioService extends ISpiritGpioManager.Stub {
	/**
	 * Blink frequency that setSpiritGpioDefaultBlink gives a pin.
	 */
	public static final int DEFAULT_BLINK_FREQ = 2;

	// Indexed by pin: GPIO0, GPIO1.
	private final int[] mMode = new int[2];
	private final int[] mState = new int[2];
	private final int[] mBlink = new int[2];
	private final int mAdc;
	private final int mAdcGpionum;
	private final RemoteCallbackList<ISpiritGpioStateListener> mListeners = new RemoteCallbackList<ISpiritGpioStateListener>();

	/**
	 * adc is what the board's ADC reads, on pin adcGpionum.
	 */
	public SpiritGpioService(int adc, int adcGpionum) {
		mAdc = adc;
		mAdcGpionum = adcGpionum;
	}

	@Override
	public void registergpioListener(ISpiritGpioStateListener listener) {
		mListeners.register(listener);
	}

	@Override
	public void unregistergpioListener(ISpiritGpioStateListener listener) {
		mListeners.unregister(listener);
	}

	@Override
	public int getSpiritGpionum() {
		return mState.length;
	}

	@Override
	public void setSpiritGpio(int gpio, int mode, int state, int blink_freq) {
		mMode[gpio] = mode;
		mBlink[gpio] = blink_freq;
		setSpiritGpioState(gpio, state);
	}

	@Override
	public void setSpiritGpioInput(int gpio) {
		mMode[gpio] = SpiritGpioManager.GPIO_INPUT;
	}

	@Override
	public void setSpiritGpioOutput(int gpio) {
		mMode[gpio] = SpiritGpioManager.GPIO_OUTPUT;
	}

	@Override
	public void setSpiritGpioBlink(int gpio, int blink_freq) {
		mMode[gpio] = SpiritGpioManager.GPIO_BLINK;
		mBlink[gpio] = blink_freq;
	}

	@Override
	public void setSpiritGpioDefaultBlink(int gpio) {
		setSpiritGpioBlink(gpio, DEFAULT_BLINK_FREQ);
	}

	/**
	 * Tells every registered listener when the pin's state changes.
	 */
	@Override
	public void setSpiritGpioState(int gpio, int state) {
		if (mState[gpio] == state) {
			return;
		}
		mState[gpio] = state;
		int n = mListeners.beginBroadcast();
		for (int i = 0; i < n; i++) {
			try {
				mListeners.getBroadcastItem(i).gpioStateEvent(gpio, state);
			} catch (RemoteException e) {
				// The listener's process is gone; RemoteCallbackList drops it.
			}
		}
		mListeners.finishBroadcast();
	}

	@Override
	public int getSpiritGpio(int gpio) {
		return mState[gpio];
	}

	@Override
	public int getSpiritGpioMode(int gpio) {
		return mMode[gpio];
	}

	@Override
	public int getSpiritGpioBlink(int gpio) {
		return mBlink[gpio];
	}

	@Override
	public int getSpiritAdc() {
		return mAdc;
	}

	@Override
	public int getSpiritAdcGpionum() {
		return mAdcGpionum;
	}
}
