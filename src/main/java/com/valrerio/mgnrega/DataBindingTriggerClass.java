/*
 * Declares an empty public class that holds no fields and no methods.
 */
package com.valrerio.mgnrega;

public class DataBindingTriggerClass {
}
