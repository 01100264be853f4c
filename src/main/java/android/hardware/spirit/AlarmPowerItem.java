/*
 * Holds one alarm power entry as thirteen nullable strings and carries it across binder calls as a
 * Parcelable. Callers fill it through the setters, writeToParcel flattens the fields in a fixed
 * order, and CREATOR rebuilds an item through the Parcel constructor, which must read that same
 * order. No field is parsed or checked, so any text, including null, passes through unchanged.
 */
package android.hardware.spirit;

import android.os.Parcel;
import android.os.Parcelable;

public final class AlarmPowerItem implements Parcelable {
	/**
	*时间,如2016,11,11,18,18,18
	*Time, such as 2016,11,11,18,18,18
	**/
	private String mAlarmActive;
	/**
	 * Each date and time part is kept as the caller's own text; nothing here converts it to a
	 * number or checks its range.
	 */
	private String mAlarmYear;
	private String mAlarmMonth;
	private String mAlarmDay;
	private String mAlarmOnHour;
	private String mAlarmOnMinute;
	private String mAlarmOnSecond;
	private String mAlarmOffHour;
	private String mAlarmOffMinute;
	private String mAlarmOffSecond;
	private String mAlarmOnAmPm;
	private String mAlarmOffAmPm;
	private String mAlarmRepeat;

	/**
	 * Leaves every field null; writeString accepts null and readString gives null back, so an item
	 * built this way still round-trips through a parcel.
	 */
	public AlarmPowerItem() {

	}

	public String getAlarmPowerActive() {
		return mAlarmActive;
	}
	public void setAlarmPowerActive(String active) {
		this.mAlarmActive = active;
	}

	public String getAlarmPowerYear() {
		return mAlarmYear;
	}
	public void setAlarmPowerYear(String year) {
		this.mAlarmYear = year;
	}
	public String getAlarmPowerMonth() {
		return mAlarmMonth;
	}
	public void setAlarmPowerMonth(String month) {
		this.mAlarmMonth = month;
	}
	public String getAlarmPowerDay() {
		return mAlarmDay;
	}
	public void setAlarmPowerDay(String day) {
		this.mAlarmDay = day;
	}
	public String getAlarmPowerOnHour() {
		return mAlarmOnHour;
	}
	public void setAlarmPowerOnHour(String onHour) {
		this.mAlarmOnHour = onHour;
	}
	public String getAlarmPowerOnMinute() {
		return mAlarmOnMinute;
	}
	public void setAlarmPowerOnMinute(String onMinute) {
		this.mAlarmOnMinute = onMinute;
	}
	public String getAlarmPowerOnSecond() {
		return mAlarmOnSecond;
	}
	public void setAlarmPowerOnSecond(String onSecond) {
		this.mAlarmOnSecond = onSecond;
	}
	public String getAlarmPowerOnAmPm() {
		return mAlarmOnAmPm;
	}
	public void setAlarmPowerOnAmPm(String onAmPm) {
		this.mAlarmOnAmPm = onAmPm;
	}
	public String getAlarmPowerOffHour() {
		return mAlarmOffHour;
	}
	public void setAlarmPowerOffHour(String offHour) {
		this.mAlarmOffHour = offHour;
	}
	public String getAlarmPowerOffMinute() {
		return mAlarmOffMinute;
	}
	public void setAlarmPowerOffMinute(String offMinute) {
		this.mAlarmOffMinute = offMinute;
	}
	public String getAlarmPowerOffSecond() {
		return mAlarmOffSecond;
	}
	public void setAlarmPowerOffSecond(String offSecond) {
		this.mAlarmOffSecond = offSecond;
	}
	public String getAlarmPowerOffAmPm() {
		return mAlarmOffAmPm;
	}
	public void setAlarmPowerOffAmPm(String offAmPm) {
		this.mAlarmOffAmPm = offAmPm;
	}
	public String getAlarmPowerRepeat() {
		return mAlarmRepeat;
	}
	public void setAlarmPowerRepeat(String repeat) {
		this.mAlarmRepeat = repeat;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int parcelableFlags) {
		dest.writeString(mAlarmActive);
		dest.writeString(mAlarmYear);
		dest.writeString(mAlarmMonth);
		dest.writeString(mAlarmDay);
		dest.writeString(mAlarmOnHour);
		dest.writeString(mAlarmOnMinute);
		dest.writeString(mAlarmOnSecond);
		dest.writeString(mAlarmOffHour);
		dest.writeString(mAlarmOffMinute);
		dest.writeString(mAlarmOffSecond);
		dest.writeString(mAlarmOnAmPm);
		dest.writeString(mAlarmOffAmPm);
		dest.writeString(mAlarmRepeat);
	}

	/**
	 * The Parcelable contract requires this public static field; readers of a parcel use it to
	 * rebuild single items and to size arrays of them.
	 */
	public static final Parcelable.Creator<AlarmPowerItem> CREATOR = new Parcelable.Creator<AlarmPowerItem>() {
		public AlarmPowerItem[] newArray(int size) {
			return new AlarmPowerItem[size];
		}

		public AlarmPowerItem createFromParcel(Parcel in) {
			return new AlarmPowerItem(in);
		}
	};

	/**
	 * Reads the thirteen strings back in exactly the order writeToParcel wrote them, since a
	 * parcel carries no field names.
	 */
	public AlarmPowerItem(Parcel in) {
		mAlarmActive = in.readString();
		mAlarmYear = in.readString();
		mAlarmMonth = in.readString();
		mAlarmDay = in.readString();
		mAlarmOnHour = in.readString();
		mAlarmOnMinute = in.readString();
		mAlarmOnSecond  = in.readString();
		mAlarmOffHour = in.readString();
		mAlarmOffMinute =  in.readString();
		mAlarmOffSecond = in.readString();
		mAlarmOnAmPm = in.readString();
		mAlarmOffAmPm =  in.readString();
		mAlarmRepeat = in.readString();

	}
}
