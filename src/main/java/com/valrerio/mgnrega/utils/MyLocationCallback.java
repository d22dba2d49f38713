/*
 * Callback contract with one method receiving latitude and longitude, and another receiving a
 * failure message.
 */
package com.valrerio.mgnrega.utils;

public interface MyLocationCallback {
    void onSuccess(double latitude, double longitude);
    void onFailure(String errorMessage);
}
