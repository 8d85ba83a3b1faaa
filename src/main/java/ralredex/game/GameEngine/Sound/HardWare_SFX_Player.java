/*
 * Creates one SoundPool for up to eight streams, stores the id returned for each loaded resource
 * in a slot array, and plays a slot at full volume.
 */
package ralredex.game.GameEngine.Sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

/** Short sound effects on a SoundPool, each loaded into a numbered slot. */
public class HardWare_SFX_Player
{
	Context mContext;
	SoundPool mSoundPool;
	int[] mSoundID = new int[8];

	public HardWare_SFX_Player(Context context)
	{
		mContext = context;
		mSoundPool = new SoundPool(mSoundID.length, AudioManager.STREAM_MUSIC, 0);
	}

	public void loadSfx(int resId, int slot)
	{
		// slot must be 0 to 7. load returns its id at once while decoding goes on in the
		// background.
		mSoundID[slot] = mSoundPool.load(mContext, resId, 1);
	}

	/** loop: how many times to repeat, -1 for ever. */
	public void play(int slot, int loop)
	{
		// Left and right volume 1, priority 1 and normal rate.
		mSoundPool.play(mSoundID[slot], 1.0f, 1.0f, 1, loop, 1.0f);
	}

	public void Release()
	{
		mSoundPool.release();
	}
}
