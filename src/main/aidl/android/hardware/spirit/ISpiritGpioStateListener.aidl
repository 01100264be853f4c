package android.hardware.spirit;

/**
 * Import only: the Java of this listener is hand-written in src/main/java, so aidl never
 * generates it.
 */
oneway interface ISpiritGpioStateListener {
	void gpioStateEvent(int gpionum, int state);
}
