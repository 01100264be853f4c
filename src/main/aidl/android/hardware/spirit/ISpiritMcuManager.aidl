package android.hardware.spirit;

/** Binder interface of the "spirit-mcu" service, called by SpiritMcuManager. */
interface ISpiritMcuManager {
	String getFwVersion();
	int getNewFwVersion();
	int setRtcEnable(boolean enable);
	int getRtcEnable();
	int setHdmiCecEnable(boolean enable);
	int getHdmiCecEnable();
	int setAutoPowerEnable(boolean enable);
	int getAutoPowerEnable();
	int setWatchdogEnable(boolean enable);
	int getWatchdogEnable();
	int setUpdateFwEnable(boolean enable);
	int setWatchdogTimeout(int count);
	int getWatchdogTimeout();
	int getMicMode();
	int getHdmiMuteMode();
	int setMicMode(int mode);
	int setHdmiMuteMode(int mode);
}
