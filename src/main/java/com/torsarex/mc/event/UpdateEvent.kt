package com.torsarex.mc.event

class UpdateEvent
