/*
 * Pins down the rules that the manager tests rely on: the order in which AlarmPowerItem writes and
 * reads its fields in a Parcel, the order of pin and state in the GPIO listener's binder
 * transaction, and what each manager returns or throws when its service name is unavailable or a
 * call fails. There is no shared setup; the last test registers the services itself.
 */
package android.hardware.spirit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * The rules the jobs rest on: the wire formats, and the fallbacks of a missing service or a
 * failing call.
 */
@RunWith(RobolectricTestRunner.class)
public class SpiritRulesTest {

	@Test
	public void alarmPowerItemKeepsEveryFieldThroughAParcel() {
		AlarmPowerItem item = new AlarmPowerItem();
		item.setAlarmPowerActive("a");
		item.setAlarmPowerYear("y");
		item.setAlarmPowerMonth("mo");
		item.setAlarmPowerDay("d");
		item.setAlarmPowerOnHour("oh");
		item.setAlarmPowerOnMinute("om");
		// Every field gets a distinct value so that a swap would show, and one field is null to
		// check that null survives the parcel.
		item.setAlarmPowerOnSecond(null);
		item.setAlarmPowerOffHour("fh");
		item.setAlarmPowerOffMinute("fm");
		item.setAlarmPowerOffSecond("fs");
		item.setAlarmPowerOnAmPm("AM");
		item.setAlarmPowerOffAmPm("PM");
		item.setAlarmPowerRepeat("r");
		Parcel parcel = Parcel.obtain();
		item.writeToParcel(parcel, 0);
		// The read must start from the beginning of the parcel; without this rewind it would start
		// where the write ended.
		parcel.setDataPosition(0);
		AlarmPowerItem read = AlarmPowerItem.CREATOR.createFromParcel(parcel);
		parcel.recycle();
		assertArrayEquals(new String[] {"a", "y", "mo", "d", "oh", "om", null, "fh", "fm", "fs", "AM", "PM", "r"},
				new String[] {read.getAlarmPowerActive(), read.getAlarmPowerYear(), read.getAlarmPowerMonth(),
						read.getAlarmPowerDay(), read.getAlarmPowerOnHour(), read.getAlarmPowerOnMinute(),
						read.getAlarmPowerOnSecond(), read.getAlarmPowerOffHour(), read.getAlarmPowerOffMinute(),
						read.getAlarmPowerOffSecond(), read.getAlarmPowerOnAmPm(), read.getAlarmPowerOffAmPm(),
						read.getAlarmPowerRepeat()});
	}

	@Test
	public void gpioListenerProxyDeliversPinThenState() throws RemoteException {
		final List<Integer> heard = new ArrayList<Integer>();
		final ISpiritGpioStateListener.Stub stub = new ISpiritGpioStateListener.Stub() {
			@Override
			public void gpioStateEvent(int gpionum, int state) {
				heard.add(gpionum);
				heard.add(state);
			}
		};
		// A binder of another process: no local interface, transactions reach the Stub.
		Binder remote = new Binder() {
			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
				return stub.onTransact(code, data, reply, flags);
			}
		};
		// The binder has no local interface attached, so asInterface returns a proxy. The proxy
		// writes the pin and then the state into a Parcel, and the Stub's onTransact reads them
		// back in that same order.
		ISpiritGpioStateListener proxy = ISpiritGpioStateListener.Stub.asInterface(remote);
		assertTrue(proxy != stub);
		proxy.gpioStateEvent(SpiritGpioManager.GPIO1, SpiritGpioManager.GPIO_HIGH);
		// The recorded list checks that the pin arrived first and the state second, unswapped.
		assertEquals(List.of(SpiritGpioManager.GPIO1, SpiritGpioManager.GPIO_HIGH), heard);
	}

	@Test
	public void managersWithoutServiceReturnTheirFallbacks() throws Exception {
		// Registrations outlive a test here, so the names are made unavailable instead.
		ShadowServiceManager.setServiceAvailability("alarm_power", false);
		ShadowServiceManager.setServiceAvailability("spirit_parameter", false);
		// With no service, the list comes back null rather than empty.
		assertNull(new AlarmPowerManager().getAlarmPowerList());
		DisplayTiming timing = new SpiritParameterManager().getDisplayTiming();
		// The five fields are summed, so the check expects them to add up to 0 in the fallback
		// timing.
		assertEquals(0, timing.active + timing.x_act + timing.y_act + timing.pclk + timing.pin_den);
	}

	@Test
	public void gpioAndMcuManagersRefuseAMissingService() {
		ShadowServiceManager.setServiceAvailability("spirit-gpio", false);
		ShadowServiceManager.setServiceAvailability("spirit-mcu", false);
		// Unlike the alarm and parameter managers, these two managers throw RemoteException from
		// their constructor when the service is unavailable, instead of returning fallback values.
		assertThrows(RemoteException.class, SpiritGpioManager::new);
		assertThrows(RemoteException.class, SpiritMcuManager::new);
	}

	@Test
	public void badPositionIsLoggedAndLeavesTheList() throws Exception {
		// This test has no @Before, so it registers the services here. The GPIO and MCU values do
		// not matter to it.
		SpiritServices.register(RuntimeEnvironment.getApplication(), new SpiritGpioService(0, 0), new SpiritMcuService("", 0));
		AlarmPowerManager alarms = new AlarmPowerManager();
		alarms.CreatOneAlarmPower("2016", "11", "11", "18", "18", "18", "20", "30", "40", "PM", "PM");
		// Position 3 is past the single entry. The test passes only if this call returns normally
		// and the failure is logged under the tag AlarmPowerManager.
		alarms.removeOneAlarmPower(3);
		assertEquals(1, alarms.getAlarmPowerList().size());
		assertTrue(ShadowLog.getLogsForTag("AlarmPowerManager").get(0).msg.startsWith("remove one alarm power item fail"));
	}
}
