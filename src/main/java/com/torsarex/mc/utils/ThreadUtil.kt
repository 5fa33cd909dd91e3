/*
 * Declares ThreadUtil as an empty class with no members.
 */
package com.torsarex.mc.utils

class ThreadUtil
