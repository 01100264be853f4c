/*
 * Client wrapper that looks up the binder service registered as "spirit_power" once, at
 * construction, and forwards screen and device power-state requests to it, logging instead of
 * throwing on any failure.
 */
package android.hardware.spirit.power;

import android.content.Context;
import android.os.IBinder;
import android.os.ServiceManager;
import android.util.Log;

public class SpiritPower {
	private static final String TAG = "spiritpower";
	public static final String ACTION_SCREEN_SWITCH = "spirit.intent.action.SCREEN_SWITCH";
	public static final String ACTION_DEVICE_POWER_STATE = "spirit.intent.action.DEVICE_POWER_STATE";
	public static final String EXTRA_SCREEN_STATE = "spirit.intent.extra.SCREEN_STATE";
	public static final String EXTRA_POWER_STATE = "spirit.intent.extra.POWER_STATE";
	public static final int SCREEN_OFF = 0;
	public static final int SCREEN_ON = 1;
	public static final int DEVICE_NOMAL = -1;
	public static final int DEVICE_SHUTDOWN = 0;
	public static final int DEVICE_REBOOT = 1;

	/**
	 * Stays null when the service lookup fails, so later setter calls fail inside their try blocks
	 * and only log.
	 */
	private IpowerService mService;

	public SpiritPower(Context ctx) {
		IBinder b = ServiceManager.getService("spirit_power");
		if (b == null) {
			Log.e(TAG,
					"Unable to connect to ect power service! - is it running yet?");
			return;
		}
		mService = IpowerService.Stub.asInterface(b);
	}

	/***
	 * screenState: screen is on state:1; screen is off state:0;
	 */
	public void SetScreenState(int screenState) {
		Log.e(TAG, "set screen mode:" + screenState);
		try {
			// The value is forwarded unchecked; nothing here limits it to SCREEN_ON or SCREEN_OFF.
			mService.SetScreenState(screenState);
		} catch (Exception ex) {
			Log.e(TAG, "set screen on/off service error");
		}
	}

	/***
	 * powerState: reboot:1; shutdown:0.
	 */
	public void SetDevicePowerState(int powerState){
		Log.e(TAG, "set device power state:" + powerState);
		try {
			// Any Exception, including a remote failure or the null-service case, is caught, so
			// callers never learn whether the request reached the service.
			mService.SetDevicePowerState(powerState);
		} catch (Exception ex) {
			Log.e(TAG, "set device power state service error");
		}
	}
}
