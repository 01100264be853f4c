/*
 * Stand-in of the board's "alarm_power" system service, which is part of the device and not
 * rebuilt here. It holds the alarm power entries in memory. Test source only, never shipped.
 */
package android.hardware.spirit;

import java.util.ArrayList;
import java.util.List;

public class AlarmPowerManagerService extends IAlarmPowerManagerService.Stub {
	private final List<AlarmPowerItem> mItems = new ArrayList<AlarmPowerItem>();

	/**
	 * A new entry is active and does not repeat.
	 */
	@Override
	public void CreatOneAlarmPower(String year, String month, String day, String on_hour, String on_minute, String on_second,
			String off_hour, String off_minute, String off_second, String on_am_pm, String off_am_pm) {
		AlarmPowerItem item = new AlarmPowerItem();
		item.setAlarmPowerRepeat(AlarmPowerManager.ALARM_POWER_NO_REPEAT);
		setItem(item, AlarmPowerManager.ALARM_POWER_ACTIVE, year, month, day, on_hour, on_minute, on_second,
				off_hour, off_minute, off_second, on_am_pm, off_am_pm);
		mItems.add(item);
	}

	/**
	 * A position outside the list throws IndexOutOfBoundsException, as every call that takes one.
	 */
	@Override
	public void removeOneAlarmPower(int position) {
		mItems.remove(position);
	}

	@Override
	public void removeAllalarmPower() {
		mItems.clear();
	}

	@Override
	public void updateAlarmPower(int position, String active, String year, String month, String day, String on_hour, String on_minute, String on_second,
			String off_hour, String off_minute, String off_second, String on_am_pm, String off_am_pm) {
		setItem(mItems.get(position), active, year, month, day, on_hour, on_minute, on_second,
				off_hour, off_minute, off_second, on_am_pm, off_am_pm);
	}

	@Override
	public void updateAlarmPowerActive(int position, String active) {
		mItems.get(position).setAlarmPowerActive(active);
	}

	@Override
	public void updateAlarmPowerRepeat(int position, String if_repeat) {
		mItems.get(position).setAlarmPowerRepeat(if_repeat);
	}

	@Override
	public boolean getAlarmPowerRepeat(int position) {
		return AlarmPowerManager.ALARM_POWER_REPEAT.equals(mItems.get(position).getAlarmPowerRepeat());
	}

	@Override
	public List<AlarmPowerItem> getAlarmPowerList() {
		return new ArrayList<AlarmPowerItem>(mItems);
	}

	private static void setItem(AlarmPowerItem item, String active, String year, String month, String day, String on_hour, String on_minute, String on_second,
			String off_hour, String off_minute, String off_second, String on_am_pm, String off_am_pm) {
		item.setAlarmPowerActive(active);
		item.setAlarmPowerYear(year);
		item.setAlarmPowerMonth(month);
		item.setAlarmPowerDay(day);
		item.setAlarmPowerOnHour(on_hour);
		item.setAlarmPowerOnMinute(on_minute);
		item.setAlarmPowerOnSecond(on_second);
		item.setAlarmPowerOffHour(off_hour);
		item.setAlarmPowerOffMinute(off_minute);
		item.setAlarmPowerOffSecond(off_second);
		item.setAlarmPowerOnAmPm(on_am_pm);
		item.setAlarmPowerOffAmPm(off_am_pm);
	}
}
