/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.torsarex.mc;

public class DataBindingTriggerClass {
}
