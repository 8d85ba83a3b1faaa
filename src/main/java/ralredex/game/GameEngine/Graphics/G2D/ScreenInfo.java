/*
 * Holds the design size and the scale factors as statics, which stay at 854 by 480 and 1 until
 * SetScreenDirect_L replaces them.
 */
package ralredex.game.GameEngine.Graphics.G2D;

/**
 * The game draws in the design size; GameLoop scales each frame by SCALE_X and SCALE_Y so the
 * whole picture fills the real screen, and ControlManager maps touches back.
 */
public class ScreenInfo
{
	public static int SCREEN_W = 854;
	public static int SCREEN_H = 480;
	public static float SCALE_X = 1.0f;
	public static float SCALE_Y = 1.0f;

	/** Landscape: the longer side of the real screen is its width. */
	public static void SetScreenDirect_L(int realW, int realH, int designW, int designH)
	{
		SCREEN_W = designW;
		SCREEN_H = designH;
		// Max and min make the result landscape whichever way the screen reports its size: 1080 by
		// 1920 against 854 by 480 gives SCALE_X 1920/854 ≈ 2.25 and SCALE_Y 1080/480 = 2.25.
		SCALE_X = (float)Math.max(realW, realH) / designW;
		SCALE_Y = (float)Math.min(realW, realH) / designH;
	}
}
