package android.hardware.spirit.power;

/** Binder interface of the "spirit_power" service, called by SpiritPower. */
interface IpowerService {
	void SetScreenState(int screenState);
	void SetDevicePowerState(int powerState);
}
