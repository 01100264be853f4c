/*
 * Checks each job of the library's managers against the in-memory services that SpiritServices
 * registers: alarm entries are created, updated and removed by position; GPIO modes, states, blink
 * and listener events are set and read; the ADC, MCU settings, LCD timing and backlight are read
 * back; and the power calls are broadcast. The @Before method registers a new set of services
 * before every test, and managers are built only after that. Because of this, each test starts
 * with an empty alarm list, which the size checks rely on.
 */
package android.hardware.spirit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.spirit.power.SpiritPower;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * One test a job of shared/JOBS.md, each through its manager and the board's stand-in services.
 */
@RunWith(RobolectricTestRunner.class)
public class SpiritJobsTest {
	/**
	 * The application the services are registered with. The power tests read its recorded
	 * broadcasts.
	 */
	private Application mApp;

	@Before
	public void registerServices() {
		mApp = RuntimeEnvironment.getApplication();
		// The values passed here are what adcIsRead and mcuSettingsReadBack expect: ADC 731 on
		// GPIO1, firmware "V1.2", and 13 as the new firmware version.
		SpiritServices.register(mApp, new SpiritGpioService(731, SpiritGpioManager.GPIO1), new SpiritMcuService("V1.2", 13));
	}

	/**
	 * Index 0 is the 2016 entry and index 1 is the 2017 entry. The strings are stored as given, so
	 * "1" stays "1" and is not padded to "01".
	 */
	private static AlarmPowerManager twoAlarms() throws Exception {
		AlarmPowerManager alarms = new AlarmPowerManager();
		alarms.CreatOneAlarmPower("2016", "11", "11", "18", "18", "18", "20", "30", "40", "PM", "PM");
		alarms.CreatOneAlarmPower("2017", "1", "2", "7", "0", "0", "8", "15", "0", "AM", "AM");
		return alarms;
	}

	@Test
	public void alarmsAreCreatedAndListed() throws Exception {
		List<AlarmPowerItem> list = twoAlarms().getAlarmPowerList();
		assertEquals(2, list.size());
		AlarmPowerItem first = list.get(0);
		assertEquals("2016", first.getAlarmPowerYear());
		assertEquals("11", first.getAlarmPowerMonth());
		assertEquals("18", first.getAlarmPowerOnSecond());
		assertEquals("20", first.getAlarmPowerOffHour());
		assertEquals("40", first.getAlarmPowerOffSecond());
		assertEquals("PM", first.getAlarmPowerOffAmPm());
		assertEquals(AlarmPowerManager.ALARM_POWER_ACTIVE, first.getAlarmPowerActive());
		// The alarm service marks each new entry active and not repeating, and neither value was
		// passed in.
		assertEquals(AlarmPowerManager.ALARM_POWER_NO_REPEAT, first.getAlarmPowerRepeat());
		assertEquals("2017", list.get(1).getAlarmPowerYear());
		assertEquals("AM", list.get(1).getAlarmPowerOnAmPm());
	}

	@Test
	public void alarmIsUpdatedDeactivatedAndRepeated() throws Exception {
		AlarmPowerManager alarms = twoAlarms();
		// This replaces every field of entry 1, including its active flag, but it leaves the
		// repeat flag as it was set at creation.
		alarms.updateAlarmPower(1, AlarmPowerManager.ALARM_POWER_ACTIVE, "2020", "5", "6", "9", "10", "11", "21", "22", "23", "AM", "PM");
		alarms.updateAlarmPowerActive(1, AlarmPowerManager.ALARM_POWER_INACTIVE);
		// This is still false, because creation set ALARM_POWER_NO_REPEAT and updateAlarmPower
		// does not touch the repeat flag.
		assertFalse(alarms.getAlarmPowerRepeat(1));
		alarms.updateAlarmPowerRepeat(1, AlarmPowerManager.ALARM_POWER_REPEAT);
		assertTrue(alarms.getAlarmPowerRepeat(1));
		AlarmPowerItem item = alarms.getAlarmPowerList().get(1);
		assertEquals(AlarmPowerManager.ALARM_POWER_INACTIVE, item.getAlarmPowerActive());
		assertEquals("2020", item.getAlarmPowerYear());
		assertEquals("9", item.getAlarmPowerOnHour());
		assertEquals("10", item.getAlarmPowerOnMinute());
		assertEquals("22", item.getAlarmPowerOffMinute());
		assertEquals("AM", item.getAlarmPowerOnAmPm());
		assertEquals("PM", item.getAlarmPowerOffAmPm());
		// This shows that updating position 1 left entry 0 untouched.
		assertEquals("2016", alarms.getAlarmPowerList().get(0).getAlarmPowerYear());
	}

