package android.hardware.spirit;

import android.hardware.spirit.ISpiritGpioStateListener;

/** Binder interface of the "spirit-gpio" service, called by SpiritGpioManager. */
interface ISpiritGpioManager {
	void registergpioListener(ISpiritGpioStateListener listener);
	void unregistergpioListener(ISpiritGpioStateListener listener);
	int getSpiritGpionum();
	void setSpiritGpio(int gpio, int mode, int state, int blink_freq);
	void setSpiritGpioInput(int gpio);
	void setSpiritGpioOutput(int gpio);
	void setSpiritGpioBlink(int gpio, int blink_freq);
	void setSpiritGpioDefaultBlink(int gpio);
	void setSpiritGpioState(int gpio, int state);
	int getSpiritGpio(int gpio);
	int getSpiritGpioMode(int gpio);
	int getSpiritGpioBlink(int gpio);
	int getSpiritAdc();
	int getSpiritAdcGpionum();
}
