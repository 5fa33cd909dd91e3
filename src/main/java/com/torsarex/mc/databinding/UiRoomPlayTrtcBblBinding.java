/*
 * Binds one inflated screen layout to typed, final fields so that callers can reach each child
 * view without looking it up again. Control enters through inflate, which inflates the layout and
 * can attach it to a parent, or through bind on a tree that already exists. bind looks up every
 * required id in a fixed order under the given root and calls the private constructor only when
 * all of them are found. The first id that is absent ends the search and becomes a
 * NullPointerException naming that resource. Each field is set once, and every referenced view
 * lies inside the tree returned by getRoot.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;
import com.torsarex.mc.views.PileLayout;
import com.torsarex.mc.views.RunTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.victor.loading.rotate.RotateLoading;
import com.xujiaji.dmlib2.widget.DMTextureView;

/**
 * Instances can only come from bind, because the constructor is private. Every field therefore
 * holds a non-null view that bind found under the same root.
 */
public final class UiRoomPlayTrtcBblBinding implements ViewBinding {
    /**
     * This is the top of the bound tree and the value getRoot returns. bind casts its argument to
     * ConstraintLayout, so a layout with another root type fails at that cast, and only after
     * every child lookup has succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * DMTextureView comes from the imported dmlib2 widget package. It is resolved by id like every
     * other field, and this class never configures it.
     */
    @NonNull
    public final DMTextureView barrageView;

    @NonNull
    public final ConstraintLayout clAutoFireHide;

    @NonNull
    public final ConstraintLayout clAutoFireShow;

    @NonNull
    public final ConstraintLayout clSetting;

    @NonNull
    public final ConstraintLayout clShow;

    @NonNull
    public final ImageView imageView37;

    @NonNull
    public final ImageView imageView39;

    @NonNull
    public final ImageView imageView51;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ImageView iv12;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBarrage;

    @NonNull
    public final ImageView ivPlayCharge;

    @NonNull
    public final ImageView ivPlayCoin;

    @NonNull
    public final ImageView ivPlayDouble;

    @NonNull
    public final ImageView ivPlayMute;

    @NonNull
    public final ImageView ivPlayPerson;

    @NonNull
    public final ImageView ivPlayRepair;

    @NonNull
    public final ImageView ivPlayResult;

    @NonNull
    public final ImageView ivPlayRule;

    @NonNull
    public final ImageView ivPlayShoot;

    @NonNull
    public final ImageView ivPlayShootAuto;

    @NonNull
    public final ImageView ivReward;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final LinearLayout llLooker;

    @NonNull
    public final LinearLayout llRepairTime;

    /**
     * PileLayout is a custom view from this app's views package. Only its presence and its class
     * are checked when binding.
     */
    @NonNull
    public final PileLayout pileLayout;

    /**
     * TXCloudVideoView comes from the imported rtmp UI package. Binding only finds it in the tree;
     * nothing here starts or stops video.
     */
    @NonNull
    public final TXCloudVideoView preview;

    @NonNull
    public final TextView repairClose;

    @NonNull
    public final RotateLoading rotateLoading;

    /**
     * This field is declared as a plain View, so any view class carrying this id binds without a
     * cast failure. Callers can use only View methods on it unless they cast it themselves.
     */
    @NonNull
    public final View rotateLoadingBg;

    @NonNull
    public final TextView rotateLoadingBgTv;

    @NonNull
    public final RecyclerView rvPlayPeople;

    @NonNull
    public final RecyclerView rvRoomPaly;

    /**
     * TextClock is the platform widget that formats the current time itself. Binding does not
     * change its format attributes.
     */
    @NonNull
    public final TextClock tcRoomInfo;

    /**
     * This field is typed as View despite its name. Callers need a cast before they can use
     * TextView methods on it.
     */
    @NonNull
    public final View textView19;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView tvAutoTimeHide;

    @NonNull
    public final TextView tvAutoTimeShow;

    @NonNull
    public final TextView tvAutoTitle;

