package com.zenbevio.purchasing.googleplay;

public final class R
{
    public static final class drawable
    {
        public static final int anp_bell = 2130837504;
        public static final int anp_clock = 2130837505;
        public static final int anp_cloud = 2130837506;
        public static final int anp_event = 2130837507;
        public static final int anp_heart = 2130837508;
        public static final int anp_message = 2130837509;
        public static final int anp_star = 2130837510;
        public static final int app_icon = 2130837511;
        public static final int unity_static_splash = 2130837512;
    }
    
    public static final class id
    {
        public static final int ratingBar = 2131165185;
        public static final int textView = 2131165184;
    }
    
    public static final class integer
    {
        public static final int google_play_services_version = 2130968576;
    }
    
    public static final class layout
    {
        public static final int ratingdialog = 2130903040;
    }
    
    public static final class string
    {
        public static final int app_name = 2131034119;
        public static final int common_google_play_services_unknown_issue = 2131034112;
        public static final int s1 = 2131034113;
        public static final int s2 = 2131034114;
        public static final int s3 = 2131034115;
        public static final int s4 = 2131034116;
        public static final int s5 = 2131034117;
        public static final int s6 = 2131034118;
    }
    
    public static final class style
    {
        public static final int Theme_IAPTheme = 2131099648;
        public static final int UnityThemeSelector = 2131099650;
        public static final int VrActivityTheme = 2131099649;
    }
    
    public static final class styleable
    {
        public static final int[] AdsAttrs = {2130771968, 2130771969, 2130771970};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
    }
}
