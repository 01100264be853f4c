package android.hardware.spirit;

/**
 * The Display Manager allows you to programmatically set display face,
 * LCD type,Resolution and so on.
 * 
 * display timing wrapper class
 */

public final class DisplayTiming {

	/**
	 * Fields map one to one, in this order, onto indices 0 to 17 of the int array
	 * SpiritParameterManager exchanges with the service.
	 */
	public int active;	//0:lcd不激活，1：lcd激活
	public int type;	//保留
	public int format;	//0：串口RGB模，1：并口RGB模式
	public int face;	//聚顶信号，0:上升沿，1：下降沿
	public int color;	// 0:24位,tft屏用，1：18位,tft屏用，2：格式0
	public int x_act;	//有效显示区域，可视区域
	public int y_act;	//有效显示区域
	public int pclk;	//像素采样时钟
	public int h_bp;	//前脊线
	public int h_fp;	//后脊线
	public int v_bp;	//前统计到行同步信号
	public int v_fp;	//后统计到行同步信号
	public int h_pw;	//行同步信号脉冲宽度
	public int v_pw;	//列同步信号脉冲宽度
	public int pin_hsync;	//行同步信号极性
	public int pin_vsync;	//列同步信号
	public int pin_dclk;	//像素时钟采样极性
	public int pin_den;	//数据使能信号极性

	public DisplayTiming() {

	}

}
