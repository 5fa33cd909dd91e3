package com.torsarex.mc.mqtt