	@Test
	public void alarmsAreRemovedByPositionThenAll() throws Exception {
		AlarmPowerManager alarms = twoAlarms();
		// Removing position 0 shifts the 2017 entry down to index 0, which is what the next check
		// reads.
		alarms.removeOneAlarmPower(0);
		List<AlarmPowerItem> list = alarms.getAlarmPowerList();
		assertEquals(1, list.size());
		assertEquals("2017", list.get(0).getAlarmPowerYear());
		alarms.removeAllalarmPower();
		assertTrue(alarms.getAlarmPowerList().isEmpty());
	}

	@Test
	public void gpioModesStateAndBlinkReadBack() throws Exception {
		SpiritGpioManager gpio = new SpiritGpioManager();
		// The service keeps two pins, GPIO0 and GPIO1, so the count is 2.
		assertEquals(2, gpio.getSpiritGpionum());
		// setSpiritGpio sets the mode, the state and the blink frequency together. A frequency of
		// 0 means no blinking.
		gpio.setSpiritGpio(SpiritGpioManager.GPIO0, SpiritGpioManager.GPIO_OUTPUT, SpiritGpioManager.GPIO_HIGH, 0);
		assertEquals(SpiritGpioManager.GPIO_OUTPUT, gpio.getSpiritGpioMode(SpiritGpioManager.GPIO0));
		assertEquals(SpiritGpioManager.GPIO_HIGH, gpio.getSpiritGpio(SpiritGpioManager.GPIO0));
		gpio.setSpiritGpioState(SpiritGpioManager.GPIO0, SpiritGpioManager.GPIO_LOW);
		assertEquals(SpiritGpioManager.GPIO_LOW, gpio.getSpiritGpio(SpiritGpioManager.GPIO0));
		gpio.setSpiritGpioInput(SpiritGpioManager.GPIO1);
		assertEquals(SpiritGpioManager.GPIO_INPUT, gpio.getSpiritGpioMode(SpiritGpioManager.GPIO1));
		// Setting a blink frequency also switches the pin's mode to GPIO_BLINK, as the next check
		// shows.
		gpio.setSpiritGpioBlink(SpiritGpioManager.GPIO1, 5);
		assertEquals(SpiritGpioManager.GPIO_BLINK, gpio.getSpiritGpioMode(SpiritGpioManager.GPIO1));
		assertEquals(5, gpio.getSpiritGpioBlink(SpiritGpioManager.GPIO1));
		gpio.setSpiritGpioDefaultBlink(SpiritGpioManager.GPIO1);
		// setSpiritGpioDefaultBlink uses DEFAULT_BLINK_FREQ, which is 2.
		assertEquals(SpiritGpioService.DEFAULT_BLINK_FREQ, gpio.getSpiritGpioBlink(SpiritGpioManager.GPIO1));
		// Switching to output changes only the mode; the blink frequency stays stored.
		gpio.setSpiritGpioOutput(SpiritGpioManager.GPIO1);
		assertEquals(SpiritGpioManager.GPIO_OUTPUT, gpio.getSpiritGpioMode(SpiritGpioManager.GPIO1));
	}

	@Test
	public void gpioListenerHearsChangesUntilUnregistered() throws Exception {
		final List<String> events = new ArrayList<String>();
		ISpiritGpioStateListener listener = new ISpiritGpioStateListener.Stub() {
			@Override
			public void gpioStateEvent(int gpionum, int state) {
				// Each event is recorded as pin and state joined by a colon, so "1:1" means pin
				// GPIO1 went high.
				events.add(gpionum + ":" + state);
			}
		};
		SpiritGpioManager gpio = new SpiritGpioManager();
		gpio.registergpioListener(listener);
		// The service notifies listeners only when a pin's state actually changes. The listener
		// runs before this call returns, which the assertion right after needs.
		gpio.setSpiritGpioState(SpiritGpioManager.GPIO1, SpiritGpioManager.GPIO_HIGH);
		assertEquals(List.of("1:1"), events);
		gpio.unregistergpioListener(listener);
		gpio.setSpiritGpioState(SpiritGpioManager.GPIO1, SpiritGpioManager.GPIO_LOW);
		// After unregistering, the change to low reaches no listener, so only the first event
		// remains.
		assertEquals(1, events.size());
	}

	@Test
	public void adcIsRead() throws Exception {
		SpiritGpioManager gpio = new SpiritGpioManager();
		assertEquals(731, gpio.getSpiritAdc());
		assertEquals(SpiritGpioManager.GPIO1, gpio.getSpiritAdcGpionum());
	}

