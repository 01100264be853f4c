package android.hardware.spirit;

/**
 * The Display Manager allows you to programmatically set display face,
 * LCD type,Resolution and so on.
 * 
 * display backlight wrapper class
 */

public final class DisplayBacklight {

	/**
	 * Plain holder. SpiritParameterManager copies it to and from a 3-int array.
	 */
	public int polarity;	//0：低电平点亮背光，1：高电平点亮背光
	public int frequency;	//10KHZ分辨率
	public int active;	//0:背光关闭，1：背光点亮

	public DisplayBacklight() {

	}
}
