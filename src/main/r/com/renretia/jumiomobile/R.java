package com.renretia.jumiomobile;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131231441;

        private drawable() {
        }
    }

    public static final class layout {
        public static int activity_ixrerex2 = 2131624018;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2132082825;

        private string() {
        }
    }
}
