// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar), which no registry here
// serves. RetrofitRequester builds PersistentCookieJar(SetCookieCache(),
// SharedPrefsCookiePersistor(context)) for its OkHttpClient and calls clear(). Keeps persistent
// (non-session) cookies in a SharedPreferences file, each as the URL it is valid for and its
// Set-Cookie form, and parses them back with okhttp.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor {
  private static final String PREFS = "CookiePersistence";
  private final SharedPreferences prefs;

  public SharedPrefsCookiePersistor(Context context) {
    this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
  }

  public List<Cookie> loadAll() {
    List<Cookie> cookies = new ArrayList<>();
    for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
      Object value = entry.getValue();
      if (!(value instanceof String)) continue;
      String stored = (String) value;
      int split = stored.indexOf('\n');
      if (split < 0) continue;
      HttpUrl url = HttpUrl.parse(stored.substring(0, split));
      Cookie cookie = url == null ? null : Cookie.parse(url, stored.substring(split + 1));
      if (cookie != null) cookies.add(cookie);
    }
    return cookies;
  }

  public void saveAll(Collection<Cookie> cookies) {
    SharedPreferences.Editor editor = prefs.edit();
    for (Cookie cookie : cookies) {
      String url = (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path();
      editor.putString(SetCookieCache.identity(cookie), url + "\n" + cookie);
    }
    editor.apply();
  }

  public void removeAll(Collection<Cookie> cookies) {
    SharedPreferences.Editor editor = prefs.edit();
    for (Cookie cookie : cookies) editor.remove(SetCookieCache.identity(cookie));
    editor.apply();
  }

  public void clear() {
    prefs.edit().clear().apply();
  }
}
