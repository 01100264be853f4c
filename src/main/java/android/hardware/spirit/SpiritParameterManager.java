/*
 * Client wrapper that moves display timing and backlight settings between DisplayTiming and
 * DisplayBacklight objects and the plain int arrays the "spirit_parameter" service exchanges. Each
 * getter copies array slots into a fresh object by fixed index, and each setter builds an array
 * with the same index layout, 18 slots for timing and 3 for backlight, so both directions must
 * agree on it. Every failure is caught and logged, and getters then return an object whose
 * unfilled fields are 0.
 */
package android.hardware.spirit;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

/**
 * The Spirit Manager allows you to programmatically set display face,
 * LCD type,Resolution and so on.
 * 
 * display parameter wrapper class
 */

/** {@hide} */
public class SpiritParameterManager {
    private static final String TAG = "SpiritParameterManager";
    private final boolean DBG = true;
	private ISpiritParameterManagementService mService;
    
	public SpiritParameterManager() throws RemoteException{
        IBinder b = ServiceManager.getService("spirit_parameter");
        // Unlike the GPIO and MCU managers this returns normally, leaving mService null; each
        // later call then fails with NullPointerException inside its try, is logged, and getters
        // return all-zero objects.
        if(b == null){
        	Log.e(TAG, "Unable to connect to alarm power service! - is it running yet?");
        	return ;
        }
        
		mService = ISpiritParameterManagementService.Stub.asInterface(b);
	}
	
	public DisplayTiming getDisplayTiming(){
		DisplayTiming mTiming = new DisplayTiming();
		try {
			// If the array is shorter than 18, the copy stops at the first missing index; for a
			// 10-slot array active through h_fp are set and v_bp onward stay 0.
			int[] timing = mService.getDisplayTiming();
			mTiming.active = timing[0];
			mTiming.type = timing[1];
			mTiming.format = timing[2];
			mTiming.face = timing[3];
			mTiming.color = timing[4];
			mTiming.x_act = timing[5];
			mTiming.y_act = timing[6];
			mTiming.pclk = timing[7];
			mTiming.h_bp = timing[8];
			mTiming.h_fp = timing[9];
			mTiming.v_bp = timing[10];
			mTiming.v_fp = timing[11];
			mTiming.h_pw = timing[12];
			mTiming.v_pw = timing[13];
			mTiming.pin_hsync = timing[14];
			mTiming.pin_vsync = timing[15];
			mTiming.pin_dclk = timing[16];
			mTiming.pin_den = timing[17];
		} catch (Exception e) {
			if(DBG)Log.e(TAG, "get display timing fail:" + e);
		}
		return mTiming;
	}
	
	/**
	 * A null mTiming throws at the first read, is logged, and nothing reaches the service.
	 */
	public void setDisplayTiming(DisplayTiming mTiming){
		try {
			int[] timing = new int[18];
			timing[0] = mTiming.active;
			timing[1] = mTiming.type;
			timing[2] = mTiming.format;
			timing[3] = mTiming.face;
			timing[4] = mTiming.color;
			timing[5] = mTiming.x_act;
			timing[6] = mTiming.y_act;
			timing[7] = mTiming.pclk;
			timing[8]  = mTiming.h_bp;
			timing[9] = mTiming.h_fp;
			timing[10] = mTiming.v_bp;
			timing[11] = mTiming.v_fp;
			timing[12] = mTiming.h_pw;
			timing[13] = mTiming.v_pw;
			timing[14] = mTiming.pin_hsync;
			timing[15] = mTiming.pin_vsync;
			timing[16] = mTiming.pin_dclk;
			timing[17] = mTiming.pin_den;
			
			mService.setDisplayTiming(timing);
		} catch (Exception e) {
			if(DBG)Log.e(TAG, "set display timing fail:" + e);
		}
	}
	
	public DisplayBacklight getDisplayBacklight(){
		DisplayBacklight mBacklight = new DisplayBacklight();
		try {
			int[] backlight = mService.getDisplayBacklight();
			mBacklight.polarity = backlight[0];
			mBacklight.frequency = backlight[1];
			mBacklight.active = backlight[2];
		} catch (Exception e) {
			if(DBG)Log.e(TAG, "get display backlight fail:" + e);
		}
		return mBacklight;
	}
	
	public void setDisplayBacklight(DisplayBacklight mBacklight){
		try {
			int[] backlight = new int[3];
			backlight[0] = mBacklight.polarity;
			backlight[1] = mBacklight.frequency;
			backlight[2] = mBacklight.active;
			mService.setDisplayBacklight(backlight);
		} catch (Exception e) {
			if(DBG)Log.e(TAG, "set display backlight fail:" + e);
		}
	}
}
