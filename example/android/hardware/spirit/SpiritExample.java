/*
 * Runs the library's managers the way an app would and prints what each reports: alarm entries, a
 * GPIO pin, MCU settings, LCD timing and backlight, and a screen switch that is heard as a
 * broadcast. The services are registered first because the GPIO and MCU managers throw
 * RemoteException when their service name is unavailable.
 */
package android.hardware.spirit;

import android.app.Application;
import android.content.Intent;
import android.hardware.spirit.power.SpiritPower;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The library as an app uses it, against the board's stand-in services of stubs/:
 * mvn -q test -Dtest=SpiritExample
 */
@RunWith(RobolectricTestRunner.class)
public class SpiritExample {

	@Test
	public void run() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The GPIO service reports an ADC reading of 512 on pin GPIO1. The MCU service reports
		// firmware "V1.0.3" and 104 as the version offered for update.
		SpiritServices.register(app, new SpiritGpioService(512, SpiritGpioManager.GPIO1), new SpiritMcuService("V1.0.3", 104));

		AlarmPowerManager alarms = new AlarmPowerManager();
		// The arguments are the year, month and day, then the on hour, minute and second, the off
		// hour, minute and second, and last the on and off AM/PM marks.
		alarms.CreatOneAlarmPower("2016", "11", "11", "08", "30", "00", "18", "00", "00", "AM", "PM");
		alarms.CreatOneAlarmPower("2016", "11", "12", "09", "00", "00", "17", "30", "00", "AM", "PM");
		// The service keeps each new entry active and not repeating, so both flags print that way
		// here.
		for (AlarmPowerItem item : alarms.getAlarmPowerList()) {
			System.out.println("alarm: " + item.getAlarmPowerYear() + "-" + item.getAlarmPowerMonth() + "-" + item.getAlarmPowerDay()
					+ " on " + item.getAlarmPowerOnHour() + ":" + item.getAlarmPowerOnMinute() + " " + item.getAlarmPowerOnAmPm()
					+ " off " + item.getAlarmPowerOffHour() + ":" + item.getAlarmPowerOffMinute() + " " + item.getAlarmPowerOffAmPm()
					+ " active=" + item.getAlarmPowerActive() + " repeat=" + item.getAlarmPowerRepeat());
		}

		SpiritGpioManager gpio = new SpiritGpioManager();
		// The last argument is the blink frequency; it is 0 here because the pin is set as a
		// steady high output.
		gpio.setSpiritGpio(SpiritGpioManager.GPIO0, SpiritGpioManager.GPIO_OUTPUT, SpiritGpioManager.GPIO_HIGH, 0);
		System.out.println("GPIO0: mode=" + gpio.getSpiritGpioMode(SpiritGpioManager.GPIO0)
				+ " state=" + gpio.getSpiritGpio(SpiritGpioManager.GPIO0) + " of " + gpio.getSpiritGpionum() + " pins");

		SpiritMcuManager mcu = new SpiritMcuManager();
		System.out.println("MCU firmware " + mcu.getFwVersion() + ", new " + mcu.getNewFwVersion());
		System.out.println("MCU set rtc=" + mcu.setRtcEnable(true) + " watchdog=" + mcu.setWatchdogEnable(true)
				+ " timeout=" + mcu.setWatchdogTimeout(30));
		// HDMI CEC was never set, so it reads 0. The other three read back the values that were
		// just set, and the timeout is 30.
		System.out.println("MCU rtc=" + mcu.getRtcEnable() + " hdmi cec=" + mcu.getHdmiCecEnable()
				+ " watchdog=" + mcu.getWatchdogEnable() + " timeout=" + mcu.getWatchdogTimeout());

		SpiritParameterManager parameters = new SpiritParameterManager();
		DisplayTiming timing = new DisplayTiming();
		timing.active = 1;
		timing.x_act = 1024;
		timing.y_act = 600;
		timing.pclk = 51200000;
		parameters.setDisplayTiming(timing);
		DisplayTiming t = parameters.getDisplayTiming();
		System.out.println("LCD timing: active=" + t.active + " " + t.x_act + "x" + t.y_act + " pclk=" + t.pclk);
		DisplayBacklight backlight = new DisplayBacklight();
		backlight.polarity = 1;
		backlight.frequency = 100;
		backlight.active = 1;
		parameters.setDisplayBacklight(backlight);
		DisplayBacklight b = parameters.getDisplayBacklight();
		System.out.println("backlight: polarity=" + b.polarity + " frequency=" + b.frequency + " active=" + b.active);

		new SpiritPower(app).SetScreenState(SpiritPower.SCREEN_OFF);
		// Robolectric records every broadcast sent through the application, so index 0 is the one
		// caused by SetScreenState just above.
		Intent heard = Shadows.shadowOf(app).getBroadcastIntents().get(0);
		System.out.println("screen: " + heard.getAction() + " state=" + heard.getIntExtra(SpiritPower.EXTRA_SCREEN_STATE, -1));
	}
}
