package com.torsarex.mc.ui.home;

import com.torsarex.mc.base.BaseActivity;

public abstract class BasePtVideo extends BaseActivity {
}
