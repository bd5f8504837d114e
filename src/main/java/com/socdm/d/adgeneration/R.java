package com.socdm.d.adgeneration;

public final class R {
    private R() {
    }

    public static final class drawable {
        public final static int adg_native_ad_template_banner_cta = 2131230812;
        public final static int adg_native_ad_template_rect_cta = 2131230813;

        private drawable() {
        }
    }

    public static final class layout {
        public final static int adg_native_ad_template_banner_view = 2131492905;
        public final static int adg_native_ad_template_rect_view = 2131492906;

        private layout() {
        }
    }

    public static final class string {
        public final static int app_name = 2131755044;

        private string() {
        }
    }

    public static final class id {
        public final static int adg_native_ad_template_banner_view = 2131296342;
        public final static int adg_native_ad_template_banner_view_cta_text = 2131296343;
        public final static int adg_native_ad_template_banner_view_media_container = 2131296344;
        public final static int adg_native_ad_template_banner_view_sponsored = 2131296345;
        public final static int adg_native_ad_template_banner_view_title = 2131296346;
        public final static int adg_native_ad_template_rect_view = 2131296347;
        public final static int adg_native_ad_template_rect_view_cta_text = 2131296348;
        public final static int adg_native_ad_template_rect_view_media_container = 2131296349;
        public final static int adg_native_ad_template_rect_view_sponsored = 2131296350;
        public final static int adg_native_ad_template_rect_view_title = 2131296351;

        private id() {
        }
    }
}