	@Test
	public void mcuSettingsReadBack() throws Exception {
		SpiritMcuManager mcu = new SpiritMcuManager();
		assertEquals("V1.2", mcu.getFwVersion());
		assertEquals(13, mcu.getNewFwVersion());
		assertEquals(1, mcu.setRtcEnable(true));
		assertEquals(1, mcu.setHdmiCecEnable(true));
		assertEquals(1, mcu.setAutoPowerEnable(true));
		assertEquals(1, mcu.setWatchdogEnable(true));
		assertEquals(1, mcu.setUpdateFwEnable(true));
		assertEquals(1, mcu.setAutoPowerEnable(false));
		assertEquals(1, mcu.getRtcEnable());
		assertEquals(1, mcu.getHdmiCecEnable());
		assertEquals(0, mcu.getAutoPowerEnable());
		assertEquals(1, mcu.getWatchdogEnable());
		assertEquals(1, mcu.setWatchdogTimeout(60));
		assertEquals(60, mcu.getWatchdogTimeout());
		// The mode setters return 0 for success with this service, unlike the enable setters,
		// which return 1.
		assertEquals(0, mcu.setMicMode(2));
		assertEquals(0, mcu.setHdmiMuteMode(1));
		assertEquals(2, mcu.getMicMode());
		assertEquals(1, mcu.getHdmiMuteMode());
	}

	@Test
	public void displayTimingRoundTripsAllFields() throws Exception {
		SpiritParameterManager parameters = new SpiritParameterManager();
		DisplayTiming timing = new DisplayTiming();
		timing.active = 1; timing.type = 2; timing.format = 3; timing.face = 4; timing.color = 5;
		// Each field gets its own value, from 1 to 18. If a field were dropped or two were swapped
		// on the way to the service's int array and back, the array compare would fail.
		timing.x_act = 6; timing.y_act = 7; timing.pclk = 8; timing.h_bp = 9; timing.h_fp = 10;
		timing.v_bp = 11; timing.v_fp = 12; timing.h_pw = 13; timing.v_pw = 14; timing.pin_hsync = 15;
		timing.pin_vsync = 16; timing.pin_dclk = 17; timing.pin_den = 18;
		parameters.setDisplayTiming(timing);
		DisplayTiming t = parameters.getDisplayTiming();
		assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
				new int[] {t.active, t.type, t.format, t.face, t.color, t.x_act, t.y_act, t.pclk, t.h_bp, t.h_fp,
						t.v_bp, t.v_fp, t.h_pw, t.v_pw, t.pin_hsync, t.pin_vsync, t.pin_dclk, t.pin_den});
	}

	@Test
	public void displayBacklightRoundTrips() throws Exception {
		SpiritParameterManager parameters = new SpiritParameterManager();
		DisplayBacklight backlight = new DisplayBacklight();
		backlight.polarity = 1;
		backlight.frequency = 100;
		// Setting active to 0 checks that a zero value survives the round trip as well as the
		// non-zero ones.
		backlight.active = 0;
		parameters.setDisplayBacklight(backlight);
		DisplayBacklight read = parameters.getDisplayBacklight();
		assertEquals(1, read.polarity);
		assertEquals(100, read.frequency);
		assertEquals(0, read.active);
	}

	@Test
	public void screenSwitchIsBroadcast() {
		SpiritPower power = new SpiritPower(mApp);
		power.SetScreenState(SpiritPower.SCREEN_OFF);
		power.SetScreenState(SpiritPower.SCREEN_ON);
		List<Intent> sent = shadowOf(mApp).getBroadcastIntents();
		// Each SetScreenState call sends one broadcast, and they are recorded in call order, so
		// index 0 is OFF and index 1 is ON.
		assertEquals(2, sent.size());
		assertEquals(SpiritPower.ACTION_SCREEN_SWITCH, sent.get(0).getAction());
		assertEquals(SpiritPower.SCREEN_OFF, sent.get(0).getIntExtra(SpiritPower.EXTRA_SCREEN_STATE, -1));
		assertEquals(SpiritPower.SCREEN_ON, sent.get(1).getIntExtra(SpiritPower.EXTRA_SCREEN_STATE, -1));
	}

	@Test
	public void rebootIsBroadcast() {
		new SpiritPower(mApp).SetDevicePowerState(SpiritPower.DEVICE_REBOOT);
		Intent sent = shadowOf(mApp).getBroadcastIntents().get(0);
		assertEquals(SpiritPower.ACTION_DEVICE_POWER_STATE, sent.getAction());
		// A reboot uses a different action and a different extra key from the screen switch.
		assertEquals(SpiritPower.DEVICE_REBOOT, sent.getIntExtra(SpiritPower.EXTRA_POWER_STATE, -1));
	}
}
