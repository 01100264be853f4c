package android.hardware.spirit;

import android.hardware.spirit.AlarmPowerItem;

/** Binder interface of the "alarm_power" service, called by AlarmPowerManager. */
interface IAlarmPowerManagerService {
	void CreatOneAlarmPower(String year, String month, String day, String on_hour, String on_minute, String on_second,
			String off_hour, String off_minute, String off_second, String on_am_pm, String off_am_pm);
	void removeOneAlarmPower(int position);
	void removeAllalarmPower();
	void updateAlarmPower(int position, String active, String year, String month, String day, String on_hour, String on_minute, String on_second,
			String off_hour, String off_minute, String off_second, String on_am_pm, String off_am_pm);
	void updateAlarmPowerActive(int position, String active);
	void updateAlarmPowerRepeat(int position, String if_repeat);
	boolean getAlarmPowerRepeat(int position);
	List<AlarmPowerItem> getAlarmPowerList();
}
