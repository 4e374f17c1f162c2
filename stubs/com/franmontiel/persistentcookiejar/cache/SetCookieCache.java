// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar), which no registry here
// serves. RetrofitRequester builds PersistentCookieJar(SetCookieCache(),
// SharedPrefsCookiePersistor(context)) for its OkHttpClient and calls clear(). The in-memory cookie
// store: one cookie per identity (name, domain, path, host-only); a newer cookie replaces
// the one with the same identity.
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.Cookie;

public class SetCookieCache implements Iterable<Cookie> {
  private final Map<String, Cookie> cookies = new LinkedHashMap<>();

  public SetCookieCache() {}

  public synchronized void addAll(Collection<Cookie> newCookies) {
    for (Cookie cookie : newCookies) cookies.put(identity(cookie), cookie);
  }

  public synchronized void clear() {
    cookies.clear();
  }

  /** A snapshot; removing through its iterator removes from the cache. */
  @Override
  public synchronized Iterator<Cookie> iterator() {
    Iterator<Cookie> snapshot = new ArrayList<>(cookies.values()).iterator();
    return new Iterator<Cookie>() {
      private Cookie current;

      @Override
      public boolean hasNext() {
        return snapshot.hasNext();
      }

      @Override
      public Cookie next() {
        current = snapshot.next();
        return current;
      }

      @Override
      public void remove() {
        synchronized (SetCookieCache.this) {
          cookies.remove(identity(current), current);
        }
      }
    };
  }

  /** The key under which a cookie is kept, here and by SharedPrefsCookiePersistor. */
  public static String identity(Cookie cookie) {
    return cookie.domain() + cookie.path() + "|" + cookie.name() + (cookie.hostOnly() ? "|host" : "");
  }
}
