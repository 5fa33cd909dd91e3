/*
 * Shows a centered dialog with three sound toggles, for background, game and button sounds. On
 * creation it reads each flag from preferences and mirrors it into the selected state of the
 * matching image, and each tap flips the field and the view together. Nothing is written until the
 * commit button saves all three, so closing with the dismiss icon discards any toggles made.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.torsarex.mc.R
import com.torsarex.mc.utils.PrfUtils
import com.lxj.xpopup.core.CenterPopupView

class SoundSettingDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sound_setting
    }

    /**
     * The width is the screen width less 40 dp.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(40f)
    }

    lateinit var ivDismiss: ImageView
    lateinit var ivSoundBg: ImageView
    lateinit var ivSoundGame: ImageView
    lateinit var ivSoundBtn: ImageView
    lateinit var tvCommit: TextView


    /**
     * Working copies of the three flags, which stay false until onCreate loads the stored values.
     */
    var soundBgSetting = false
    var soundGameSetting = false
    var soundBtnSetting = false

    override fun onCreate() {
        super.onCreate()
        ivDismiss = findViewById(R.id.ivDismiss)
        ivSoundBg = findViewById(R.id.ivSoundBg)
        ivSoundGame = findViewById(R.id.ivSoundGame)
        ivSoundBtn = findViewById(R.id.ivSoundBtn)
        tvCommit = findViewById(R.id.tvCommit)

        soundBgSetting = PrfUtils.getPrfparamsBoolean("SoundBg")
        soundGameSetting = PrfUtils.getPrfparamsBoolean("SoundGame")
        soundBtnSetting = PrfUtils.getPrfparamsBoolean("SoundBtn")

        ivSoundBg.isSelected = soundBgSetting
        ivSoundGame.isSelected = soundGameSetting
        ivSoundBtn.isSelected = soundBtnSetting


        ivDismiss.setOnClickListener { dismiss() }
        ivSoundBg.setOnClickListener {
            soundBgSetting = !soundBgSetting
            ivSoundBg.isSelected = soundBgSetting
        }
        ivSoundGame.setOnClickListener {
            soundGameSetting = !soundGameSetting
            ivSoundGame.isSelected = soundGameSetting
        }
        ivSoundBtn.setOnClickListener {
            soundBtnSetting = !soundBtnSetting
            ivSoundBtn.isSelected = soundBtnSetting
        }
        tvCommit.setOnClickListener {
            // Saves from the views' selected state, which every toggle keeps equal to the matching
            // field.
            PrfUtils.savePrfparams("SoundBg", ivSoundBg.isSelected)
            PrfUtils.savePrfparams("SoundGame", ivSoundGame.isSelected)
            PrfUtils.savePrfparams("SoundBtn", ivSoundBtn.isSelected)
            dismiss()
        }
    }
}
