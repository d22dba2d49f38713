/* Stand-in for Google Play services' polyline (see ../MapView.java): its options, kept. */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Polyline> onMap;
    private List<LatLng> points;
    private final int color;
    private boolean visible;

    public Polyline(List<Polyline> onMap, PolylineOptions options) {
        this.onMap = onMap;
        points = new ArrayList<>(options.getPoints());
        color = options.getColor();
        visible = options.isVisible();
    }

    public void remove() {
        onMap.remove(this);
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public int getColor() {
        return color;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Clickability and z-index are dropped here, while the library keeps both and returns them
     * from getters.
     */
    public void setClickable(boolean clickable) {
    }

    public void setZIndex(float zIndex) {
    }
}
