/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.torsarex.mc.bean

class Params
