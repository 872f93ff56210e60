/*
 * Stand-in for the AIDE IDE's debug bridge, which passes the app's log to the IDE on a device.
 * The IDE is a host program that is not here, so onContext does nothing.
 */
package adrt;

import android.content.Context;

public class ADRTLogCatReader {
	public static void onContext(Context context, String idePackage) {
	}
}
