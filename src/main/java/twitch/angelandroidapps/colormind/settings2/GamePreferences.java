/*
 * Reads and writes game settings in the app's default SharedPreferences. Difficulty and type are
 * stored as enum ordinals and size as a plain int. A flag records that the user has learnt the
 * drawer. Each setter commits right away.
 */
package twitch.angelandroidapps.colormind.settings2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import twitch.angelandroidapps.colormind.b.b.Difficulty;
import twitch.angelandroidapps.colormind.b.b.GameType;

public class GamePreferences
{
    public static int getDifficulty(final Context context)
    {
        // Without a stored value this returns the ordinal of Difficulty.classic.
        return getPreferences(context).getInt("pref_game_difficulty", Difficulty.classic.ordinal());
    }

    public static void setDifficulty(final Context context, final int difficulty)
    {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt("pref_game_difficulty", difficulty);
        // commit writes to storage before returning, on the calling thread.
        editor.commit();
    }

    public static int getSize(final Context context)
    {
        // Defaults to 8 when no size has been saved.
        return getPreferences(context).getInt("pref_game_size", 8);
    }

    public static void setSize(final Context context, final int size)
    {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt("pref_game_size", size);
        editor.commit();
    }

    public static int getType(final Context context)
    {
        return getPreferences(context).getInt("pref_game_type", GameType.normal.ordinal());
    }

    public static void setType(final Context context, final int gameType)
    {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt("pref_game_type", gameType);
        editor.commit();
    }

    public static boolean isDrawerLearnt(final Context context)
    {
        return getPreferences(context).getBoolean("pref_user_learnt_drawer", false);
    }

    /**
     * Only ever stores true; no method here clears the flag.
     */
    public static void setDrawerLearnt(final Context context)
    {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("pref_user_learnt_drawer", true);
        editor.commit();
    }

    private static SharedPreferences getPreferences(Context context)
    {
        // The application context is used, so every caller reaches the same preference file
        // whatever context it passes in.
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    private static SharedPreferences.Editor getEditor(Context context)
    {
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).edit();
    }
}
