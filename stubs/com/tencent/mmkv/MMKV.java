// Stand-in for MMKV (com.tencent:mmkv), whose native library does not load on the JVM.
// Each MMKV id is stored for real in the SharedPreferences file of that name.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Handles are cached per id until initialize clears them, and the mode is ignored, so
 * MULTI_PROCESS_MODE shares nothing across processes, unlike MMKV.
 */
public class MMKV {
  public static final int SINGLE_PROCESS_MODE = 1;
  public static final int MULTI_PROCESS_MODE = 2;

  private static Context context;
  private static final Map<String, MMKV> opened = new HashMap<>();
  private final SharedPreferences prefs;

  private MMKV(SharedPreferences prefs) {
    this.prefs = prefs;
  }

  public static String initialize(Context ctx) {
    context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    synchronized (opened) {
      opened.clear();
    }
    return context.getFilesDir() + "/mmkv";
  }

  public static String initialize(Context ctx, MMKVLogLevel level) {
    return initialize(ctx);
  }

  public static MMKV defaultMMKV() {
    return mmkvWithID("mmkv.default", SINGLE_PROCESS_MODE);
  }

  public static MMKV mmkvWithID(String id, int mode) {
    if (context == null) {
      throw new IllegalStateException("You should Call MMKV.initialize() first.");
    }
    synchronized (opened) {
      MMKV kv = opened.get(id);
      if (kv == null) {
        kv = new MMKV(context.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE));
        opened.put(id, kv);
      }
      return kv;
    }
  }

  public boolean encode(String key, boolean value) { return prefs.edit().putBoolean(key, value).commit(); }
  public boolean encode(String key, int value) { return prefs.edit().putInt(key, value).commit(); }
  public boolean encode(String key, long value) { return prefs.edit().putLong(key, value).commit(); }
  public boolean encode(String key, float value) { return prefs.edit().putFloat(key, value).commit(); }
  public boolean encode(String key, String value) { return prefs.edit().putString(key, value).commit(); }

  public boolean decodeBool(String key, boolean defaultValue) { return prefs.getBoolean(key, defaultValue); }
  public int decodeInt(String key, int defaultValue) { return prefs.getInt(key, defaultValue); }
  public long decodeLong(String key, long defaultValue) { return prefs.getLong(key, defaultValue); }
  public float decodeFloat(String key, float defaultValue) { return prefs.getFloat(key, defaultValue); }
  public String decodeString(String key) { return prefs.getString(key, null); }
  public String decodeString(String key, String defaultValue) { return prefs.getString(key, defaultValue); }
  public Set<String> decodeStringSet(String key, Set<String> defaultValue) { return prefs.getStringSet(key, defaultValue); }

  public void removeValueForKey(String key) { prefs.edit().remove(key).commit(); }

  // SharedPreferences.Editor form
  public SharedPreferences.Editor putString(String key, String value) { return prefs.edit().putString(key, value); }
  /**
   * Like putString above, this returns an uncommitted editor, so nothing is stored until the
   * caller calls commit or apply, unlike MMKV, which writes at once.
   */
  public SharedPreferences.Editor putLong(String key, long value) { return prefs.edit().putLong(key, value); }
  public SharedPreferences.Editor remove(String key) {
    SharedPreferences.Editor editor = prefs.edit().remove(key);
    editor.commit();
    return editor;
  }
}
