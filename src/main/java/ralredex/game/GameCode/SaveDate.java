/*
 * Reads and writes two booleans in one private SharedPreferences file through static methods,
 * which work only after Load has set mPrefs.
 */
package ralredex.game.GameCode;

import android.content.Context;
import android.content.SharedPreferences;

/** The music and sound settings, kept in SharedPreferences; both are on at first start. */
public class SaveDate
{
	static SharedPreferences mPrefs;

	public static void Load(Context context)
	{
		mPrefs = context.getSharedPreferences("SaveDate", Context.MODE_PRIVATE);
	}

	public static boolean IsMusicOn()
	{
		return mPrefs.getBoolean("music", true);
	}

	public static boolean IsSoundOn()
	{
		return mPrefs.getBoolean("sound", true);
	}

	public static void SetMusicOn(boolean isOn)
	{
		// commit writes to storage before it returns, so the new value holds even if the process
		// ends right after.
		mPrefs.edit().putBoolean("music", isOn).commit();
	}

	public static void SetSoundOn(boolean isOn)
	{
		mPrefs.edit().putBoolean("sound", isOn).commit();
	}
}
