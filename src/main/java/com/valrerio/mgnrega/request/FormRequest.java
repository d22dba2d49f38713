/*
 * Empty marker interface: it declares no methods, so implementing types share only this common
 * type.
 */
package com.valrerio.mgnrega.request;

public interface FormRequest {

}
