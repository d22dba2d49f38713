/*
 * Stand-in for Google Play services' fused location provider, which Robolectric lacks (its calls
 * fail there with ApiException 17). On the test class path only, in place of the real class of this
 * name; the app's build keeps the real library. The fused client hands on the fixes of Android's
 * LocationManager GPS provider, for which Robolectric's location shadow stands.
 */
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return getFusedLocationProviderClient((Context) activity);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String gps = LocationManager.GPS_PROVIDER;
        Map<LocationCallback, LocationListener> listeners = new HashMap<>();
        return (FusedLocationProviderClient) Proxy.newProxyInstance(LocationServices.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getLastLocation":
                    return Tasks.forResult(manager.getLastKnownLocation(gps));
                case "getCurrentLocation": {
                    Location last = manager.getLastKnownLocation(gps);
                    if (last != null) return Tasks.forResult(last);
                    TaskCompletionSource<Location> next = new TaskCompletionSource<>();
                    manager.requestLocationUpdates(gps, 0L, 0f, new LocationListener() {
                        @Override
                        public void onLocationChanged(Location location) {
                            manager.removeUpdates(this);
                            next.trySetResult(location);
                        }
                    }, Looper.getMainLooper());
                    return next.getTask();
                }
                case "requestLocationUpdates": {
                    LocationRequest request = (LocationRequest) args[0];
                    LocationCallback callback = (LocationCallback) args[1];
                    LocationListener listener = location ->
                            callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                    listeners.put(callback, listener);
                    // Only the request's interval is used, with GPS as the only source and no
                    // minimum distance; the real client also weighs the request's priority.
                    manager.requestLocationUpdates(gps, request.getIntervalMillis(), 0f, listener, (Looper) args[2]);
                    return Tasks.forResult(null);
                }
                case "removeLocationUpdates": {
                    LocationListener listener = listeners.remove(args[0]);
                    if (listener != null) manager.removeUpdates(listener);
                    return Tasks.forResult(null);
                }
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                case "toString":
                    return "FusedLocationProviderClient(stand-in)";
                default:
                    // Any other method, such as flushLocations, throws here, while the real client
                    // serves it.
                    throw new UnsupportedOperationException(method.getName());
            }
        });
    }
}
