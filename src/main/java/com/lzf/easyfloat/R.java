package com.lzf.easyfloat;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int arcWidth = 2130903094;
        public static final int circleColor = 2130903231;
        public static final int closeShapeType = 2130903248;
        public static final int dotAngle = 2130903372;
        public static final int dotSize = 2130903373;
        public static final int durationTime = 2130903392;
        public static final int inRangeColor = 2130903525;
        public static final int loadingColor = 2130903668;
        public static final int normalColor = 2130903783;
        public static final int progressBgColor = 2130903846;
        public static final int progressColor = 2130903847;
        public static final int progressText = 2130903848;
        public static final int progressTextColor = 2130903849;
        public static final int progressTextSize = 2130903850;
        public static final int progressWidth = 2130903851;
        public static final int radius = 2130903859;
        public static final int zoomSize = 2130904213;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int add_normal = 2131165271;
        public static final int add_selected = 2131165272;
        public static final int icon_delete_normal = 2131165414;
        public static final int icon_delete_selected = 2131165415;

        private drawable() {
        }
    }

    public static final class id {
        public static final int circle = 2131230870;
        public static final int iv_add = 2131231203;
        public static final int iv_delete = 2131231212;
        public static final int oval = 2131231403;
        public static final int rect = 2131231447;
        public static final int tv_add = 2131231987;
        public static final int tv_delete = 2131231996;

        private id() {
        }
    }

    public static final class layout {
        public static final int default_add_layout = 2131427392;
        public static final int default_close_layout = 2131427393;

        private layout() {
        }
    }

    public static final class string {
        public static final int add_floating_window = 2131820572;
        public static final int app_name = 2131820574;
        public static final int delete_floating_window = 2131820618;

        private string() {
        }
    }

    public static final class styleable {
        public static final int CircleLoadingView_arcWidth = 0;
        public static final int CircleLoadingView_dotAngle = 1;
        public static final int CircleLoadingView_dotSize = 2;
        public static final int CircleLoadingView_durationTime = 3;
        public static final int CircleLoadingView_loadingColor = 4;
        public static final int DefaultCloseView_closeShapeType = 0;
        public static final int DefaultCloseView_inRangeColor = 1;
        public static final int DefaultCloseView_normalColor = 2;
        public static final int DefaultCloseView_zoomSize = 3;
        public static final int[] CircleLoadingView = {
                2130903094, 2130903372, 2130903373, 2130903392,
                2130903668
        };
        public static final int[] DefaultCloseView = {
                2130903248, 2130903525, 2130903783, 2130904213
        };
        public static final int TasksCompletedView_circleColor = 0;
        public static final int TasksCompletedView_progressBgColor = 1;
        public static final int TasksCompletedView_progressColor = 2;
        public static final int TasksCompletedView_progressText = 3;
        public static final int TasksCompletedView_progressTextColor = 4;
        public static final int TasksCompletedView_progressTextSize = 5;
        public static final int TasksCompletedView_progressWidth = 6;
        public static final int TasksCompletedView_radius = 7;
        public static final int[] TasksCompletedView = {
                2130903231, 2130903846, 2130903847, 2130903848,
                2130903849, 2130903850, 2130903851, 2130903859
        };

        private styleable() {
        }
    }
}
