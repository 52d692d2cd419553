package com.minezo.custom;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Stores whole objects in a SharedPreferences file as JSON. Writes are staged in an editor and
 * saved by commit.
 */
public class ComplexPreferences {

    private static final Gson GSON = new Gson();
    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;

    private ComplexPreferences(Context context, String namePreferences, int mode) {
        preferences = context.getSharedPreferences(namePreferences, mode);
        editor = preferences.edit();
    }

    public static ComplexPreferences getComplexPreferences(Context context, String namePreferences, int mode) {
        return new ComplexPreferences(context, namePreferences, mode);
    }

    public void putObject(String key, Object object) {
        editor.putString(key, GSON.toJson(object));
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public <T> T getObject(String key, Class<T> a) {
        String json = preferences.getString(key, null);
        return json == null ? null : GSON.fromJson(json, a);
    }

    /**
     * Removes every object in this preferences file.
     */
    public void clearObject() {
        editor.clear();
    }

    public void commit() {
        editor.commit();
    }
}
