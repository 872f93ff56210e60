/*
 * Loads each font from assets/fonts/<name>.ttf once and caches it by name in a static table shared
 * across the app.
 */
package com.mivinia.somegame;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class Typefaces {
	private static final Hashtable<String, Typeface> cache = new Hashtable<String, Typeface>();

	public static Typeface get(Context c, String name) {
		// Locking makes the check-then-load atomic, so one name loads once.
		synchronized(cache) {
			if (!cache.containsKey(name)) {
				Typeface t = Typeface.createFromAsset(c.getAssets(), String.format("fonts/%s.ttf", name));
				cache.put(name, t);
			}
			return cache.get(name);
		}
	}
}
