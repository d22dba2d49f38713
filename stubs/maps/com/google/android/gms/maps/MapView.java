/*
 * Stand-in for Google Play services' map view, which Robolectric lacks (there getMapAsync never
 * calls back). On the test class path only, in place of the real class of this name; the app's
 * build keeps the real library. It draws no tiles: its GoogleMap keeps what the app and
 * android-maps-utils put on it (markers, polylines, polygons, camera, listeners), and tests read
 * that back and click the map through it.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private boolean created;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Calls back, as the real view does, on the main thread once the view has been created. */
    public void getMapAsync(OnMapReadyCallback callback) {
        waiting.add(callback);
        if (created) deliver();
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        deliver();
    }

    private void deliver() {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<OnMapReadyCallback> now = new ArrayList<>(waiting);
            waiting.clear();
            for (OnMapReadyCallback callback : now) callback.onMapReady(map);
        });
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** For tests: the map this view hands out. */
    public GoogleMap getMap() {
        return map;
    }
}
