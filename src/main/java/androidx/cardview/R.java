package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130968730;

        public static final int cardCornerRadius = 2130968731;

        public static final int cardElevation = 2130968732;

        public static final int cardMaxElevation = 2130968734;

        public static final int cardPreventCornerOverlap = 2130968735;

        public static final int cardUseCompatPadding = 2130968736;

        public static final int cardViewStyle = 2130968737;

        public static final int contentPadding = 2130968877;

        public static final int contentPaddingBottom = 2130968878;

        public static final int contentPaddingLeft = 2130968880;

        public static final int contentPaddingRight = 2130968881;

        public static final int contentPaddingTop = 2130968883;

        private attr() {
        }
    }


    public static final class color {
        public static final int cardview_dark_background = 2131099731;

        public static final int cardview_light_background = 2131099732;

        public static final int cardview_shadow_end_color = 2131099733;

        public static final int cardview_shadow_start_color = 2131099734;

        private color() {
        }
    }


    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165281;

        public static final int cardview_default_elevation = 2131165282;

        public static final int cardview_default_radius = 2131165283;

        private dimen() {
        }
    }


    public static final class style {
        public static final int Base_CardView = 2132017172;

        public static final int CardView = 2132017428;

        public static final int CardView_Dark = 2132017429;

        public static final int CardView_Light = 2132017430;

        private style() {
        }
    }


    public static final class styleable {
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#minWidth}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_android_minWidth = 0;

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#minHeight}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_android_minHeight = 1;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardBackgroundColor}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardBackgroundColor = 2;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardCornerRadius}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardCornerRadius = 3;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardElevation}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardElevation = 4;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardMaxElevation}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardMaxElevation = 5;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardPreventCornerOverlap}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardPreventCornerOverlap = 6;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardUseCompatPadding}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardUseCompatPadding = 7;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPadding}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPadding = 8;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingBottom}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPaddingBottom = 9;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingLeft}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPaddingLeft = 10;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingRight}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPaddingRight = 11;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingTop}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPaddingTop = 12;

        public static final int[] CardView = {
            16843071, 16843072, 2130968730, 2130968731, 2130968732, 2130968734, 2130968735, 2130968736, 2130968877, 2130968878, 
            2130968880, 2130968881, 2130968883
        };

        private styleable() {
        }
    }
}
