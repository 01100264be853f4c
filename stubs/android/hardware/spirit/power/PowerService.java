/*
 * Stand-in of the board's "spirit_power" system service, which is part of the device and not
 * rebuilt here. It sends the broadcasts apps hear; nothing is really switched off or rebooted.
 * Test source only, never shipped.
 */
package android.hardware.spirit.power;

import android.content.Context;
import android.content.Intent;

public class PowerService extends IpowerService.Stub {
	private final Context mContext;

	public PowerService(Context context) {
		mContext = context;
	}

	@Override
	public void SetScreenState(int screenState) {
		mContext.sendBroadcast(new Intent(SpiritPower.ACTION_SCREEN_SWITCH)
				.putExtra(SpiritPower.EXTRA_SCREEN_STATE, screenState));
	}

	@Override
	public void SetDevicePowerState(int powerState) {
		mContext.sendBroadcast(new Intent(SpiritPower.ACTION_DEVICE_POWER_STATE)
				.putExtra(SpiritPower.EXTRA_POWER_STATE, powerState));
	}
}
