/* Stand-in for Google Play services' marker image (see ../MapView.java): says which image. */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    public final String source;

    BitmapDescriptor(String source) {
        this.source = source;
    }
}