    /**
     * RunTextView is a custom class from this app's views package. Because the field uses that
     * type, the view in the layout must be a RunTextView or a subclass, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final RunTextView tvChSucTip;

    @NonNull
    public final TextView tvCoinNum;

    @NonNull
    public final TextView tvLookerNum;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvPlayCost;

    @NonNull
    public final TextView tvPlayNum;

    @NonNull
    public final TextView tvRepairTime;

    @NonNull
    public final TextView tvRoomInfo;

    @NonNull
    public final TextView tvStartPlay;

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final TextView tvTimerTy;

    /**
     * The constructor stores each argument unchanged. Since bind checks every view for null before
     * calling it, the NonNull annotations hold on every instance.
     */
    private UiRoomPlayTrtcBblBinding(@NonNull ConstraintLayout rootView, @NonNull DMTextureView barrageView,
            @NonNull ConstraintLayout clAutoFireHide, @NonNull ConstraintLayout clAutoFireShow,
            @NonNull ConstraintLayout clSetting, @NonNull ConstraintLayout clShow, @NonNull ImageView imageView37,
            @NonNull ImageView imageView39, @NonNull ImageView imageView51, @NonNull ImageView imageView7,
            @NonNull ImageView iv12, @NonNull ImageView ivBack, @NonNull ImageView ivBarrage,
            @NonNull ImageView ivPlayCharge, @NonNull ImageView ivPlayCoin, @NonNull ImageView ivPlayDouble,
            @NonNull ImageView ivPlayMute, @NonNull ImageView ivPlayPerson, @NonNull ImageView ivPlayRepair,
            @NonNull ImageView ivPlayResult, @NonNull ImageView ivPlayRule, @NonNull ImageView ivPlayShoot,
            @NonNull ImageView ivPlayShootAuto, @NonNull ImageView ivReward, @NonNull LinearLayout llAdd,
            @NonNull LinearLayout llLooker, @NonNull LinearLayout llRepairTime, @NonNull PileLayout pileLayout,
            @NonNull TXCloudVideoView preview, @NonNull TextView repairClose, @NonNull RotateLoading rotateLoading,
            @NonNull View rotateLoadingBg, @NonNull TextView rotateLoadingBgTv, @NonNull RecyclerView rvPlayPeople,
            @NonNull RecyclerView rvRoomPaly, @NonNull TextClock tcRoomInfo, @NonNull View textView19,
            @NonNull TextView textView22, @NonNull TextView textView23, @NonNull TextView textView3,
            @NonNull TextView tvAutoTimeHide, @NonNull TextView tvAutoTimeShow, @NonNull TextView tvAutoTitle,
            @NonNull RunTextView tvChSucTip, @NonNull TextView tvCoinNum, @NonNull TextView tvLookerNum,
            @NonNull TextView tvNickName, @NonNull TextView tvNotice, @NonNull TextView tvPlayCost,
            @NonNull TextView tvPlayNum, @NonNull TextView tvRepairTime, @NonNull TextView tvRoomInfo,
            @NonNull TextView tvStartPlay, @NonNull TextView tvTimer, @NonNull TextView tvTimerTy) {
        // The parameter order must match the argument order at bind's return statement. To add a
        // view, add the field, the parameter, this assignment and the lookup in bind, and put the
        // argument in the same position.
        this.rootView = rootView;
        this.barrageView = barrageView;
        this.clAutoFireHide = clAutoFireHide;
        this.clAutoFireShow = clAutoFireShow;
        this.clSetting = clSetting;
        this.clShow = clShow;
        this.imageView37 = imageView37;
        this.imageView39 = imageView39;
        this.imageView51 = imageView51;
        this.imageView7 = imageView7;
        this.iv12 = iv12;
        this.ivBack = ivBack;
        this.ivBarrage = ivBarrage;
        this.ivPlayCharge = ivPlayCharge;
        this.ivPlayCoin = ivPlayCoin;
        this.ivPlayDouble = ivPlayDouble;
        this.ivPlayMute = ivPlayMute;
        this.ivPlayPerson = ivPlayPerson;
        this.ivPlayRepair = ivPlayRepair;
        this.ivPlayResult = ivPlayResult;
        this.ivPlayRule = ivPlayRule;
        this.ivPlayShoot = ivPlayShoot;
        this.ivPlayShootAuto = ivPlayShootAuto;
        this.ivReward = ivReward;
        this.llAdd = llAdd;
        this.llLooker = llLooker;
        this.llRepairTime = llRepairTime;
        this.pileLayout = pileLayout;
        this.preview = preview;
        this.repairClose = repairClose;
        this.rotateLoading = rotateLoading;
        this.rotateLoadingBg = rotateLoadingBg;
        this.rotateLoadingBgTv = rotateLoadingBgTv;
        this.rvPlayPeople = rvPlayPeople;
        this.rvRoomPaly = rvRoomPaly;
        this.tcRoomInfo = tcRoomInfo;
        this.textView19 = textView19;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView3 = textView3;
        this.tvAutoTimeHide = tvAutoTimeHide;
        this.tvAutoTimeShow = tvAutoTimeShow;
        this.tvAutoTitle = tvAutoTitle;
        this.tvChSucTip = tvChSucTip;
        this.tvCoinNum = tvCoinNum;
        this.tvLookerNum = tvLookerNum;
        this.tvNickName = tvNickName;
        this.tvNotice = tvNotice;
        this.tvPlayCost = tvPlayCost;
        this.tvPlayNum = tvPlayNum;
        this.tvRepairTime = tvRepairTime;
        this.tvRoomInfo = tvRoomInfo;
        this.tvStartPlay = tvStartPlay;
        this.tvTimer = tvTimer;
        this.tvTimerTy = tvTimerTy;
    }

