package android.hardware.spirit;

/** Binder interface of the "spirit_parameter" service, called by SpiritParameterManager. */
interface ISpiritParameterManagementService {
	int[] getDisplayTiming();
	void setDisplayTiming(in int[] timing);
	int[] getDisplayBacklight();
	void setDisplayBacklight(in int[] backlight);
}
