/* Stand-in for Google Play services' polygon (see ../MapView.java): its options, kept. */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<Polygon> onMap;
    private final List<LatLng> points;
    private boolean visible;

    public Polygon(List<Polygon> onMap, PolygonOptions options) {
        this.onMap = onMap;
        points = new ArrayList<>(options.getPoints());
        visible = options.isVisible();
    }

    public void remove() {
        onMap.remove(this);
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Clickability and z-index are dropped here, while the library keeps both.
     */
    public void setClickable(boolean clickable) {
    }

    public void setZIndex(float zIndex) {
    }
}