    /**
     * Returns the same ConstraintLayout object on every call. This satisfies ViewBinding, so
     * generic code can reach the root without knowing the concrete binding type.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiRoomPlayTrtcBblBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attachToRoot is false. The layout is inflated without parent
        // layout parameters and stays detached, so the caller must add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiRoomPlayTrtcBblBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // false is always passed to the inflater, so it returns the layout's own root. Attachment
        // happens afterward by addView. If attachToRoot were forwarded instead, LayoutInflater
        // would return the parent, and bind would search the wrong view and try to cast it. The
        // parent is still passed so the root receives layout parameters that suit it.
        View root = inflater.inflate(R.layout.ui_room_play_trtc_bbl, parent, false);
        // parent must be non-null when attachToRoot is true, because addView is called on it
        // directly. A null parent with true fails here with a NullPointerException.
        if (attachToRoot) {
            parent.addView(root);
        }
        // Lookups in bind are relative to root, so attaching before binding does not change which
        // views are found. With attachToRoot true, the returned binding's root is already a child
        // of parent.
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants. Every id below is required, and a
     * missing one is never left as null. The checks run in field order, so only the first missing
     * view is reported. For example, if the tree has every view except ivBack, the lookups from
     * barrageView through iv12 succeed, id becomes R.id.ivBack, the lookup returns null, and the
     * thrown message names ivBack's resource.
     */
    @NonNull
    public static UiRoomPlayTrtcBblBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported.
        int id;
        // The labeled block gives each failed lookup one exit: break missingId jumps past the
        // return to the error path below. Success leaves only through the return, so the lines
        // after the block run only when a view was not found. The label and the later String
        // variable share a name but live in separate Java namespaces.
        missingId: {
            // id is reassigned before every lookup. This keeps its value at the moment of a break
            // equal to the id that failed, which is the value the error message reports.
            id = R.id.barrageView;
            // findViewById is generic, so the cast to the declared type happens at this
            // assignment. A view of an unrelated class with this id throws ClassCastException here
            // instead of taking the missing-id path.
            DMTextureView barrageView = rootView.findViewById(id);
            if (barrageView == null) {
                break missingId;
            }

            id = R.id.clAutoFireHide;
            ConstraintLayout clAutoFireHide = rootView.findViewById(id);
            if (clAutoFireHide == null) {
                break missingId;
            }

            id = R.id.clAutoFireShow;
            ConstraintLayout clAutoFireShow = rootView.findViewById(id);
            if (clAutoFireShow == null) {
                break missingId;
            }

            id = R.id.clSetting;
            ConstraintLayout clSetting = rootView.findViewById(id);
            if (clSetting == null) {
                break missingId;
            }

            id = R.id.clShow;
            ConstraintLayout clShow = rootView.findViewById(id);
            if (clShow == null) {
                break missingId;
            }

            id = R.id.imageView37;
            ImageView imageView37 = rootView.findViewById(id);
            if (imageView37 == null) {
                break missingId;
            }

            id = R.id.imageView39;
            ImageView imageView39 = rootView.findViewById(id);
            if (imageView39 == null) {
                break missingId;
            }

            id = R.id.imageView51;
            ImageView imageView51 = rootView.findViewById(id);
            if (imageView51 == null) {
                break missingId;
            }

            id = R.id.imageView7;
            ImageView imageView7 = rootView.findViewById(id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.iv12;
            ImageView iv12 = rootView.findViewById(id);
            if (iv12 == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBarrage;
            ImageView ivBarrage = rootView.findViewById(id);
            if (ivBarrage == null) {
                break missingId;
            }

            id = R.id.ivPlayCharge;
            ImageView ivPlayCharge = rootView.findViewById(id);
            if (ivPlayCharge == null) {
                break missingId;
            }

            id = R.id.ivPlayCoin;
            ImageView ivPlayCoin = rootView.findViewById(id);
            if (ivPlayCoin == null) {
                break missingId;
            }

            id = R.id.ivPlayDouble;
            ImageView ivPlayDouble = rootView.findViewById(id);
            if (ivPlayDouble == null) {
                break missingId;
            }

            id = R.id.ivPlayMute;
            ImageView ivPlayMute = rootView.findViewById(id);
            if (ivPlayMute == null) {
                break missingId;
            }

            id = R.id.ivPlayPerson;
            ImageView ivPlayPerson = rootView.findViewById(id);
            if (ivPlayPerson == null) {
                break missingId;
            }

            id = R.id.ivPlayRepair;
            ImageView ivPlayRepair = rootView.findViewById(id);
            if (ivPlayRepair == null) {
                break missingId;
            }

            id = R.id.ivPlayResult;
            ImageView ivPlayResult = rootView.findViewById(id);
            if (ivPlayResult == null) {
                break missingId;
            }

            id = R.id.ivPlayRule;
            ImageView ivPlayRule = rootView.findViewById(id);
            if (ivPlayRule == null) {
                break missingId;
            }

            id = R.id.ivPlayShoot;
            ImageView ivPlayShoot = rootView.findViewById(id);
            if (ivPlayShoot == null) {
                break missingId;
            }

            id = R.id.ivPlayShootAuto;
            ImageView ivPlayShootAuto = rootView.findViewById(id);
            if (ivPlayShootAuto == null) {
                break missingId;
            }

            id = R.id.ivReward;
            ImageView ivReward = rootView.findViewById(id);
            if (ivReward == null) {
                break missingId;
            }

            id = R.id.llAdd;
            LinearLayout llAdd = rootView.findViewById(id);
            if (llAdd == null) {
                break missingId;
            }

            id = R.id.llLooker;
            LinearLayout llLooker = rootView.findViewById(id);
            if (llLooker == null) {
                break missingId;
            }

            id = R.id.llRepairTime;
            LinearLayout llRepairTime = rootView.findViewById(id);
            if (llRepairTime == null) {
                break missingId;
            }

            id = R.id.pileLayout;
            PileLayout pileLayout = rootView.findViewById(id);
            if (pileLayout == null) {
                break missingId;
            }

            // Lookup order matters only for which missing id is reported first. Reordering these
            // blocks does not change a successful result, because the constructor receives views
            // by position, not by lookup order.
            id = R.id.preview;
            TXCloudVideoView preview = rootView.findViewById(id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.repairClose;
            TextView repairClose = rootView.findViewById(id);
            if (repairClose == null) {
                break missingId;
            }

            id = R.id.rotateLoading;
            RotateLoading rotateLoading = rootView.findViewById(id);
            if (rotateLoading == null) {
                break missingId;
            }

            // The target here is a plain View, so no class check applies. Any view with this id is
            // accepted.
            id = R.id.rotateLoadingBg;
            View rotateLoadingBg = rootView.findViewById(id);
            if (rotateLoadingBg == null) {
                break missingId;
            }

            id = R.id.rotateLoadingBgTv;
            TextView rotateLoadingBgTv = rootView.findViewById(id);
            if (rotateLoadingBgTv == null) {
                break missingId;
            }

            id = R.id.rvPlayPeople;
            RecyclerView rvPlayPeople = rootView.findViewById(id);
            if (rvPlayPeople == null) {
                break missingId;
            }

            id = R.id.rvRoomPaly;
            RecyclerView rvRoomPaly = rootView.findViewById(id);
            if (rvRoomPaly == null) {
                break missingId;
            }

            id = R.id.tcRoomInfo;
            TextClock tcRoomInfo = rootView.findViewById(id);
            if (tcRoomInfo == null) {
                break missingId;
            }

            // This field is declared as View, so the lookup succeeds for any class of view with
            // this id, unlike the TextView lookups around it.
            id = R.id.textView19;
            View textView19 = rootView.findViewById(id);
            if (textView19 == null) {
                break missingId;
            }

            id = R.id.textView22;
            TextView textView22 = rootView.findViewById(id);
            if (textView22 == null) {
                break missingId;
            }

            id = R.id.textView23;
            TextView textView23 = rootView.findViewById(id);
            if (textView23 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tvAutoTimeHide;
            TextView tvAutoTimeHide = rootView.findViewById(id);
            if (tvAutoTimeHide == null) {
                break missingId;
            }

            id = R.id.tvAutoTimeShow;
            TextView tvAutoTimeShow = rootView.findViewById(id);
            if (tvAutoTimeShow == null) {
                break missingId;
            }

            id = R.id.tvAutoTitle;
            TextView tvAutoTitle = rootView.findViewById(id);
            if (tvAutoTitle == null) {
                break missingId;
            }

            // The target type is RunTextView. A plain TextView with this id would fail the
            // implicit cast rather than return null.
            id = R.id.tvChSucTip;
            RunTextView tvChSucTip = rootView.findViewById(id);
            if (tvChSucTip == null) {
                break missingId;
            }

            id = R.id.tvCoinNum;
            TextView tvCoinNum = rootView.findViewById(id);
            if (tvCoinNum == null) {
                break missingId;
            }

            id = R.id.tvLookerNum;
            TextView tvLookerNum = rootView.findViewById(id);
            if (tvLookerNum == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            TextView tvNickName = rootView.findViewById(id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tvNotice;
            TextView tvNotice = rootView.findViewById(id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tvPlayCost;
            TextView tvPlayCost = rootView.findViewById(id);
            if (tvPlayCost == null) {
                break missingId;
            }

            id = R.id.tvPlayNum;
            TextView tvPlayNum = rootView.findViewById(id);
            if (tvPlayNum == null) {
                break missingId;
            }

            id = R.id.tvRepairTime;
            TextView tvRepairTime = rootView.findViewById(id);
            if (tvRepairTime == null) {
                break missingId;
            }

            id = R.id.tvRoomInfo;
            TextView tvRoomInfo = rootView.findViewById(id);
            if (tvRoomInfo == null) {
                break missingId;
            }

            id = R.id.tvStartPlay;
            TextView tvStartPlay = rootView.findViewById(id);
            if (tvStartPlay == null) {
                break missingId;
            }

            id = R.id.tvTimer;
            TextView tvTimer = rootView.findViewById(id);
            if (tvTimer == null) {
                break missingId;
            }

            // This is the last required lookup. Reaching the return below means every id resolved
            // to a view of a compatible class.
            id = R.id.tvTimerTy;
            TextView tvTimerTy = rootView.findViewById(id);
            if (tvTimerTy == null) {
                break missingId;
            }

            // rootView is cast here, not checked earlier. A root that is not a ConstraintLayout
            // throws ClassCastException even though all the children were found. The arguments
            // must stay in the constructor's parameter order.
            return new UiRoomPlayTrtcBblBinding((ConstraintLayout) rootView, barrageView, clAutoFireHide,
                    clAutoFireShow, clSetting, clShow, imageView37, imageView39, imageView51, imageView7, iv12, ivBack,
                    ivBarrage, ivPlayCharge, ivPlayCoin, ivPlayDouble, ivPlayMute, ivPlayPerson, ivPlayRepair,
                    ivPlayResult, ivPlayRule, ivPlayShoot, ivPlayShootAuto, ivReward, llAdd, llLooker, llRepairTime,
                    pileLayout, preview, repairClose, rotateLoading, rotateLoadingBg, rotateLoadingBgTv, rvPlayPeople,
                    rvRoomPaly, tcRoomInfo, textView19, textView22, textView23, textView3, tvAutoTimeHide,
                    tvAutoTimeShow, tvAutoTitle, tvChSucTip, tvCoinNum, tvLookerNum, tvNickName, tvNotice, tvPlayCost,
                    tvPlayNum, tvRepairTime, tvRoomInfo, tvStartPlay, tvTimer, tvTimerTy);
        }
        // getResourceName turns the numeric id into its full name in package:type/entry form. This
        // makes the message show which layout entry is missing instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown only after a failed lookup, because success returns from inside
        // the labeled block. Callers see a NullPointerException whose message ends with the
        // resolved resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
