package android.hardware.spirit;

parcelable AlarmPowerItem;
