/*
 * Wraps a Context and its Resources to decode bitmaps and fetch drawables by resource id.
 */
package ralredex.game.GameEngine.Frame;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

public class Resource
{
	public Context mContext;
	public Resources res;

	public Resource(Context context)
	{
		mContext = context;
		res = context.getResources();
	}

	/**
	 * The image at its design size, whatever the density; GameLoop scales each whole frame from the
	 * design size to the real screen (ScreenInfo.SCALE_X, SCALE_Y).
	 */
	public Bitmap LoadImage_BitmapWithScale(int id)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Without this, decodeResource scales the bitmap by the ratio of screen density to the
		// density of the resource's folder, and the design-size layout would no longer fit.
		options.inScaled = false;
		return BitmapFactory.decodeResource(res, id, options);
	}

	public Drawable LoadImage_Drawable(int id)
	{
		return mContext.getDrawable(id);
	}
}
