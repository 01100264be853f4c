/*
 * Stand-in of the board's "spirit-mcu" system service, which talks to the device's MCU and is not
 * rebuilt here. It holds the MCU's settings in memory. Test source only, never shipped.
 */
package android.hardware.spirit;

public class SpiritMcuService extends ISpiritMcuManager.Stub {
	private final String mFwVersion;
	private final int mNewFwVersion;
	private boolean mRtcEnable;
	private boolean mHdmiCecEnable;
	private boolean mAutoPowerEnable;
	private boolean mWatchdogEnable;
	private int mWatchdogTimeout;
	private int mMicMode;
	private int mHdmiMuteMode;

	/**
	 * fwVersion and newFwVersion are the firmware the MCU runs and the one offered to update to.
	 */
	public SpiritMcuService(String fwVersion, int newFwVersion) {
		mFwVersion = fwVersion;
		mNewFwVersion = newFwVersion;
	}

	@Override
	public String getFwVersion() {
		return mFwVersion;
	}

	@Override
	public int getNewFwVersion() {
		return mNewFwVersion;
	}

	// The enable setters and setWatchdogTimeout return 1 for success: their manager's fallback 0
	// means failure. The mode setters return 0, their manager's fallback being -1.

	@Override
	public int setRtcEnable(boolean enable) {
		mRtcEnable = enable;
		return 1;
	}

	@Override
	public int getRtcEnable() {
		return mRtcEnable ? 1 : 0;
	}

	@Override
	public int setHdmiCecEnable(boolean enable) {
		mHdmiCecEnable = enable;
		return 1;
	}

	@Override
	public int getHdmiCecEnable() {
		return mHdmiCecEnable ? 1 : 0;
	}

	@Override
	public int setAutoPowerEnable(boolean enable) {
		mAutoPowerEnable = enable;
		return 1;
	}

	@Override
	public int getAutoPowerEnable() {
		return mAutoPowerEnable ? 1 : 0;
	}

	@Override
	public int setWatchdogEnable(boolean enable) {
		mWatchdogEnable = enable;
		return 1;
	}

	@Override
	public int getWatchdogEnable() {
		return mWatchdogEnable ? 1 : 0;
	}

	@Override
	public int setUpdateFwEnable(boolean enable) {
		return 1;
	}

	@Override
	public int setWatchdogTimeout(int count) {
		mWatchdogTimeout = count;
		return 1;
	}

	@Override
	public int getWatchdogTimeout() {
		return mWatchdogTimeout;
	}

	@Override
	public int getMicMode() {
		return mMicMode;
	}

	@Override
	public int getHdmiMuteMode() {
		return mHdmiMuteMode;
	}

	@Override
	public int setMicMode(int mode) {
		mMicMode = mode;
		return 0;
	}

	@Override
	public int setHdmiMuteMode(int mode) {
		mHdmiMuteMode = mode;
		return 0;
	}
}
