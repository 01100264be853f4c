/*
 * Client wrapper that forwards MCU settings (RTC, HDMI CEC, auto power, watchdog, firmware, mic
 * and HDMI mute) to the "spirit-mcu" binder service. The constructor throws when the service is
 * missing, so each method calls mService directly and only has to handle RemoteException, which it
 * turns into a fallback value. The fallbacks differ by method: getFwVersion gives null,
 * getNewFwVersion and the boolean setters give 0, and the remaining getters, setMicMode and
 * setHdmiMuteMode give -1.
 */
package android.hardware.spirit;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

/**
 * MCU settings wrapper class
 */

public class SpiritMcuManager {
	private static final String TAG = "SpiritMcuManager";
	public static final boolean DEBUG = true;

	/**
	 * Set by the constructor, which throws when "spirit-mcu" is not registered.
	 */
	ISpiritMcuManager mService;

	private static void LOG(String msg)
	{
		if(DEBUG) {
			Log.d(TAG, msg);
		}
	}

	/**
	 * Throws rather than leaving mService null, so no instance exists without a connection.
	 */
	public SpiritMcuManager() throws RemoteException {
		mService = ISpiritMcuManager.Stub.asInterface(ServiceManager.getService("spirit-mcu"));
		if (mService == null) {
			Log.e(TAG, "Unable to connect to acme mcu service! - is it running yet?");
			throw new RemoteException("spirit-mcu is not running");
		}
	}

	/**
	 * Returns null on a failed call, so callers must check before using the string.
	 */
	public String getFwVersion() {
		LOG("getFwVersion()");
		
		try {
			return mService.getFwVersion();
		} catch (RemoteException e) {
			return null;
		}
	}

	public int getNewFwVersion() {
		LOG("getNewFwVersion()");
		
		try {
			return mService.getNewFwVersion();
		} catch (RemoteException e) {
			return 0;
		}
	}

	/**
	 * Returns whatever int the service reports; on a failed call it returns 0, unlike getRtcEnable
	 * which returns -1, so a 0 here does not prove the call went through.
	 */
	public int setRtcEnable(boolean enable) {
		LOG("setRtcEnable()");
		
		try {
			return mService.setRtcEnable(enable);
		} catch (RemoteException e) {
			return 0;
		}
	}

	public int getRtcEnable() {
		LOG("getRtcEnable()");
		
		try {
			return mService.getRtcEnable();
		} catch (RemoteException e) {
			return -1;
		}
	}

	public int setHdmiCecEnable(boolean enable) {
		LOG("setHdmiCecEnable()");
		
		try {
			return mService.setHdmiCecEnable(enable);
		} catch (RemoteException e) {
			return 0;
		}
	}

	public int getHdmiCecEnable() {
		LOG("getHdmiCecEnable()");
		try {
			return mService.getHdmiCecEnable();
		} catch (RemoteException e) {
			return -1;
		}
	}

	public int setAutoPowerEnable(boolean enable) {
		LOG("setAutoPowerEnable()");
		
		try {
			return mService.setAutoPowerEnable(enable);
		} catch (RemoteException e) {
			return 0;
		}
	}

	public int getAutoPowerEnable() {
		LOG("getHdmiCecEnable()");
		
		try {
			return mService.getAutoPowerEnable();
		} catch (RemoteException e) {
			return -1;
		}
	}

	public int setWatchdogEnable(boolean enable) {
		LOG("setWatchdogEnable()");
		
		try {
			return mService.setWatchdogEnable(enable);
		} catch (RemoteException e) {
			return 0;
		}
	}

	public int getWatchdogEnable() {
		LOG("getWatchdogEnable()");
		
		try {
			return mService.getWatchdogEnable();
		} catch (RemoteException e) {
			return -1;
		}
	}

	public int setUpdateFwEnable(boolean enable) {
		LOG("setUpdateFwEnable()");
		
		try {
			return mService.setUpdateFwEnable(enable);
		} catch (RemoteException e) {
			return 0;
		}
	}

	/**
	 * count goes to the service unchanged; this class does not check its range or units.
	 */
	public int setWatchdogTimeout(int count) {
		LOG("setWatchdogFeed()");
		
		try {
			return mService.setWatchdogTimeout(count);
		} catch (RemoteException e) {
			return 0;
		}
	}

	public int getWatchdogTimeout() {
		LOG("getWatchdogTimeout()");
		
		try {
			return mService.getWatchdogTimeout();
		} catch (RemoteException e) {
			return -1;
		}
	}

	public int getMicMode() {
		LOG("getMicMode()");
		
		try {
			return mService.getMicMode();
		} catch (RemoteException e) {
			return -1;
		}
	}

	public int getHdmiMuteMode() {
		LOG("getHdmiMuteMode()");
		
		try {
			return mService.getHdmiMuteMode();
		} catch (RemoteException e) {
			return -1;
		}
	}

	/**
	 * Unlike the boolean setters, this falls back to -1 on failure.
	 */
	public int setMicMode(int mode) {
		LOG("setMicMode()");
		
		try {
			return mService.setMicMode(mode);
		} catch (RemoteException e) {
			return -1;
		}
	}

	public int setHdmiMuteMode(int mode) {
		LOG("setHdmiMuteMode()");
		
		try {
			return mService.setHdmiMuteMode(mode);
		} catch (RemoteException e) {
			return -1;
		}
	}
}
