package com.torsarex.mc.ui.home;

import android.os.Bundle;

import com.torsarex.mc.base.BaseActivity;
import com.torsarex.mc.utils.AppManager;

public abstract class BasePtVideo extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().removeActivity(this);
    }
}
