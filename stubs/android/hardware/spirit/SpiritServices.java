/*
 * Puts the stand-ins of the board's five system services under the names their managers look up,
 * as the board's system server does. Robolectric's ServiceManager.addService does nothing, so they
 * go through ShadowServiceManager. Test source only, never shipped.
 */
package android.hardware.spirit;

import android.content.Context;
import android.hardware.spirit.power.IpowerService;
import android.hardware.spirit.power.PowerService;

import org.robolectric.shadows.ShadowServiceManager;

public final class SpiritServices {
	private SpiritServices() {
	}

	/**
	 * gpio and mcu carry what the board's hardware reports (ADC reading, firmware versions).
	 */
	public static void register(Context context, SpiritGpioService gpio, SpiritMcuService mcu) {
		ShadowServiceManager.addBinderService("alarm_power", IAlarmPowerManagerService.class, new AlarmPowerManagerService());
		ShadowServiceManager.addBinderService("spirit-gpio", ISpiritGpioManager.class, gpio);
		ShadowServiceManager.addBinderService("spirit-mcu", ISpiritMcuManager.class, mcu);
		ShadowServiceManager.addBinderService("spirit_parameter", ISpiritParameterManagementService.class,
				new SpiritParameterManagementService());
		ShadowServiceManager.addBinderService("spirit_power", IpowerService.class, new PowerService(context));
	}
}
