/*
 * Stand-in of the board's "spirit_parameter" system service, which programs the device's LCD and
 * is not rebuilt here. It holds the timing and backlight arrays in memory. Test source only,
 * never shipped.
 */
package android.hardware.spirit;

public class SpiritParameterManagementService extends ISpiritParameterManagementService.Stub {
	private int[] mTiming = new int[18];
	private int[] mBacklight = new int[3];

	@Override
	public int[] getDisplayTiming() {
		return mTiming.clone();
	}

	@Override
	public void setDisplayTiming(int[] timing) {
		mTiming = timing.clone();
	}

	@Override
	public int[] getDisplayBacklight() {
		return mBacklight.clone();
	}

	@Override
	public void setDisplayBacklight(int[] backlight) {
		mBacklight = backlight.clone();
	}
}
