/*
 * Client wrapper that forwards GPIO and ADC requests to the "spirit-gpio" binder service and turns
 * each failure into a quiet default. The constructor either connects or throws, so every method
 * can use mService without a null check. Setters and listener calls drop any RemoteException
 * silently, and getters return 0 instead, which a caller cannot tell apart from a real 0 such as
 * GPIO_LOW or GPIO_OUTPUT.
 */
package android.hardware.spirit;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

/**
 * set gpio value wrapper class
 */

public class SpiritGpioManager {
	private static final String TAG = "SpiritGpioManager";
	public static final boolean DEBUG = true;
	
	/**
	 * SPIRIT Gpio number
	 */
	public static final int GPIO0	= 0;
	public static final int GPIO1	= 1;

	/**
	 * SPIRIT Gpio value
	 */
	public static final int GPIO_LOW	= 0;
	public static final int GPIO_HIGH	= 1;

	/**
	 * SPIRIT Gpio mode
	 */
	public static final int GPIO_OUTPUT	= 0;
	public static final int GPIO_INPUT	= 1;
	public static final int GPIO_BLINK	= 2;

	/**
	 * Set by the constructor, which throws when "spirit-gpio" is not registered.
	 */
	ISpiritGpioManager mService;

	/**
	 * DEBUG is a compile-time true, so every call logs its name at debug level.
	 */
	private static void LOG(String msg)
	{
		if(DEBUG) {
			Log.d(TAG, msg);
		}
	}

	/**
	 * Throws RemoteException without a service.
	 */
	public SpiritGpioManager() throws RemoteException {
		mService = ISpiritGpioManager.Stub.asInterface(ServiceManager.getService("spirit-gpio"));
		
		// Turning a missing service into RemoteException means no instance exists with a null
		// mService.
		if (mService == null) {
			Log.e(TAG, "Unable to connect to acme mcu service! - is it running yet?");
			throw new RemoteException("spirit-gpio is not running");
		}
	}	

	/**
	 * A failed registration leaves no trace: no log and no return value.
	 */
	public void registergpioListener(ISpiritGpioStateListener listener) {
		try {
			mService.registergpioListener(listener);
		} catch (RemoteException e) {
		}
	}

	public void unregistergpioListener(ISpiritGpioStateListener listener) {
		try {
			mService.unregistergpioListener(listener);
		} catch (RemoteException e) {
		}
	}

	public int getSpiritGpionum() {
		LOG("getSpiritGpionum()");
		
		try {
			return mService.getSpiritGpionum();
		} catch (RemoteException e) {
			return 0;
		}
	}

	/**
	 * Passes gpio, mode, state and blink_freq unchanged; this class does no range check, so values
	 * outside the GPIO and mode constants above go straight to the service.
	 */
	public void setSpiritGpio(int gpio, int mode, int state, int blink_freq) {
		LOG("setSpiritGpio()");
		
		try {
			mService.setSpiritGpio(gpio, mode, state, blink_freq);
		} catch (RemoteException e) {
		}
	}

	public void setSpiritGpioInput(int gpio) {
		LOG("setSpiritGpio()");
		
		try {
			mService.setSpiritGpioInput(gpio);
		} catch (RemoteException e) {
		}
	}

	public void setSpiritGpioOutput(int gpio) {
		LOG("setSpiritGpio()");
		
		try {
			mService.setSpiritGpioOutput(gpio);
		} catch (RemoteException e) {
		}
	}

	public void setSpiritGpioBlink(int gpio, int blink_freq) {
		LOG("setSpiritGpio()");
		
		try {
			mService.setSpiritGpioBlink(gpio, blink_freq);
		} catch (RemoteException e) {
		}
	}

	public void setSpiritGpioDefaultBlink(int gpio) {
		LOG("setSpiritGpio()");
		
		try {
			mService.setSpiritGpioDefaultBlink(gpio);
		} catch (RemoteException e) {
		}
	}

	public void setSpiritGpioState(int gpio, int state) {
		LOG("setSpiritGpio()");
		
		try {
			mService.setSpiritGpioState(gpio, state);
		} catch (RemoteException e) {
		}
	}

	/**
	 * A failed call returns 0, the same number as GPIO_LOW, so the result alone cannot show that
	 * the call failed.
	 */
	public int getSpiritGpio(int gpio) {
		LOG("getSpiritGpio()");
		
		try {
			return mService.getSpiritGpio(gpio);
		} catch (RemoteException e) {
			return 0;
		}
	}

	/**
	 * On failure returns 0, which equals GPIO_OUTPUT.
	 */
	public int getSpiritGpioMode(int gpio) {
		LOG("getSpiritGpioMode()");
		
		try {
			return mService.getSpiritGpioMode(gpio);
		} catch (RemoteException e) {
			return 0;
		}
	}

	public int getSpiritGpioBlink(int gpio) {
		LOG("getSpiritGpioBlink()");
		
		try {
			return mService.getSpiritGpioBlink(gpio);
		} catch (RemoteException e) {
			return 0;
		}
	}

	public int getSpiritAdc() {
		LOG("getSpiritAdc()");
		
		try {
			return mService.getSpiritAdc();
		} catch (RemoteException e) {
			return 0;
		}
	}

	public int getSpiritAdcGpionum() {
		LOG("getSpiritAdcGpionum()");
		
		try {
			return mService.getSpiritAdcGpionum();
		} catch (RemoteException e) {
			return 0;
		}
	}
}
