package android.hardware.spirit;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import java.util.List;

/**
 * The Alram Power Manager allows you to programmatically set alarm power
 * A AlarmPowerItem instance needs to be created to encapsulate an alarm power
 * setting.
 */

/** {@hide} */
public class AlarmPowerManager {
    private static final String TAG = "AlarmPowerManager";
    private final boolean DBG = true;
    /**
     * Active and repeat flags cross the service boundary as these strings, not as booleans.
     */
    public static final String ALARM_POWER_ACTIVE = "true";
    public static final String ALARM_POWER_INACTIVE = "false";
    public static final String ALARM_POWER_REPEAT = "true";
    public static final String ALARM_POWER_NO_REPEAT = "false";
    
    /**
     * Null when "alarm_power" is not registered. Every method catches Exception, so calls then
     * only log and return their fallback.
     */
    private IAlarmPowerManagerService mService;
    
	/**
	 * Returns normally even when the service is missing, so a caller cannot tell from construction
	 * alone.
	 */
	public AlarmPowerManager() throws RemoteException{
        IBinder b = ServiceManager.getService("alarm_power");
        if(b == null){
        	Log.e(TAG, "Unable to connect to alarm power service! - is it running yet?");
        	return ;
        }
      
        mService = IAlarmPowerManagerService.Stub.asInterface(b);
	}
	
	/**
	 * creat an alarm item.
	 */
	public void CreatOneAlarmPower(String year, String month, String day, String on_hour, String on_minute, String on_second, 
			String off_hour, String off_minute, String off_second, String on_am_pm, String off_am_pm){
		
		try {
			mService.CreatOneAlarmPower(year, month, day, on_hour, on_minute, on_second, 
					off_hour, off_minute, off_second, on_am_pm, off_am_pm);
		} catch (Exception e) {
			if(DBG)Log.e(TAG, "creat alarm power item fail:" + e);
		}
	}
	
	/**
	 * remove alarm power item depend on list position
	 */
	public void removeOneAlarmPower(int position){
		try {
			mService.removeOneAlarmPower(position);
		} catch (Exception e) {
			if(DBG)Log.e(TAG, "remove one alarm power item fail:" + e);
		}
	}
	
	/**
	 * remove all alarm power item
	 */
	public void removeAllalarmPower(){
		try {
			mService.removeAllalarmPower();
		} catch (Exception e) {
			if(DBG)Log.e(TAG, "remove all alarm power item fail:" + e);
		}
	}
	
	/**
	 * update the alarm item at the given position.
	 */
	public void updateAlarmPower(int position, String active, String year, String month, String day, String on_hour, String on_minute, String on_second,
			String off_hour, String off_minute, String off_second,  String on_am_pm, String off_am_pm){
		try {
			mService.updateAlarmPower(position, active, year, month, day, on_hour, on_minute, on_second, off_hour, off_minute, off_second, on_am_pm, off_am_pm);
		} catch (Exception e) {
			if(DBG)Log.e(TAG, "update alarm power item fail:" + e);
		}
	}
	
	/**
	 * update the alarm item Active.
	 */
	public void updateAlarmPowerActive(int position, String active){
		try {
			mService.updateAlarmPowerActive(position, active);
		} catch (Exception e) {
			if(DBG)Log.e(TAG, "update alarm power item active fail:" + e);
		}
	}
	
	/**
	 * update the alarm repeat.
	 */
	public void updateAlarmPowerRepeat(int position, String if_repeat){
		try {
			mService.updateAlarmPowerRepeat(position, if_repeat);
		} catch (Exception e) {
			if(DBG)Log.e(TAG, "update alarm power item repeat fail:" + e);
		}
	}
	
	/**
	 * get the alarm repeat.
	 */
	public boolean getAlarmPowerRepeat(int position){
		// Any failure yields false, which looks the same as an alarm that does not repeat.
		boolean ret = false;
		try {
			ret = mService.getAlarmPowerRepeat(position);
		} catch (Exception e) {
			if(DBG)Log.e(TAG, "update alarm power item repeat fail:" + e);
			ret = false;
		}
		return ret;
	}
	
	/**
	 * get alarm power item list to list
	 */
	public List<AlarmPowerItem> getAlarmPowerList(){
		// Null means the call failed. This is distinct from an empty list returned by the service.
		List<AlarmPowerItem> list = null ;
		try {
			list = mService.getAlarmPowerList();
		} catch (Exception e) {
			if(DBG)Log.e(TAG, "get alarm power list fail:" + e);
			list = null;
		}
		
		return list;
	}
	
}
